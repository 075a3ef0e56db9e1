/*
 * Forwards each nullable Models.FastCreditModel it receives, null included, to the fragment's
 * fillFromModel.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import com.calvaren.b2CFinancialApp.models.room.Models

private class FastCreditUpdateDataFromDbFunction(private val fragment: FastCreditFragment) :
    Function1<Models.FastCreditModel?, Unit> {

    override fun invoke(fastCreditModel: Models.FastCreditModel?) {
        fragment.fillFromModel(fastCreditModel)
    }
}
