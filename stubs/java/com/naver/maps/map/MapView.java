// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.MapView.
// The SDK is not served by the registry; this holds only what the project uses. It shows a plain
// background (no tiles); drags move the camera and taps go to the overlays' click listeners.
package com.naver.maps.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final NaverMap naverMap;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xE1));
        setClickable(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        naverMap = new NaverMap(this);
    }

    /** The map is handed over on the main thread after the current message, as the SDK does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
                pending.clear();
                for (OnMapReadyCallback c : callbacks) {
                    c.onMapReady(naverMap);
                }
            }
        });
    }

    boolean isShownOnScreen() {
        return isAttachedToWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        naverMap.onVisibilityChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
        naverMap.onVisibilityChanged();
    }

    /**
     * Only one-finger drags and taps are handled here, so pinch, double-tap and other multi-finger
     * gestures never zoom or rotate the camera, unlike the Naver Maps SDK, whose MapView zooms on
     * them by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    naverMap.onUserScroll(lastX - event.getX(), lastY - event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && !naverMap.dispatchTap(new PointF(event.getX(), event.getY()))) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
