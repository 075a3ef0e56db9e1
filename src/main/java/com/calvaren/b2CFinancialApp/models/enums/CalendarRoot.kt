package com.calvaren.b2CFinancialApp.models.enums

/**
 * from transaction : Takvimi işlemler ekranından açılıyorsa
 * from fast credit : Takvimi  hızlı kredi ekranından açılıyorsa
 *
 */
enum class CalendarRoot {
    TRANSACTION,
    FAST_CREDIT
}
