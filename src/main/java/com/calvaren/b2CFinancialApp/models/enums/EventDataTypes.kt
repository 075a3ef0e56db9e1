/*
 * Maps each analytics event constant to the event name string it carries. The string, not the
 * constant name, is the event name, so APP_OPEN carries first_open. No two constants share a
 * string.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class EventDataTypes(val type: String) {

    /**
     * This is the only snake_case name here; the rest are camelCase.
     */
    APP_OPEN("first_open"),
    ANALYSIS_SHOW("analysisShow"),
    CAMPAIGN_DETAIL_SHOW("campaignsDetailShow"),
    CAMPAIGNS_SHOW("campaignsShow"),
    CARD_DETAIL_SHOW("cardsDetailShow"),
    CARDS_SHOW("cardsListShow"),
    TRANSACTIONS_FILTER_SHOW("transactionsFilterShow"),
    TRANSACTIONS_SHOW("transactionsShow"),
    REGISTER_SHOW("registerPageShow"),
    REGISTER_SMS_OTP_SHOW("registerSmsOtpShow"),
    REGISTER_SUCCESS_SHOW("registerSuccessPageShow"),
    SPLASH_SHOW("splashShow"),
    LOGIN_SHOW("loginShow"),
    FORGET_PASSWORD_SHOW("forgotPasswordShow"),

    /**
     * These are add card flow events, covering both button selections and page shows.
     */
    ADD_CARD_EMPTY_BUTTON_SELECT("addCardEmptyButtonSelect"),
    ADD_CARD_CONTINUE_BUTTON_SELECT("addCardContinueButtonSelect"),
    ADD_CARD_PAGE_SHOW("addCardPageShow"),
    ADD_CARD_SUCCESS_BOTTOM_SHEET_SHOW("addCardSuccessBottomSheetShow"),

    YKB_NOTIFICATION_SHOW("ykbNotificationShow"),

    /**
     * These cover the loan page, the list button, the result page and resend.
     */
    LOAN_PAGE_SHOW("loanPageShow"),
    LOAN_LIST_BUTTON_CLICK("loanListButtonClick"),
    LOAN_RESULT_PAGE_SHOW("loanResultPageShow"),
    LOAN_RESULT_RESEND("loanResultResend"),

    // Ad Campaign
    AD_CAMPAIGN_REDIRECT_PAGE_SHOW("adCampaignRedirectPageShow"),
    /**
     * Ad campaign detail show and its cancel and apply clicks, followed by credit banner and list
     * page events.
     */
    AD_CAMPAIGN_DETAIL_SHOW("adCampaignDetailShow"),
    AD_CAMPAIGN_DETAIL_CANCEL_CLICK("adCampaignDetailCancelClick"),
    AD_CAMPAIGN_DETAIL_APPLY_CLICK("adCampaignDetailApplyClick"),
    AD_CREDIT_BANNER_CLICK("adCreditBannerClick"),
    AD_CAMPAIGN_LIST_PAGE_SHOW("adCampaignListPageShow"),
    AD_LIST_CREDIT_BANNER_CLICK("adListCreditBannerClick"),

    /**
     * These source events name the screen that led to the adverts, one per screen.
     */
    AD_DEEP_LINK_SOURCE("adDeeplinkSource"),
    CARDS_TO_ADVERTS("cardsToAdverts"),
    TRANSACTION_TO_ADVERTS("transactionToAdverts"),
    ANALYSIS_TO_ADVERTS("analysisToAdverts"),
    CAMPAIGNS_TO_ADVERTS("campaignsToAdverts"),
    CREDITS_TO_ADVERTS("creditsToAdverts"),
}
