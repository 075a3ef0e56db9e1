/*
 * Keeps a SessionPreferences reference for the main activity and declares no members.
 */
package com.calvaren.b2CFinancialApp.ui.mainactivity

import base.BaseViewModel
import app.network.service.SessionPreferences

class MainActivityViewModel (private val appManagerService: SessionPreferences) : BaseViewModel()
