// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.overlay.OverlayImage.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map.overlay;

import androidx.annotation.DrawableRes;

/** The picture of a marker, named by a drawable resource id. */
public final class OverlayImage {
    private final int resourceId;

    private OverlayImage(int resourceId) {
        this.resourceId = resourceId;
    }

    public static OverlayImage fromResource(@DrawableRes int resourceId) {
        return new OverlayImage(resourceId);
    }

    public int getResourceId() {
        return resourceId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OverlayImage && ((OverlayImage) o).resourceId == resourceId;
    }

    @Override
    public int hashCode() {
        return resourceId;
    }
}
