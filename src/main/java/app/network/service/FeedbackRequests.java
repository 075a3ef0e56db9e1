/*
 * Declares a body-less fetch of the feedback form and the submission of a filled feedback model.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GiveFeedbackModel;

import callback.ApiCallback;

public interface FeedbackRequests {
    void fetchFeedbackForm(ApiCallback callback);
    void submitFeedback(GiveFeedbackModel body, ApiCallback callback);
}
