package com.calvaren.b2CFinancialApp.models.mytransactions

/**
 * Which transactions the list shows. data is sent as the currentTerm query value of the
 * transactions request: 1 for the current term, 0 for past terms.
 */
enum class MyTransactionsButtonStates(val data: Int) {
    CURRENT_TERM(1),
    PAST(0)
}
