// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.overlay.Marker.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map.overlay;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.Projection;

/** A marker at a coordinate, with an icon and an optional caption. */
public final class Marker extends Overlay {
    /** The touch area of a marker around its position, in pixels before slop. */
    private static final float HIT_RADIUS = 24f;

    private LatLng position;
    private OverlayImage icon;
    private String captionText = "";

    public Marker() {
    }

    public Marker(LatLng position) {
        this.position = position;
    }

    public Marker(LatLng position, OverlayImage icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public OverlayImage getIcon() {
        return icon;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    public String getCaptionText() {
        return captionText;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText == null ? "" : captionText;
    }

    @Override
    public boolean hitTest(Projection projection, PointF point, float slop) {
        if (position == null) return false;
        PointF p = projection.toScreenLocation(position);
        return Math.hypot(point.x - p.x, point.y - p.y) <= HIT_RADIUS + slop;
    }
}
