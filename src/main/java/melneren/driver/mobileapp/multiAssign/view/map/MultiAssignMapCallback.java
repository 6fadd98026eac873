/*
 * Receives the ready NaverMap and passes it to the setup method of one of three fragment types,
 * chosen by the kind fixed at construction.
 */
package melneren.driver.mobileapp.multiAssign.view.map;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;

import melneren.driver.mobileapp.base.BindingFragment;
import melneren.driver.mobileapp.orderDetail.view.map.NaverMapFragment;
import melneren.driver.mobileapp.setting.watchdrivers.view.map.NaverDriversMapFragment;

public final class MultiAssignMapCallback implements OnMapReadyCallback {
    public final int kind;
    public final BindingFragment fragment;

    public MultiAssignMapCallback(BindingFragment bindingFragment, int kind) {
        this.kind = kind;
        this.fragment = bindingFragment;
    }

    @Override
    public final void onMapReady(NaverMap naverMap) {
        int kind = this.kind;
        BindingFragment bindingFragment = this.fragment;
        // The kind must match the fragment's real class, because each branch casts the stored
        // BindingFragment and a mismatch throws ClassCastException when the map becomes ready. Any
        // kind above 1 is treated as the drivers map.
        switch (kind) {
            case 0:
                NaverMultiAssignFragment.onMapReady((NaverMultiAssignFragment) bindingFragment, naverMap);
                break;
            case 1:
                NaverMapFragment.onMapReady(naverMap, (NaverMapFragment) bindingFragment);
                break;
            default:
                NaverDriversMapFragment.setupNaverMap((NaverDriversMapFragment) bindingFragment, naverMap);
                break;
        }
    }
}
