/*
 * Declares card requests that send a smart notification SMS, fetch credit cards, update smart
 * notification settings and authenticate a card. Each takes a single model body, and each reports
 * back only through the ApiCallback it is given.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCardsModel;
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationModel;
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationSmsModel;
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthentication;

import callback.ApiCallback;

public interface CardRequests {
    void sendSmartNotificationSms(SmartNotificationSmsModel smsModel, ApiCallback callback);
    void fetchCreditCards(CreditCardsModel body, ApiCallback callback);
    void updateSmartNotification(SmartNotificationModel body, ApiCallback callback);
    void authenticateCard(CardAuthentication body, ApiCallback callback);
}
