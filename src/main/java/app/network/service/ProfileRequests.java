/*
 * Declares a profile fetch and an update that takes both a callback and a separate Function0
 * success action.
 */
package app.network.service;

import kotlin.jvm.functions.Function0;

import callback.ApiCallback;

public interface ProfileRequests {
    void fetchProfile(ApiCallback callback);
    void updateProfile(boolean forceUpdate, ApiCallback callback, Function0 onSuccess);
}
