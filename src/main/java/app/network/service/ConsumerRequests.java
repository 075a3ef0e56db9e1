/*
 * Declares the consumer requests, most of which are keyed by a consumerId string. The reads cover
 * the consumer, preferences, accounts, cards, limits and settings, where settings also need a
 * language. The writes cover status, contact, preferences, favorites, the Firebase token, contact
 * data, password changes and deletion. changePassword and updateFirebaseToken take only a body and
 * no separate consumerId. Every method returns void and reports through the ApiCallback.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceCategories;
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenRequestModel;
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataRequestModel;
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteUpdateRequestModel;
import com.calvaren.b2CFinancialApp.models.retrofit.updatepassword.UpdatePasswordRequestModel;

import callback.ApiCallback;

public interface ConsumerRequests {
    void fetchConsumer(String consumerId, ApiCallback callback);
    void fetchConsumerPreferences(String consumerId, ApiCallback callback);
    void updateConsumerStatus(String consumerId, int status, ApiCallback callback);
    void updateConsumerContact(String consumerId, int targetId, String mobile, ApiCallback callback);
    void changePassword(UpdatePasswordRequestModel body, ApiCallback callback);
    void updateUserPreferences(String consumerId, UserPreferenceCategories body, ApiCallback callback);
    void fetchConsumerAccounts(String consumerId, ApiCallback callback);
    void fetchConsumerCards(String consumerId, ApiCallback callback);
    /**
     * The campaign id is passed beside the request body rather than inside this signature's model.
     */
    void updateFavorite(FavoriteUpdateRequestModel body, String campaignId, ApiCallback callback);
    void deleteConsumer(String consumerId, ApiCallback callback);
    void updateFirebaseToken(UpdateFirebaseTokenRequestModel body, ApiCallback callback);
    void fetchConsumerSettings(String consumerId, String language, ApiCallback callback);
    void fetchConsumerLimits(String consumerId, ApiCallback callback);
    /**
     * Takes an id-type string and an isMobile flag beside the body, and no plain consumerId.
     */
    void updateUserContactData(String consumerIdType, boolean isMobile, UpdateUserContactDataRequestModel body, ApiCallback callback);
}
