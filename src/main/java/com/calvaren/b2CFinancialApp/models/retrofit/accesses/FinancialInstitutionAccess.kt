/*
 * Carries one institution access as nullable fields, nesting institution details, consent, sync
 * status and the auth methods offered and selected, so every field needs a null check before use.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.accesses

import java.io.Serializable

data class FinancialInstitutionAccess(
    val accessCreateDateTime: String?,
    val accessId: String?,
    val accessMethodId: Int?,
    val authMethods: AuthMethods?,
    val autoSync: String?,
    val consent: Consent?,
    val financialInstitutionDetails: FinancialInstitutionDetails?,
    val saveCredentials: String?,
    val selectedAuthMethods: SelectedAuthMethods?,
    val syncStatus: SyncStatus?
): Serializable
