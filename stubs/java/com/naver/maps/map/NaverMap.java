// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.NaverMap.
// The SDK is not served by the registry; this holds only what the project uses. There is no tile
// renderer: the map keeps its camera position, overlays, location and listeners, and MapView shows
// a plain background.
package com.naver.maps.map;

import android.graphics.PointF;
import android.location.Location;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NaverMap {
    public static final double MINIMUM_ZOOM = 0.0;
    public static final double MAXIMUM_ZOOM = 21.0;

    /** Camera change reasons handed to OnCameraChangeListener. */
    public static final int REASON_DEVELOPER = 0;
    public static final int REASON_GESTURE = -1;
    public static final int REASON_LOCATION = -3;

    public interface OnLocationChangeListener {
        void onLocationChange(Location location);
    }

    public interface OnOptionChangeListener {
        void onOptionChange();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    private final MapView view;
    private final UiSettings uiSettings;
    private final Projection projection = new Projection(this);
    private final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private final List<OnLocationChangeListener> locationChangeListeners = new CopyOnWriteArrayList<>();
    private final List<OnOptionChangeListener> optionChangeListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new CopyOnWriteArrayList<>();

    // Seoul City Hall at zoom 14 until the code moves the camera.
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(37.5666102, 126.9783881), 14.0);
    private LocationSource locationSource;
    private LocationTrackingMode locationTrackingMode = LocationTrackingMode.None;
    private boolean locationSourceActive;
    private Location location;

    private final LocationSource.OnLocationChangedListener sourceListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location newLocation) {
            onNewLocation(newLocation);
        }
    };

    NaverMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view);
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.resolve(cameraPosition, viewWidth(), viewHeight(), density()), REASON_DEVELOPER);
    }

    public Projection getProjection() {
        return projection;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.remove(listener);
    }

    /**
     * Camera changes take effect at once, and every listener is told animated is false; the SDK
     * can animate a camera update and then reports true.
     */
    void setCamera(CameraPosition position, int reason) {
        cameraPosition = position;
        view.invalidate();
        for (OnCameraChangeListener listener : cameraChangeListeners) {
            listener.onCameraChange(reason, false);
        }
    }

    /** A drag on the view: the camera moves and a following camera stops following. */
    void onUserScroll(float dx, float dy) {
        LatLng target = projection.fromScreenLocation(new PointF(viewWidth() / 2f + dx, viewHeight() / 2f + dy));
        if (locationTrackingMode == LocationTrackingMode.Follow || locationTrackingMode == LocationTrackingMode.Face) {
            setLocationTrackingMode(LocationTrackingMode.NoFollow);
        }
        setCamera(new CameraPosition(target, cameraPosition.zoom), REASON_GESTURE);
    }

    // ---- ui

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- location

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSourceActive && locationSource != null) {
            locationSource.deactivate();
            locationSourceActive = false;
        }
        locationSource = source;
        updateLocationSource();
    }

    public LocationTrackingMode getLocationTrackingMode() {
        return locationTrackingMode;
    }

    public void setLocationTrackingMode(LocationTrackingMode mode) {
        if (mode == null) mode = LocationTrackingMode.None;
        if (mode == locationTrackingMode) return;
        locationTrackingMode = mode;
        updateLocationSource();
        if ((mode == LocationTrackingMode.Follow || mode == LocationTrackingMode.Face) && location != null) {
            setCamera(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), cameraPosition.zoom), REASON_LOCATION);
        }
        for (OnOptionChangeListener listener : optionChangeListeners) {
            listener.onOptionChange();
        }
    }

    /** The last location given by the location source, or null. */
    public Location getLocation() {
        return location;
    }

    public void addOnLocationChangeListener(OnLocationChangeListener listener) {
        locationChangeListeners.add(listener);
    }

    public void removeOnLocationChangeListener(OnLocationChangeListener listener) {
        locationChangeListeners.remove(listener);
    }

    public void addOnOptionChangeListener(OnOptionChangeListener listener) {
        optionChangeListeners.add(listener);
    }

    public void removeOnOptionChangeListener(OnOptionChangeListener listener) {
        optionChangeListeners.remove(listener);
    }

    private void updateLocationSource() {
        boolean wanted = locationSource != null && locationTrackingMode != LocationTrackingMode.None && view.isShownOnScreen();
        if (wanted && !locationSourceActive) {
            locationSourceActive = true;
            locationSource.activate(sourceListener);
        } else if (!wanted && locationSourceActive) {
            locationSourceActive = false;
            if (locationSource != null) locationSource.deactivate();
        }
    }

    private void onNewLocation(Location newLocation) {
        if (newLocation == null || locationTrackingMode == LocationTrackingMode.None) return;
        location = newLocation;
        // In Face mode this only moves the camera to the new location, as Follow does; the SDK
        // also turns the camera's bearing toward the device's heading.
        if (locationTrackingMode == LocationTrackingMode.Follow || locationTrackingMode == LocationTrackingMode.Face) {
            setCamera(new CameraPosition(new LatLng(newLocation.getLatitude(), newLocation.getLongitude()), cameraPosition.zoom), REASON_LOCATION);
        }
        for (OnLocationChangeListener listener : locationChangeListeners) {
            listener.onLocationChange(newLocation);
        }
    }

    /** Called by MapView when it is attached to or detached from the screen. */
    void onVisibilityChanged() {
        updateLocationSource();
    }

    // ---- overlays (called by Overlay.setMap)

    public void addOverlay(Overlay overlay) {
        if (!overlays.contains(overlay)) overlays.add(overlay);
        view.invalidate();
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    /** The overlays now on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** A tap at a view point: the topmost overlay under it with a click listener gets it. */
    boolean dispatchTap(PointF point) {
        float slop = 12f * density();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay.getOnClickListener() != null && overlay.hitTest(projection, point, slop)
                    && overlay.getOnClickListener().onClick(overlay)) {
                return true;
            }
        }
        return false;
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }
}
