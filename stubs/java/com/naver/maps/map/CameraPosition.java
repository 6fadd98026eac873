// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.CameraPosition.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

/** Where the map camera looks: the centre coordinate and the zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
