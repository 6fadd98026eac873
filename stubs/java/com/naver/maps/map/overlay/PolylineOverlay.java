// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.overlay.PolylineOverlay.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map.overlay;

import android.graphics.Color;
import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.Projection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A line through coordinates, with a width in pixels, a colour and a cap type. */
public final class PolylineOverlay extends Overlay {
    public enum LineCap {
        Round, Flat, Square
    }

    private List<LatLng> coords = Collections.emptyList();
    private int width = 5;
    private int color = Color.BLACK;
    private LineCap capType = LineCap.Flat;

    public PolylineOverlay() {
    }

    public PolylineOverlay(List<LatLng> coords) {
        setCoords(coords);
    }

    public List<LatLng> getCoords() {
        return coords;
    }

    public void setCoords(List<LatLng> coords) {
        this.coords = Collections.unmodifiableList(new ArrayList<>(coords));
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public LineCap getCapType() {
        return capType;
    }

    public void setCapType(LineCap capType) {
        this.capType = capType;
    }

    @Override
    public boolean hitTest(Projection projection, PointF point, float slop) {
        for (int i = 1; i < coords.size(); i++) {
            PointF a = projection.toScreenLocation(coords.get(i - 1));
            PointF b = projection.toScreenLocation(coords.get(i));
            if (distanceToSegment(point, a, b) <= width / 2.0 + slop) return true;
        }
        return false;
    }
}
