/*
 * Declares two access reads, one for all accesses and one for a single access, each taking a model
 * body and reporting through an ApiCallback.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.access.AccessesModel;
import com.calvaren.b2CFinancialApp.models.retrofit.accesses.AllAccessesModel;

import callback.ApiCallback;

public interface AccountsRequests {
    void fetchAllAccesses(AllAccessesModel body, ApiCallback callback);
    void fetchAccess(AccessesModel body, ApiCallback callback);
}
