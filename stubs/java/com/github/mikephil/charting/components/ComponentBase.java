// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), class com.github.mikephil.charting.components.ComponentBase.
// MPAndroidChart is not served by the registry; this holds only what the project uses (no rendering engine).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Settings shared by the chart's parts: shown or not, text colour and size. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /** In dp, as given. */
    public void setTextSize(float size) {
        mTextSize = size;
    }
}
