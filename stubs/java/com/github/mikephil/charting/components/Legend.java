// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), class com.github.mikephil.charting.components.Legend.
// MPAndroidChart is not served by the registry; this holds only what the project uses (no rendering engine).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
