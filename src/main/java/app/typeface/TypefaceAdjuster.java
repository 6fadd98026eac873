package app.typeface;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/**
 * Applies the system font weight adjustment (the "bold text" setting, API 31 and up) to a
 * typeface.
 */
public final class TypefaceAdjuster {
    private TypefaceAdjuster() {
    }

    /**
     * Returns a copy of typeface with its weight moved by configuration.fontWeightAdjustment and
     * kept within 1..1000, or null when there is nothing to adjust.
     */
    public static Typeface adjustForConfiguration(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || typeface == null) {
            return null;
        }
        int adjustment = configuration.fontWeightAdjustment;
        if (adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED || adjustment == 0) {
            return null;
        }
        int weight = Math.min(Math.max(typeface.getWeight() + adjustment, 1), 1000);
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
