package com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans

import java.io.Serializable

/**
 *
 *نموذج يقوم بحفظ البيانات الحاجزة لفتح طلب قرض
 * @property Campaign قائمة القروض
 *
 * */
data class Campaigns (
	val Campaign : List<Campaign>?
) : Serializable
