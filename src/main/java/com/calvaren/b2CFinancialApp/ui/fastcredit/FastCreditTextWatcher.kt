/*
 * After each edit, pushes the field's new text to updateAmount, runs onChanged, then refreshes the
 * fragment's continue button state.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import android.text.Editable
import android.text.TextWatcher

class FastCreditTextWatcher(
    private val updateAmount: (String) -> Unit,
    private val onChanged: () -> Unit,
    private val fragment: FastCreditFragment
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable becomes the text "null" here, as Kotlin's toString does on null.
        updateAmount(editable.toString())
        onChanged()

        fragment.updateContinueButtonState()
    }
}
