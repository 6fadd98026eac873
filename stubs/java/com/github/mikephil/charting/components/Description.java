// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), class com.github.mikephil.charting.components.Description.
// MPAndroidChart is not served by the registry; this holds only what the project uses (no rendering engine).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "Description Label";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
