/*
 * Marker interface with no members, implemented by CardHint and PaybackHint.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints

interface FinancialHint
