/*
 * Bulk notification actions; each one is sent as its statusType string.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.notification

enum class ReadOrDeleteStatus(val statusType: String) { READ_ALL("1"), DELETE_ALL("2") }
