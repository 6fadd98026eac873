// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.UiSettings.
// The SDK is not served by the registry; this holds only what the project uses. The settings are
// kept; the plain MapView draws no controls.
package com.naver.maps.map;

import android.view.Gravity;

public final class UiSettings {
    private final MapView view;
    private boolean locationButtonEnabled;
    private boolean zoomControlEnabled = true;
    private boolean compassEnabled = true;
    private boolean scaleBarEnabled = true;
    private boolean logoClickEnabled = true;
    private int logoGravity = Gravity.BOTTOM | Gravity.START;
    private final int[] logoMargin = new int[4];

    UiSettings(MapView view) {
        this.view = view;
    }

    public boolean isLocationButtonEnabled() {
        return locationButtonEnabled;
    }

    public void setLocationButtonEnabled(boolean enabled) {
        locationButtonEnabled = enabled;
        view.invalidate();
    }

    public boolean isZoomControlEnabled() {
        return zoomControlEnabled;
    }

    public void setZoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
        view.invalidate();
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
        view.invalidate();
    }

    public boolean isScaleBarEnabled() {
        return scaleBarEnabled;
    }

    public void setScaleBarEnabled(boolean enabled) {
        scaleBarEnabled = enabled;
        view.invalidate();
    }

    public boolean isLogoClickEnabled() {
        return logoClickEnabled;
    }

    public void setLogoClickEnabled(boolean enabled) {
        logoClickEnabled = enabled;
    }

    public int getLogoGravity() {
        return logoGravity;
    }

    public void setLogoGravity(int gravity) {
        logoGravity = gravity;
        view.invalidate();
    }

    public int[] getLogoMargin() {
        return logoMargin.clone();
    }

    public void setLogoMargin(int left, int top, int right, int bottom) {
        logoMargin[0] = left;
        logoMargin[1] = top;
        logoMargin[2] = right;
        logoMargin[3] = bottom;
        view.invalidate();
    }
}
