/*
 * Reads a text appearance style into fields and applies them to a TextPaint. Font work shares the
 * typeface field and the isFontResolved flag. resolveTypeface builds a fallback from the family
 * name or the generic family. loadTypeface tries the font resource synchronously.
 * loadTypefaceAsync requests it with a callback. applyTextAppearance sets font, color and shadow;
 * a font that is not yet cached is drawn with the fallback first and swapped in later by
 * PaintFontCallback.
 */
package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class TextAppearance {


    /**
     * Default for fontFamily when the attribute is absent; in resolveTypeface's switch it selects
     * Typeface.SANS_SERIF.
     */
    private static final int USE_DEFAULT_TYPEFACE = 1;
    public final int fontFamily;
    public final int fontResourceId;
    public final String fontFamilyName;

    /**
     * Once true it is never reset, so loadTypeface returns the stored typeface without touching
     * resources again.
     */
    public boolean isFontResolved = false;

    public float textSize;
    public final float letterSpacing;
    public final int textStyle;
    public ColorStateList textColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;
    public final boolean hasLetterSpacing;
    public Typeface typeface;

    public TextAppearance(Context context, int id) {
        TypedArray appearance = context.obtainStyledAttributes(id, androidx.appcompat.R.styleable.TextAppearance);

        textSize = appearance.getDimension(0, 0);
        textColor = AttrResources.readColorStateList(context, appearance, 3);
        AttrResources.readColorStateList(context, appearance, 4);
        AttrResources.readColorStateList(context, appearance, 5);
        textStyle = appearance.getInt(2, 0);
        fontFamily = appearance.getInt(1, USE_DEFAULT_TYPEFACE);
        // Index 12 wins over 10 whenever it has a value, and both the resource id and the family
        // name come from the chosen index.
        final int fontFamilyId = appearance.hasValue(12) ? 12 : 10;
        fontResourceId = appearance.getResourceId(fontFamilyId, 0);
        fontFamilyName = appearance.getString(fontFamilyId);
        appearance.getBoolean(14, false);
        shadowColor = AttrResources.readColorStateList(context, appearance, 6);
        shadowDx = appearance.getFloat(7, 0);
        shadowDy = appearance.getFloat(8, 0);
        shadowRadius = appearance.getFloat(9, 0);
        // Must be recycled before the variable is reused for the second styled-attributes lookup.
        appearance.recycle();

        appearance = context.obtainStyledAttributes(id, com.google.android.material.R.styleable.MaterialTextAppearance);
        // Records whether the attribute is present, so the 0 default from getFloat never
        // overwrites the paint's letter spacing.
        hasLetterSpacing = appearance.hasValue(0);
        letterSpacing = appearance.getFloat(0, 0);
        appearance.recycle();
    }

    /**
     * Keeps any typeface already set. Otherwise it tries the family name with textStyle, then
     * falls back to the generic family. For example, fontFamily 2 with textStyle BOLD gives
     * Typeface.create(SERIF, BOLD), and any value other than 1 to 3 gives DEFAULT.
     */
    public void resolveTypeface() {
        if (typeface == null) {
            if (fontFamilyName != null) {
                typeface = Typeface.create(fontFamilyName, textStyle);
            }
        }
        if (typeface == null) {
            switch (fontFamily) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    public Typeface loadTypeface(Context context) {
        if (isFontResolved) return typeface;
        if (!context.isRestricted()) {
            try {
                Typeface tf = ResourcesCompat.getFont(context, fontResourceId);
                // Assigned even when null, so a failed load clears the earlier value and
                // resolveTypeface below rebuilds the fallback.
                typeface = tf;
                if (tf != null) {
                    typeface = Typeface.create(tf, textStyle);
                }
            } catch (Exception e) {
                // Do nothing, we'll handle it by below branch
            }
        }

        resolveTypeface();
        // Set even when the resource load failed, so later calls reuse the fallback instead of
        // retrying.
        isFontResolved = true;

        return typeface;
    }

    public void loadTypefaceAsync(Context context, FontCallback callback) {
        // A cached font takes the synchronous path, which also sets isFontResolved; otherwise only
        // the fallback is prepared here.
        if (isFontResourceAvailable(context)) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }
        // With no font resource there is nothing to wait for, so the fallback counts as final.
        if(fontResourceId == 0) {
            isFontResolved = true;
        }

        // Resolved fonts are reported synchronously, flagged as coming from the memory cache.
        if (isFontResolved) {
            callback.onFontRetrieved(typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback loadCallback = new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrieved(Typeface fontTypeface) {
                    // The state is updated before the callback runs, so the callback already sees
                    // the final typeface.
                    typeface = Typeface.create(fontTypeface, textStyle);
                    isFontResolved = true;

                    callback.onFontRetrieved(typeface, false);
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                    isFontResolved = true;

                    callback.onFontFailed(reason);
                }
            };
            // A restricted context cannot load font resources
            if (context.isRestricted()) {
                loadCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, fontResourceId, loadCallback, null);
            }
        }catch (Resources.NotFoundException e) {
            isFontResolved = true;
            callback.onFontFailed(1);
        }catch (Exception e) {
            isFontResolved = true;
            callback.onFontFailed(-3);
        }
    }

    /**
     * True only when the font is already in the cache, so it is available at once without a
     * callback.
     */
    public boolean isFontResourceAvailable(Context context) {
        Typeface typeface = null;
        if(fontResourceId != 0) {
            if(!context.isRestricted())
                typeface = ResourcesCompat.getCachedFont(context, fontResourceId);
        }

        return null != typeface;
    }

    public void applyTextAppearance(Context context, TextPaint textPaint, FontCallback callback) {
        applyFontAsync(context, textPaint, callback);
        // With no textColor the paint is black; otherwise the color matches the paint's
        // drawableState, with the list's default as fallback.
        textPaint.setColor(null != textColor ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : Color.BLACK);

        // Stays 0, fully transparent in ARGB, when no shadow color is set.
        int shadowColorValue = 0;
        if (null != shadowColor) {
            shadowColorValue = shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor());
        }
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue);

    }

    public void applyFontAsync(Context context, TextPaint textPaint, FontCallback callback) {
        // A cached font is applied at once. Otherwise the fallback is applied now so the text can
        // draw, and PaintFontCallback reapplies the font once the async load finishes.
        if (isFontResourceAvailable(context)) {
            applyTypefaceToPaint(context, textPaint, loadTypeface(context));
        } else {
            resolveTypeface();
            applyTypefaceToPaint(context, textPaint, typeface);
            loadTypefaceAsync(context, new PaintFontCallback(this, context, textPaint, callback));
        }
    }

    public void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface localizedTypeface = TypefaceAdjuster.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
        // If the adjuster returns null, the given typeface is kept.
        if (null != localizedTypeface) {
            typeface = localizedTypeface;
        }
        textPaint.setTypeface(typeface);

        // fake holds the style bits asked for but missing from the typeface. For example,
        // textStyle 3 (bold italic) on a typeface of style 1 (bold) gives fake 2: no fake bold,
        // but a skew of -0.25.
        int fake = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);

        textPaint.setTextSize(textSize);
        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
