/*
 * Records a completed sign-up by setting the logged-in flag in the injected session preferences;
 * the success screen calls it when its view is created.
 */
package com.calvaren.b2CFinancialApp.ui.signup.signupsuccess

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.service.SessionPreferences

@HiltViewModel
class SignUpSuccessViewModel @Inject constructor(private val appManagerService: SessionPreferences) : BaseViewModel() {

    fun markSignUpComplete() {
        appManagerService.isLoggedIn = true

    }


}
