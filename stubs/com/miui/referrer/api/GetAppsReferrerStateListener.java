package com.miui.referrer.api;

/**
 * Stand-in for the listener type of the Xiaomi GetApps install-referrer library, which no registry
 * here serves. AppsFlyer's SDK names it in a method the JVM verifies when the SDK starts (a device's
 * runtime doesn't load it unless that store's client is present); the SDK looks the client itself up
 * by name and skips this store when it is absent, as it is here.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
