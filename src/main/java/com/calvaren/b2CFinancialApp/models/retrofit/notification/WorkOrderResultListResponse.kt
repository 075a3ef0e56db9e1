package com.calvaren.b2CFinancialApp.models.retrofit.notification

import com.calvaren.b2CFinancialApp.models.retrofit.newFeatures.FeatureItem
import java.io.Serializable

/**
 *نموذج يمثل استجابة الاشعارات عند الاستعلام من جهة الخادم
 * @property workOrderResultListResponse قائمة تحتوي على الاشعارات
 * @property unreadNotificationCount عدد الاشعارات الغير مقروءة
 * @property featureExists  يحدد ما اذا كان هنالك ميزات حديثة،
 * @property featureList قائمة تحتوي على الميزات الجديدة للتطبيق
 * */
data class WorkOrderResultListResponse (
    var workOrderResultListResponse:List<NotificationItem> = listOf(),
    var unreadNotificationCount:Int = 0,
    var featureExists:Boolean = false,
    var featureList:List<FeatureItem> = listOf()
): Serializable
