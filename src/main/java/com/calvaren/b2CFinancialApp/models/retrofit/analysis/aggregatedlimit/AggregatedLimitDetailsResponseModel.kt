/*
 * Response wrapper whose single nullable field carries an AggregatedLimit.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.analysis.aggregatedlimit

data class AggregatedLimitDetailsResponseModel(
    val aggregatedLimit: AggregatedLimit?
)
