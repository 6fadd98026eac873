/*
 * Passes each NaverMap location update to NaverMapFragment.handleLocationChange, together with the
 * marker list, the overlay list and the fragment captured at construction.
 */
package melneren.driver.mobileapp.orderDetail.view.map;

import android.location.Location;

import com.naver.maps.map.NaverMap;

import java.util.ArrayList;
import java.util.List;

public final class MapRouteLocationListener implements NaverMap.OnLocationChangeListener {
    /**
     * The lists are kept by reference, so later edits to them show up in the next update.
     */
    public final List markers;
    public final NaverMapFragment fragment;
    public final List overlays;

    public MapRouteLocationListener(ArrayList markers, NaverMapFragment naverMapFragment, ArrayList overlays) {
        this.markers = markers;
        this.fragment = naverMapFragment;
        this.overlays = overlays;
    }

    @Override
    public final void onLocationChange(Location location) {
        NaverMapFragment.handleLocationChange(this.markers, this.fragment, this.overlays, location);
    }
}
