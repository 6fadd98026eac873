// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.CameraUpdate.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

/** A camera move, applied by NaverMap.moveCamera. */
public final class CameraUpdate {
    final LatLng target;
    final LatLngBounds bounds;
    final int padding;

    private CameraUpdate(LatLng target, LatLngBounds bounds, int padding) {
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** Moves the centre to the coordinate and keeps the zoom. */
    public static CameraUpdate scrollTo(LatLng target) {
        return new CameraUpdate(target, null, 0);
    }

    /** Shows the whole box, leaving padding pixels on every side. */
    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds, padding);
    }

    /** Works out the camera position this update leads to from the current one on a view of the given size. */
    CameraPosition resolve(CameraPosition current, int viewWidth, int viewHeight, float density) {
        if (target != null) {
            return new CameraPosition(target, current.zoom);
        }
        LatLng center = bounds.getCenter();
        double zoom = current.zoom;
        int width = viewWidth - 2 * padding;
        int height = viewHeight - 2 * padding;
        if (width > 0 && height > 0) {
            double spanX = Projection.worldX(bounds.northEast.longitude, 0) - Projection.worldX(bounds.southWest.longitude, 0);
            double spanY = Projection.worldY(bounds.southWest.latitude, 0) - Projection.worldY(bounds.northEast.latitude, 0);
            double tile = Projection.TILE_SIZE_DP * density;
            double zoomX = spanX > 0 ? log2(width / (spanX * tile)) : NaverMap.MAXIMUM_ZOOM;
            double zoomY = spanY > 0 ? log2(height / (spanY * tile)) : NaverMap.MAXIMUM_ZOOM;
            zoom = Math.max(NaverMap.MINIMUM_ZOOM, Math.min(NaverMap.MAXIMUM_ZOOM, Math.min(zoomX, zoomY)));
        }
        return new CameraPosition(center, zoom);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2.0);
    }
}
