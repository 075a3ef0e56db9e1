/*
 * Holds the transaction filter criteria: has* flags mark which date and amount bounds are set, is*
 * flags pick transaction kinds, and the bound values are kept as timestamps, labels and amount
 * strings. Resets clear one bound or everything, and toTransactionFilter packs the current values
 * into one object.
 */
package app.transactions

import androidx.lifecycle.LiveData
import base.BaseViewModel
import app.livedata.LiveEvent
import com.calvaren.b2CFinancialApp.models.mytransactions.TransactionFilter

class TransactionFilterState : BaseViewModel() {

    var hasFrom = false
    var hasTo = false
    var hasMin = false
    var hasMax = false

    var isCredit = false
    var isDebit = false
    var isPending = false
    var isCompleted = false

    var fromTimestamp: Long = System.currentTimeMillis()
    var fromLabel: String = ""

    var toTimestamp: Long = System.currentTimeMillis()
    var toLabel: String = ""

    var minAmount = "0.0"
    var maxAmount = "0.0"

    /**
     * The clear* methods fire these through call(), and the *Data getters expose them only as
     * read-only LiveData.
     */
    private val primaryResults = LiveEvent()
    private val secondaryResults = LiveEvent()
    private val tertiaryResults = LiveEvent()

    fun resetAll() {
        resetMin()
        resetMax()
        resetFrom()
        resetTo()
        resetFlags()
    }

    fun resetTo() {
        // Resetting a date bound moves its timestamp back to the current time.
        toTimestamp = System.currentTimeMillis()
        toLabel = ""
        hasTo = false
    }

    fun resetMax() {
        maxAmount = ""
        hasMax = false
    }

    fun resetMin() {
        minAmount = ""
        hasMin = false
    }

    fun resetFrom() {
        fromTimestamp = System.currentTimeMillis()
        fromLabel = ""
        hasFrom = false
    }

    fun resetFlags() {
        isCredit = false
        isDebit = false
        isPending = false
        isCompleted = false
    }

    fun clearPrimaryResults() = primaryResults.call()
    fun clearSecondaryResults() = secondaryResults.call()

    val primaryResultsData: LiveData<*>
        get() = primaryResults

    val secondaryResultsData: LiveData<*>
        get() = secondaryResults

    /**
     * Counts each of the eight flags once, so from and to dates plus credit give 3; the amount
     * strings are not checked.
     */
    fun countActiveFilters(): Int {
        var count = 0
        if (hasFrom) count++
        if (hasTo) count++
        if (hasMin) count++
        if (hasMax) count++
        if (isCredit) count++
        if (isDebit) count++
        if (isPending) count++
        if (isCompleted) count++
        return count
    }

    /**
     * Only the labels go into the filter, not the timestamps.
     */
    fun toTransactionFilter() = TransactionFilter(
        fromLabel, toLabel, minAmount, maxAmount,
        isCredit, isDebit, isPending, isCompleted
    )
}
