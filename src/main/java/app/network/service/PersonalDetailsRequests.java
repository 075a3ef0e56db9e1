/*
 * Declares one update of a consumer's personal details, passed as separate fields.
 */
package app.network.service;

import callback.ApiCallback;

public interface PersonalDetailsRequests {
    /**
     * nationalityId and jobId are boxed Integers, so unlike the int ids they can be passed as
     * null.
     */
    void updatePersonalDetails(String consumerId, int titleId, int maritalStatusId, String firstName, String familyName, String birthDate, String nationalIdNumber,
                               String mobile, String email, Integer nationalityId, Integer jobId, ApiCallback callback);
}
