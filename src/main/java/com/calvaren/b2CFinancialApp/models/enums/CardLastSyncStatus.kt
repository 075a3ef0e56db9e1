/*
 * Maps the two card data sync states to single-letter string codes.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class CardLastSyncStatus(val state: String) {
    CARD_DATA_DOWNLOADING("X"),
    CARD_DATA_DOWNLOAD_COMPLETED("C")
}
