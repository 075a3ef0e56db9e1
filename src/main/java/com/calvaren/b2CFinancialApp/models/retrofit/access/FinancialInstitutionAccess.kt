/*
 * Gathers one access record's timestamps, ids, sync flag, consent, auth methods and sync status,
 * with each field nullable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.access

data class FinancialInstitutionAccess(
    val accessCreateDateTime: String?,
    val accessId: String?,
    val accessMethodId: Int?,
    val authMethods: AuthMethods?,
    val autoSync: Boolean?,
    val consent: Consent?,
    val saveCredentials: String?,
    val selectedAuthMethods: SelectedAuthMethods?,
    val syncStatus: SyncStatus?
)
