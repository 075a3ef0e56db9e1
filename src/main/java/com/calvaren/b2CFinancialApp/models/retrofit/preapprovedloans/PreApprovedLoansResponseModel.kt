package com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans

import java.io.Serializable

/**
 * @property Campaigns يقوم بحفظ البيانات الحاجزة لفتح طلب قرض
 *
 * */
data class PreApprovedLoansResponseModel (
	val Campaigns : Campaigns?
) : Serializable
