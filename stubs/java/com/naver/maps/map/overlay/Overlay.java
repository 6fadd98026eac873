// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.overlay.Overlay.
// The SDK is not served by the registry; this holds only what the project uses.
package com.naver.maps.map.overlay;

import android.graphics.PointF;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.Projection;

/** Something placed on a map: set map to show it, null to take it off. */
public abstract class Overlay {
    public interface OnClickListener {
        /** Returns true when the click was handled. */
        boolean onClick(Overlay overlay);
    }

    private NaverMap map;
    private Object tag;
    private OnClickListener onClickListener;

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        if (this.map == map) return;
        if (this.map != null) this.map.removeOverlay(this);
        this.map = map;
        if (map != null) map.addOverlay(this);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    /** Whether a view point (pixels) lies on this overlay, within slop pixels. */
    public abstract boolean hitTest(Projection projection, PointF point, float slop);

    /** Distance in pixels from a point to the segment a-b. */
    static double distanceToSegment(PointF p, PointF a, PointF b) {
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((p.x - a.x) * dx + (p.y - a.y) * dy) / len));
        return Math.hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy));
    }
}
