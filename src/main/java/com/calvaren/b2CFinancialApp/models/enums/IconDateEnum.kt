/*
 * Maps each date-bound app icon variant to a start and end day and month and to the fully
 * qualified name of a splash activity alias. Ranges are day-month pairs with no year. No two
 * ranges share a day, so any date falls in at most one non-default entry.
 */
package com.calvaren.b2CFinancialApp.models.enums

/**
 * Days and months are calendar numbers, with months counted from 1, so 12 means December.
 */
enum class IconDateEnum(
    val startDay: Int,
    val startMonth: Int,
    val endDay: Int,
    val endMonth: Int,
    val activityAlias: String,
) {
    /**
     * All four bounds are 0, which matches no real date; the alias names the base SplashActivity
     * class.
     */
    DEFAULT(
        startDay = 0,
        startMonth = 0,
        endDay = 0,
        endMonth = 0,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashActivity"
    ),
    /**
     * This is the only range that wraps the year. It starts on 30 December (month 12) and ends on
     * 1 January (month 1), so its start month exceeds its end month.
     */
    NEW_YEAR(
        startDay = 30,
        startMonth = 12,
        endDay = 1,
        endMonth = 1,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashNewYear"
    ),
    /**
     * Single-day entries set start equal to end, here 6 February.
     */
    SIX_FEBRUARY(
        startDay = 6,
        startMonth = 2,
        endDay = 6,
        endMonth = 2,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashNationalMourning"
    ),
    FOURTEEN_FEBRUARY(
        startDay = 14,
        startMonth = 2,
        endDay = 14,
        endMonth = 2,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashFourteenFebruary"
    ),
    SPRING(
        startDay = 21,
        startMonth = 3,
        endDay = 21,
        endMonth = 3,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashSpring"
    ),
    TWENTY_THREE_APRIL(
        startDay = 23,
        startMonth = 4,
        endDay = 23,
        endMonth = 4,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashTwentyThreeApril"
    ),
    NINETEEN_MAY(
        startDay = 19,
        startMonth = 5,
        endDay = 19,
        endMonth = 5,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashNineteenMay"
    ),
    THIRTY_AUGUST(
        startDay = 30,
        startMonth = 8,
        endDay = 30,
        endMonth = 8,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashThirtyAugust"
    ),
    /**
     * This range spans calendar days from 23 to 25 September.
     */
    AUTUMN(
        startDay = 23,
        startMonth = 9,
        endDay = 25,
        endMonth = 9,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashAutumn"
    ),
    TWENTY_NINE_OCTOBER(
        startDay = 28,
        startMonth = 10,
        endDay = 29,
        endMonth = 10,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashTwentyNineOctober"
    ),
    TEN_NOVEMBER(
        startDay = 10,
        startMonth = 11,
        endDay = 10,
        endMonth = 11,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashTenNovember"
    ),
    /**
     * This range begins the day after TEN_NOVEMBER and runs from 11 to 14 November, so the two
     * stay disjoint.
     */
    ELEVEN_NOVEMBER_DISCOUNT(
        startDay = 11,
        startMonth = 11,
        endDay = 14,
        endMonth = 11,
        activityAlias = "com.calvaren.b2CFinancialApp.ui.splash.SplashElevenNovemberDiscount"
    )
}
