/*
 * Passes async font results for an owner on to its TypefaceRequest: the loaded typeface on
 * success, or the typeface given at construction on failure. The request is refreshed only when
 * updateTypeface returns true. Once released is set, both callbacks do nothing. The owner must be
 * a TypefaceRequestHolder, or the cast fails.
 */
package app.typeface;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontCallback {

    public interface TypefaceOwner {
    }

    public final TypefaceOwner owner;
    public final Typeface typeface;
    public boolean released = false;

    public TypefaceCallback(TypefaceOwner owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromMemoryCache) {
        if (!released) {
            TypefaceRequestHolder holder = (TypefaceRequestHolder) owner;
            TypefaceRequest request = holder.request;
            if (request.updateTypeface(typeface)) {
                request.refresh(false);
            }
        }
    }

    @Override
    public void onFontFailed(int errorCode) {
        if (!released) {
            TypefaceRequestHolder holder = (TypefaceRequestHolder) owner;
            TypefaceRequest request = holder.request;
            if (request.updateTypeface(this.typeface)) {
                request.refresh(false);
            }
        }
    }
}
