/*
 * Lists six filter kinds, named after FinancialCatalog fields plus product name.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

enum class FilterTypes {
    COUNTRY,
    BANK_CODE,
    FINANCIAL_INSTITUTION_ID,
    BIC,
    FINANCIAL_INSTITUTION_NAME,
    PRODUCT_NAME
}
