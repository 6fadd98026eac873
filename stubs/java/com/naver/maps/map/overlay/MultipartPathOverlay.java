// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.overlay.MultipartPathOverlay.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map.overlay;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.Projection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A path made of parts, each part with its own colours. */
public final class MultipartPathOverlay extends Overlay {
    /** The colours of one part: line, outline, and both again for the passed stretch. */
    public static final class ColorPart {
        private final int color;
        private final int outlineColor;
        /**
         * The passed colours are only stored: this stub has no progress value, which the SDK uses
         * to decide which stretch of the path counts as passed.
         */
        private final int passedColor;
        private final int passedOutlineColor;

        public ColorPart(int color, int outlineColor, int passedColor, int passedOutlineColor) {
            this.color = color;
            this.outlineColor = outlineColor;
            this.passedColor = passedColor;
            this.passedOutlineColor = passedOutlineColor;
        }

        public int getColor() {
            return color;
        }

        public int getOutlineColor() {
            return outlineColor;
        }

        public int getPassedColor() {
            return passedColor;
        }

        public int getPassedOutlineColor() {
            return passedOutlineColor;
        }
    }

    private List<List<LatLng>> coordParts = Collections.emptyList();
    private List<ColorPart> colorParts = Collections.emptyList();
    private int width = 5;

    public MultipartPathOverlay() {
    }

    public List<List<LatLng>> getCoordParts() {
        return coordParts;
    }

    public void setCoordParts(List<List<LatLng>> coordParts) {
        List<List<LatLng>> copy = new ArrayList<>();
        for (List<LatLng> part : coordParts) {
            copy.add(Collections.unmodifiableList(new ArrayList<>(part)));
        }
        this.coordParts = Collections.unmodifiableList(copy);
    }

    public List<ColorPart> getColorParts() {
        return colorParts;
    }

    public void setColorParts(List<ColorPart> colorParts) {
        this.colorParts = Collections.unmodifiableList(new ArrayList<>(colorParts));
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean hitTest(Projection projection, PointF point, float slop) {
        // Parts with fewer than two coordinates are accepted here and simply have no segments to
        // hit; the SDK's setCoordParts rejects such a part with an IllegalArgumentException.
        for (List<LatLng> part : coordParts) {
            for (int i = 1; i < part.size(); i++) {
                PointF a = projection.toScreenLocation(part.get(i - 1));
                PointF b = projection.toScreenLocation(part.get(i));
                if (distanceToSegment(point, a, b) <= width / 2.0 + slop) return true;
            }
        }
        return false;
    }
}
