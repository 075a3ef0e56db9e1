package app.creditcards

/**
 * The two tabs of the card expense slider: this term's expenses and the remaining debt. Passed to
 * ExpensesTabFragment as the serializable "selectedTab" argument.
 */
enum class ExpenseTabEnum {
    CURRENT_TERM,
    REMAINING_DEBT
}
