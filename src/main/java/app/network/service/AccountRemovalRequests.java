/*
 * Declares five account and card requests: removing or freezing an account, deleting a card, and
 * fetching all credit cards or pre-approved loans. Each takes a request model body and returns
 * void. Any outcome therefore reaches the caller only through the ApiCallback.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsRequestModel;
import com.calvaren.b2CFinancialApp.models.retrofit.deletecard.DeleteCardModel;
import com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount.FreezeAccountModel;
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.PreApprovedLoansModel;
import com.calvaren.b2CFinancialApp.models.retrofit.removeaccount.RemoveAccountModel;

import callback.ApiCallback;

public interface AccountRemovalRequests {
    void removeAccount(RemoveAccountModel body, ApiCallback callback);
    void fetchPreApprovedLoans(PreApprovedLoansModel body, ApiCallback callback);
    void deleteCard(DeleteCardModel body, ApiCallback callback);
    void fetchAllCreditCards(AllCreditCardsRequestModel body, ApiCallback callback);
    void freezeAccount(FreezeAccountModel body, ApiCallback callback);
}
