/*
 * Declares two spending analysis reads, the spending trend and the average monthly spending. Each
 * takes its own model body, and the outcome reaches the caller only through the ApiCallback.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.AvgMonthlySpendingModel;
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrendModel;

import callback.ApiCallback;

public interface AnalysisRequests {
    void fetchSpendingTrend(SpendingTrendModel body, ApiCallback callback);
    void fetchAvgMonthlySpending(AvgMonthlySpendingModel body, ApiCallback callback);
}
