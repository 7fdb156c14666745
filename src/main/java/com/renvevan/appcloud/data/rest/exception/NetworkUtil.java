/*
 * Keeps one static ConnectivityManager and reports whether an active network is connected;
 * isOnline answers false before initNetwork has run and whenever no network is active.
 */
package com.renvevan.appcloud.data.rest.exception;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity state for the interceptor and KObserver; initNetwork runs once from App.onCreate.
 */
public class NetworkUtil {
    private static ConnectivityManager connectivityManager;

    public static void initNetwork(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isOnline() {
        // A missing manager counts the same as having no network.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
