package com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans

import java.io.Serializable

/**
 *
 *نموذج يقوم بحفظ البيانات الحاجزة لفتح طلب قرض
 * @property LoanAmount قيمة القرض
 * @property FirstInstallmentAmount  مبلغ القسط الاول
 * */
data class Details (
	val FirstInstallmentAmount :Double?,
	val InterestRate : Double?,
	val LoanAllocationFee :Double?,
    val LoanAmount : Int?,
    val Maturity : Int?,
    val MonthlyInstallmentAmount :Double?,
    val TotalRepaymentAmount :Double?,
    val InsuranceCost :Double?
) : Serializable
