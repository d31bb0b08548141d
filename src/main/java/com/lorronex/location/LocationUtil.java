/*
 * startLocation sets up a session on the shared singleton: it picks a provider, registers one
 * listener on the main looper and reports the last known fix at once. report then turns each fix
 * into a callback that carries the Geocoder's first address. The listener and the run flag are
 * shared with stopLocation, which unregisters and clears them. A new start unregisters the
 * previous listener first.
 */
package com.lorronex.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Locale;

/**
 * Finds the device's position through the platform LocationManager (network first, then GPS) and
 * reports it once per fix with what the Geocoder knows of the place; reports locationServiceOff
 * when no provider is on or the location permission is missing. One session at a time (isRun).
 */
public class LocationUtil {

    /** Receives the fixes of a session. */
    public interface Location {
        /**
         * location is the address's first line and adCode its postal code; a field the Geocoder
         * lacks arrives as an empty string.
         */
        void locationInfo(double latitude, double longitude, String country, String location, String areaCode, String adCode);

        /**
         * Also called when the chosen provider is turned off during a session.
         */
        void locationServiceOff();
    }

    private static final LocationUtil INSTANCE = new LocationUtil();

    private LocationManager locationManager;
    private LocationListener listener;
    private boolean run;

    public static LocationUtil getInstance() {
        return INSTANCE;
    }

    public boolean isRun() {
        return run;
    }

    @SuppressLint("MissingPermission")
    public void startLocation(Context context, Location callback) {
        // The listener keeps the application context, not the caller's.
        final Context app = context.getApplicationContext();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (locationManager != null) {
            // When both providers are enabled only network is used, and GPS is not added later in
            // the session.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            callback.locationServiceOff();
            return;
        }
        if (listener != null) {
            // Without this, a second start would leave the earlier listener registered and still
            // reporting to the old callback.
            locationManager.removeUpdates(listener);
        }
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull android.location.Location fix) {
                report(app, fix, callback);
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String p) {
            }

            @Override
            public void onProviderDisabled(@NonNull String p) {
                callback.locationServiceOff();
            }
        };
        try {
            run = true;
            // At most one update every 10 s (10_000 ms), with no minimum distance, delivered on
            // the main thread.
            locationManager.requestLocationUpdates(provider, 10_000L, 0f, listener, Looper.getMainLooper());
            android.location.Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                // Reported at once, so the callback can fire before any onLocationChanged.
                report(app, last, callback);
            }
        } catch (SecurityException e) {
            run = false;
            callback.locationServiceOff();
        }
    }

    private void report(Context context, android.location.Location fix, Location callback) {
        String country = "";
        String place = "";
        String areaCode = "";
        String adCode = "";
        try {
            // Asks for at most one address; a Geocoder failure is swallowed below and the
            // coordinates are still sent.
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                Address a = list.get(0);
                country = a.getCountryName() == null ? "" : a.getCountryName();
                place = a.getAddressLine(0) == null ? "" : a.getAddressLine(0);
                adCode = a.getPostalCode() == null ? "" : a.getPostalCode();
            }
        } catch (Exception ignored) {
            // no geocoder: only the coordinates are reported
        }
        callback.locationInfo(fix.getLatitude(), fix.getLongitude(), country, place, areaCode, adCode);
    }

    public void stopLocation() {
        if (locationManager != null && listener != null) {
            locationManager.removeUpdates(listener);
        }
        listener = null;
        run = false;
    }
}
