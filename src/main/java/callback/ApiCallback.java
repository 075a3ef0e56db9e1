package callback;

import com.calvaren.b2CFinancialApp.models.retrofit.ErrorResult;
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel;
import com.calvaren.b2CFinancialApp.utils.AppExtensionsKt;

/**
 * Result of one backend request. The services report a response through onSuccess and every
 * failure form (FailureModel, ErrorResult, feedback error) through onFailure unless a listener
 * overrides that form. A null error means that no error body could be read.
 */
public interface ApiCallback<T> {

    void onSuccess(T response);

    void onFailure(FailureModel model);

    /** An error body in the ErrorResult shape, converted to a FailureModel for onFailure. */
    default void onError(ErrorResult result) {
        onFailure(result == null ? null : AppExtensionsKt.toFailureModel(result));
    }

    /**
     * An error body in the FailureModel shape. Generic so that Kotlin's onError(null) picks the
     * ErrorResult form; both end in onFailure(null).
     */
    default <F extends FailureModel> void onError(F model) {
        onFailure(model);
    }

    /** The feedback requests report their failures here. */
    default void onFeedbackError(FailureModel model) {
        onFailure(model);
    }

    /** Only listeners that override this learn that the loan calculation request failed. */
    default void onCalculateError(ErrorResult result) {
    }
}
