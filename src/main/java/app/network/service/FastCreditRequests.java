/*
 * Declares two fast credit requests, pre-approval and payment plan. Each takes its own request
 * model, and each reports only through the ApiCallback.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanRequest;
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalRequest;

import callback.ApiCallback;

public interface FastCreditRequests {
    void requestPreApproval(PreApprovalRequest body, ApiCallback callback);
    void requestPaymentPlan(PaymentPlanRequest body, ApiCallback callback);
}
