/*
 * Mutable card fields that start as empty strings; open so CutOffHint can extend it.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints

import java.io.Serializable

open class CardHint : Serializable, FinancialHint {
    var id: String = ""
    var creditCardNumber: String = ""
    var creditCardType: String = ""
    var financialInstitutionName: String = ""
}
