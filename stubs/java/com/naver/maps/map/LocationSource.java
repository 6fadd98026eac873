// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), interface com.naver.maps.map.LocationSource.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map;

import android.location.Location;

/** Gives the map the device location while it is activated. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
