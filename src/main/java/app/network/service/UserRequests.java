/*
 * Declares a user fetch and a change of first and family name.
 */
package app.network.service;

import callback.ApiCallback;

public interface UserRequests {
    void fetchUser(ApiCallback callback);
    void changeUserDetails(String firstName, String familyName, ApiCallback callback);
}
