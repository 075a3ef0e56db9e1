/*
 * Gives each campaign existence state a fixed integer code, with NONE as 0.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class CampaignExistence(val data: Int) {
    NONE(0),
    EXISTS(1),
    NOT_EXISTS(2),

}
