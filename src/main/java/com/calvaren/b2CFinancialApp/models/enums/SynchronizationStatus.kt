/*
 * Maps synchronization states to string codes: 0 for default, 1 for success and 2 for fail.
 */
package com.calvaren.b2CFinancialApp.models.enums

/**
 * Senkronizasyon durumları
 */
enum class SynchronizationStatus(val state: String) {
    DEFAULT("0"),
    SUCCESS("1"),
    FAIL("2")
}
