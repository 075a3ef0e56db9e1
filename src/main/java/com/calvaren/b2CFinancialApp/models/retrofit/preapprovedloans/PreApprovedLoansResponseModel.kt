package com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property campaigns يقوم بحفظ البيانات الحاجزة لفتح طلب قرض
 *
 * */
data class PreApprovedLoansResponseModel (
	@SerializedName("Campaigns") val campaigns : Campaigns?
) : Serializable
