package com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans

import java.io.Serializable

/**
 * قيمة ترميز المستخدم لكي يتم جلب القروض المتوفرة له
 * */
data class PreApprovedLoansModel(
    var consumerToken: String?
):Serializable
