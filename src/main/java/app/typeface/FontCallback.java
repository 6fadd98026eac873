package app.typeface;

import android.graphics.Typeface;

/**
 * Receives the result of TextAppearance's font loading: the typeface (fromMemoryCache is true
 * when it was ready without loading), or the failure reason.
 */
public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fromMemoryCache);

    public abstract void onFontFailed(int reason);
}
