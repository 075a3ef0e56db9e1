package com.calvaren.b2CFinancialApp.models.enums

/**
 * Uygulama versiyon güncellemeye durumları
 *
 * 0 -> normal devam
 * 1 -> zorunlu güncelleme
 * 2 -> yeni bir versiyon var fakat geçebilir
 *
 */
enum class ForceUpdateStatus(val state: Int) {
    CONTINUE_APP(0),
    FORCE_UPDATE_NEEDED(1),
    SOFT_UPDATE_NEEDED(2);

    companion object {
        /**
         * Returns null for any state outside 0 to 2, so callers must handle an unknown status.
         */
        fun getByValue(value: Int) = values().firstOrNull { it.state == value }
    }
}
