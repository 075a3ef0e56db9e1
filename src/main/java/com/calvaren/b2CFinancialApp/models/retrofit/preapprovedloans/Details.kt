package com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 *نموذج يقوم بحفظ البيانات الحاجزة لفتح طلب قرض
 * @property loanAmount قيمة القرض
 * @property firstInstallmentAmount  مبلغ القسط الاول
 * */
data class Details (
	@SerializedName("FirstInstallmentAmount") val firstInstallmentAmount :Double?,
	@SerializedName("InterestRate") val interestRate : Double?,
	@SerializedName("LoanAllocationFee") val loanAllocationFee :Double?,
    @SerializedName("LoanAmount") val loanAmount : Int?,
    @SerializedName("Maturity") val maturity : Int?,
    @SerializedName("MonthlyInstallmentAmount") val monthlyInstallmentAmount :Double?,
    @SerializedName("TotalRepaymentAmount") val totalRepaymentAmount :Double?,
    @SerializedName("InsuranceCost") val insuranceCost :Double?
) : Serializable
