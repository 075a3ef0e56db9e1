package com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 *نموذج يقوم بحفظ البيانات الحاجزة لفتح طلب قرض
 * @property campaign قائمة القروض
 *
 * */
data class Campaigns (
	@SerializedName("Campaign") val campaign : List<Campaign>?
) : Serializable
