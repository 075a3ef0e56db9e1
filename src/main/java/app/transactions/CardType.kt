package app.transactions

/**
 * Row kinds of TransactionsAdapter; type is the RecyclerView view type code.
 */
enum class CardType(val type: Int) {
    STANDARD(0),
    VIRTUAL(1)
}
