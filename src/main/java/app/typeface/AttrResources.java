package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class AttrResources {

    /**
     * True when the system font scale is 1.3 or more: 1.3 gives true, 1.15 gives false.
     */
    public static boolean isLargeFontScale(Context context) {
        int conf = context.getResources().getConfiguration().fontScale >= 1.3f ? -1 : 0;
        return conf == -1;
    }

    /**
     * The referenced resource is loaded through AppCompatResources first. The array's own value
     * is the fallback when the attribute has no resource id or the loader returns null.
     */
    public static ColorStateList readColorStateListCompat(Context context, TintTypedArray tintArray,int idx) {
        if (tintArray.hasValue(idx)) {
            int res = tintArray.getResourceId(idx, 0);
            if(res != 0) {
                ColorStateList csl = AppCompatResources.getColorStateList(context, res);
                if (csl != null) return csl;
            }
        }
        return tintArray.getColorStateList(idx);
    }

    public static ColorStateList readColorStateList(Context context, TypedArray array, int idx) {
        if (array.hasValue(idx)) {
            int res = array.getResourceId(idx, 0);
            if (res != 0) {
                ColorStateList csl = AppCompatResources.getColorStateList(context, res);
                if (csl != null) return csl;
            }
        }
        return array.getColorStateList(idx);
    }

    /**
     * Same order for drawables: AppCompatResources first, then the array's own drawable.
     */
    public static Drawable readDrawable(Context context, TypedArray array, int idx) {
        if (array.hasValue(idx)) {
            int res = array.getResourceId(idx, 0);
            if (res != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, res);
                if (drawable != null) return drawable;
            }
        }
        return array.getDrawable(idx);
    }
}
