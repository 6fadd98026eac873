// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), enum com.naver.maps.map.LocationTrackingMode.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map;

/** None: no location; NoFollow: location shown, camera free; Follow/Face: camera follows the location. */
public enum LocationTrackingMode {
    None, NoFollow, Follow, Face
}
