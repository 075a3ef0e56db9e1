/*
 * Routes each DialogFaultModel it receives, unchanged, to the fragment's handleError.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import ui.dialog.DialogFaultModel

private class FastCreditShowInformationFunction(private val fragment: FastCreditFragment) :
    Function1<DialogFaultModel, Unit> {

    override fun invoke(dialogFaultModel: DialogFaultModel) {
        fragment.handleError(dialogFaultModel)
    }
}
