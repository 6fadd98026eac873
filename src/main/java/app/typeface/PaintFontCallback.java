/*
 * Sends an async font result to a given TextPaint. When the font arrives, the TextAppearance
 * applies it to the paint and the wrapped callback is then told. A failure is only passed on.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends FontCallback {
    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, FontCallback callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface font, boolean fromMemoryCache) {
        // The paint is updated first, so the wrapped callback always sees the paint with the new
        // font already applied.
        textAppearance.applyTypefaceToPaint(context, paint, font);
        callback.onFontRetrieved(font, fromMemoryCache);
    }

    @Override
    public final void onFontFailed(int reason) {
        callback.onFontFailed(reason);
    }

    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final FontCallback callback;
}
