// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), interface com.naver.maps.map.OnMapReadyCallback.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map;

public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
