package app.typeface;

import android.graphics.Typeface;

/**
 * The text whose typeface TypefaceCallback delivers: updateTypeface returns true when the
 * typeface changed, and refresh lays the text out again.
 */
public interface TypefaceRequest {
    boolean updateTypeface(Typeface typeface);

    void refresh(boolean force);
}
