// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.Projection.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;

/** Web-Mercator conversion between coordinates and screen pixels for the current camera. */
public final class Projection {
    static final double TILE_SIZE_DP = 256.0;

    private final NaverMap map;

    Projection(NaverMap map) {
        this.map = map;
    }

    /** x on a world of width 1 at zoom 0, scaled by 2^zoom. */
    static double worldX(double longitude, double zoom) {
        return (longitude + 180.0) / 360.0 * Math.pow(2.0, zoom);
    }

    static double worldY(double latitude, double zoom) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * Math.pow(2.0, zoom);
    }

    static double longitudeOf(double worldX, double zoom) {
        return worldX / Math.pow(2.0, zoom) * 360.0 - 180.0;
    }

    static double latitudeOf(double worldY, double zoom) {
        double n = Math.PI - 2.0 * Math.PI * worldY / Math.pow(2.0, zoom);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    public PointF toScreenLocation(LatLng coord) {
        CameraPosition camera = map.getCameraPosition();
        double tile = TILE_SIZE_DP * map.density();
        double dx = (worldX(coord.longitude, camera.zoom) - worldX(camera.target.longitude, camera.zoom)) * tile;
        double dy = (worldY(coord.latitude, camera.zoom) - worldY(camera.target.latitude, camera.zoom)) * tile;
        return new PointF((float) (map.viewWidth() / 2.0 + dx), (float) (map.viewHeight() / 2.0 + dy));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double tile = TILE_SIZE_DP * map.density();
        double x = worldX(camera.target.longitude, camera.zoom) + (point.x - map.viewWidth() / 2.0) / tile;
        double y = worldY(camera.target.latitude, camera.zoom) + (point.y - map.viewHeight() / 2.0) / tile;
        return new LatLng(latitudeOf(y, camera.zoom), longitudeOf(x, camera.zoom));
    }
}
