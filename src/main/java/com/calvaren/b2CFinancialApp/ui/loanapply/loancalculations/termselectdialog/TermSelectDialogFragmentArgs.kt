/*
 * Rebuilds the term dialog's arguments from a Bundle, reading "term" as an int and falling back to
 * 9, picker index 3, when the key is absent.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply.loancalculations.termselectdialog

import android.os.Bundle

data class TermSelectDialogFragmentArgs(
    val term : Int,
){

    companion object {

        fun fromBundle(bundle: Bundle): TermSelectDialogFragmentArgs {
            bundle.classLoader = TermSelectDialogFragmentArgs::class.java.classLoader
            return TermSelectDialogFragmentArgs(
                term = if (bundle.containsKey("term")) {
                    bundle.getInt("term")
                } else {
                    9
                }
            )
        }

    }
}
