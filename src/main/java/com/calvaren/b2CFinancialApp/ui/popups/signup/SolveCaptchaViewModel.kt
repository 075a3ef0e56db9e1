/*
 * Holds the captcha dialog's two Boolean flags. requestSubmit sets submitEvent true, which the
 * fragment observes to close itself, and requestDismiss sets dismissEvent true.
 */
package com.calvaren.b2CFinancialApp.ui.popups.signup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.utils.setValue as withValue

class SolveCaptchaViewModel constructor(
    private val context: Context,
) : BaseViewModel() {

    val dismissEvent = MutableLiveData<Boolean>().withValue(true)
    val submitEvent = MutableLiveData<Boolean>().withValue(false)

    fun requestSubmit() {
        submitEvent.value = true
    }

    fun requestDismiss() {
        dismissEvent.value = true
    }
}
