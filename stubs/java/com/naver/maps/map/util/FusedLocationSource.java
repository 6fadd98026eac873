// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), class com.naver.maps.map.util.FusedLocationSource.
// The SDK is not served by the registry; this holds only what the project uses. Locations come from
// Google Play services' fused location provider (play-services-location, in the build).
package com.naver.maps.map.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.naver.maps.map.LocationSource;

/**
 * Asks for the location permission through the fragment when it is missing; forward the fragment's
 * onRequestPermissionsResult to onRequestPermissionsResult so updates start once it is granted.
 */
public class FusedLocationSource implements LocationSource {
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static final long INTERVAL_MS = 1000L;

    private final Fragment fragment;
    private final int permissionRequestCode;
    private OnLocationChangedListener listener;
    private FusedLocationProviderClient client;
    private Location lastLocation;

    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null) {
                lastLocation = location;
                if (listener != null) listener.onLocationChanged(location);
            }
        }
    };

    public FusedLocationSource(@NonNull Fragment fragment, int permissionRequestCode) {
        this.fragment = fragment;
        this.permissionRequestCode = permissionRequestCode;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void activate(@NonNull OnLocationChangedListener listener) {
        this.listener = listener;
        if (hasPermission()) {
            start();
        } else if (fragment.isAdded()) {
            fragment.requestPermissions(PERMISSIONS, permissionRequestCode);
        }
    }

    @Override
    public void deactivate() {
        listener = null;
        if (client != null) {
            client.removeLocationUpdates(callback);
            client = null;
        }
    }

    /** Returns true when the result was for this source's request code. */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != permissionRequestCode) return false;
        if (listener != null && hasPermission()) start();
        return true;
    }

    private boolean hasPermission() {
        Context context = fragment.getContext();
        if (context == null) return false;
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private void start() {
        Context context = fragment.getContext();
        if (context == null || client != null) return;
        client = LocationServices.getFusedLocationProviderClient(context);
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MS).build();
        client.requestLocationUpdates(request, callback, Looper.getMainLooper());
    }
}
