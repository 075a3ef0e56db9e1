/*
 * Declares the app's backend HTTP API for Retrofit, which builds an implementation of this
 * interface at runtime from the annotations. A caller gets the service from a Retrofit instance
 * and calls a method to get a Call. No request is sent until execute() or enqueue() runs that
 * Call. Method arguments go into the URL through @Path and @Query, into a converted body through
 * @Body, or into form fields through @Field. The reply is parsed into the response model that the
 * method declares. Only getLoanApplication sets a request header here, through its
 * @Header("Accept") argument.
 */
package com.calvaren.b2CFinancialApp.retrofit

import com.calvaren.b2CFinancialApp.models.retrofit.access.AccessesModel
import com.calvaren.b2CFinancialApp.models.retrofit.access.AccessesResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.accesses.AllAccessesModel
import com.calvaren.b2CFinancialApp.models.retrofit.accesses.AllAccessesResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseItem
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseList
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.EventResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.aggregatedlimit.AggregatedLimitDetailsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.AvgMonthlySpendingModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.AvgMonthlySpendingResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingdetails.SpendingDetailsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrendModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrendResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.cardpoints.CardPointsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.CatalogResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.changemail.ChangeMailModel
import com.calvaren.b2CFinancialApp.models.retrofit.changemail.ChangeMailResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.deleteSavedBank.DeleteSavedBankResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.FinancialHintResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getSavedBanks.SavedBanksResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserContactData.UserContactDataResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceCategories
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFavouriteCompanyOrSector.CompanyOrSectorFavouriteResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCardsModel
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.deletecard.DeleteCardModel
import com.calvaren.b2CFinancialApp.models.retrofit.deletecard.DeleteCardResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.explicitconsent.ExplicitConsentResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanRequest
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalRequest
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalResponse
import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseModel
import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.forceUpdate.ForceUpdateResponse
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordOtpCheckModel
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordOtpCheckResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordUpdateModel
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordUpdatePasswordResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount.FreezeAccountModel
import com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount.FreezeAccountResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.getsecretkey.SecretKeyResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GetFeedbackSectionsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GiveFeedBackResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GiveFeedbackModel
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanApplicationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginNewResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutModel
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignDetailResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CompanySearchResponse
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.EnrollCampaignResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanySearchResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteUpdateRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteUpdateResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationDeleteResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationReadOrDeleteResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationReadResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationSetAllReadOrDeleteRequest
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.PreApprovedLoansModel
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.PreApprovedLoansResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.refreshToken.RefreshTokenModel
import com.calvaren.b2CFinancialApp.models.retrofit.refreshToken.RefreshTokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.removeaccount.RemoveAccountModel
import com.calvaren.b2CFinancialApp.models.retrofit.removeaccount.RemoveAccountResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationResponse
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationSmsModel
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthentication
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthenticationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.SynchronizationStatusModel
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.SynchronizationStatusResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.resend.ResendCode
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.resend.ResendCodeResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.token.TokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.transactions.TransactionsNewResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.unsavebankcredentials.UnSaveBankCredentialsModel
import com.calvaren.b2CFinancialApp.models.retrofit.unsavebankcredentials.UnSaveBankCredentialsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.updatepassword.UpdatePasswordNewResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.updatepassword.UpdatePasswordRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.checkphonenumber.CheckPhoneNumberModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.checkphonenumber.CheckPhoneNumberResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatefullname.UpdateFullNameModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatefullname.UpdateFullNameResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword.UpdatePasswordModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword.UpdatePasswordResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.userinformation.UserInformationModel
import com.calvaren.b2CFinancialApp.models.retrofit.userinformation.UserInformationResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MaslakInterface {

    // SIGNUP
    @POST("userManagement/0.0.1/signup")
    fun postSignUp(@Body signUpModel: SignUpModel): Call<SignUpResponseModel>

    // LOGIN
    @POST("userManagement/0.0.1/login")
    fun postLogin(@Body loginModel: LoginModel): Call<LoginResponseModel>

    // LOGOUT
    @POST("userManagement/0.0.1/logout")
    fun postLogout(@Body logOutModel: LogOutModel): Call<LogOutResponseModel>

    // SEND OTP
    @POST("userManagement/0.0.1/sendOtp")
    fun postSendOtp(@Body sendOtpModel: SendOtpModel): Call<SendOtpResponseModel>

    // UPDATE PASSWORD
    @POST("userManagement/0.0.1/updateUserInformation/password")
    fun postChangePassword(@Body updatePasswordModel: UpdatePasswordModel): Call<UpdatePasswordResponseModel>

    // UPDATE FULL NAME
    @POST("userManagement/0.0.1/updateUserInformation/fullName")
    fun postChangeFullName(@Body updateFullNameModel: UpdateFullNameModel): Call<UpdateFullNameResponseModel>

    // CHECK PHONE NUMBER
    @POST("userManagement/0.0.1/updateUserInformation/checkPhoneNumber")
    fun postCheckPhoneNumber(@Body checkPhoneNumberModel: CheckPhoneNumberModel): Call<CheckPhoneNumberResponseModel>

    // FORGOT PASSWORD OTP CHECK
    @POST("userManagement/0.0.1/forgotPassword/otpCheck")
    fun postForgotPasswordOtpCheck(@Body forgotPasswordOtpCheckModel: ForgotPasswordOtpCheckModel): Call<ForgotPasswordOtpCheckResponseModel>

    // FORGOT PASSWORD UPDATE PASSWORD
    @POST("userManagement/0.0.1/forgotPassword/updatePassword")
    fun postForgotPasswordUpdatePassword(@Body forgotPasswordUpdateModel: ForgotPasswordUpdateModel): Call<ForgotPasswordUpdatePasswordResponseModel>

    // REFRESH TOKEN
    @POST("userManagement/0.0.1/refreshToken")
    fun postRefreshToken(@Body refreshTokenModel: RefreshTokenModel): Call<RefreshTokenResponseModel>

    // PRE-APPROVED LOANS
    @POST("creditCard/0.0.1/preApprovedLoans")
    fun postPreApprovedLoans(@Body preApprovedLoansModel: PreApprovedLoansModel): Call<PreApprovedLoansResponseModel>

    // FREEZE ACCOUNT
    @POST("creditCard/0.0.1/accountStatus/freezeAccount")
    fun postFreezeAccount(@Body freezeAccountModel: FreezeAccountModel): Call<FreezeAccountResponseModel>

    // REMOVE CREDIT CARD
    @POST("inbound/consumer-management/1.0/creditcard/remove")
    fun postRemoveCreditCard(@Body deleteCardModel: DeleteCardModel): Call<DeleteCardResponseModel>

    // CREDIT CARDS FOR SYNC
    @POST("synchronization/0.0.1/synchronization/creditCards")
    fun postCreditCardsForSync(@Body creditCardsModel: CreditCardsModel): Call<CreditCardsResponseModel>

    // SYNCHRONIZATION
    @POST("synchronization/0.0.1/synchronization")
    fun postSynchronization(@Body synchronizationModel: CardAuthentication): Call<CardAuthenticationResponseModel>

    // STATUS
    @POST("synchronization/0.0.1/synchronization/synchronization/status")
    fun postStatus(@Body synchronizationStatusModel: SynchronizationStatusModel): Call<SynchronizationStatusResponseModel>

    // RESEND CODE
    @POST("synchronization/0.0.1/synchronization/synchronization/resendNotification")
    fun postResendCode(@Body resendCodeModel: ResendCode): Call<ResendCodeResponseModel>

    // SMART NOTIFICATION
    @POST("synchronization/0.0.1/synchronization/smartNotification")
    fun postSmartNotification(@Body smartNotificationModel: SmartNotificationModel): Call<SmartNotificationResponseModel>

    // SMART NOTIFICATION (NEW RESPONSE)
    @POST("synchronization/0.0.1/synchronization/smartNotification")
    fun postSmartNotificationNew(@Body smartNotificationModel: SmartNotificationModel): Call<SmartNotificationResponse>

    // SMART NOTIFICATION SMS
    @POST("synchronization/0.0.1/synchronization/smartNotification")
    fun postSmartNotificationSms(@Body smartNotificationSmsModel: SmartNotificationSmsModel): Call<SmartNotificationResponseModel>

    // SMART NOTIFICATION SMS (NEW RESPONSE)
    @POST("synchronization/0.0.1/synchronization/smartNotification")
    fun postSmartNotificationSmsNew(@Body smartNotificationSmsModel: SmartNotificationSmsModel): Call<SmartNotificationResponse>

    // USER INFORMATION
    @POST("userManagement/0.0.1/getUserInformation")
    fun postUserInformation(@Body userInformationModel: UserInformationModel): Call<UserInformationResponseModel>

    // GET FEEDBACK SECTIONS
    @GET("userManagement/0.0.1/consumerFeedbacks/feedbackSections")
    fun getFeedbackSections(): Call<GetFeedbackSectionsResponseModel>

    // GIVE FEEDBACK
    @POST("userManagement/0.0.1/consumerFeedbacks/addFeedback")
    fun postGiveFeedback(@Body giveFeedbackModel: GiveFeedbackModel): Call<GiveFeedBackResponseModel>

    // CHANGE MAIL
    @POST("userManagement/0.0.1/changeUserEmail/eMail")
    fun postChangeMail(@Body changeMailModel: ChangeMailModel): Call<ChangeMailResponseModel>

    // UNSAVE BANK CREDENTIALS
    @PUT("access/0.0.1/unsaveCredentials")
    fun putUnSaveCredentials(@Body unsaveBankCredentialsModel: UnSaveBankCredentialsModel): Call<UnSaveBankCredentialsResponseModel>

    // GET ACCESSES
    @POST("access/0.0.1/accesses/")
    fun getAccesses(@Body accessesModel: AccessesModel): Call<AccessesResponseModel>

    // GET ALL ACCESSES
    @POST("access/0.0.1/accesses/financial/")
    fun getAllAccesses(@Body allAccessesModel: AllAccessesModel): Call<AllAccessesResponseModel>

    // GET SPENDING DETAILS
    @GET("analytics/0.0.1/customerDataAnalysis/spendingDetails{consumerToken}")
    fun getSpendingDetails(
        @Query("consumerToken") consumerToken: String,
        @Query("term") term: String
    ): Call<SpendingDetailsResponseModel>

    // GET SPENDING TREND
    @POST("analytics/0.0.1/customerDataAnalysis/spendingTrend/")
    fun getSpendingTrend(@Body spendingTrendModel: SpendingTrendModel): Call<SpendingTrendResponseModel>

    // GET AGGREGATED LIMIT DETAILS
    @GET("analytics/0.0.1/customerDataAnalysis/aggregatedLimitDetails/{consumerToken}")
    fun getAggregatedLimitDetails(@Path("consumerToken") consumerToken: String): Call<AggregatedLimitDetailsResponseModel>

    // GET AVG MONTHLY SPENDING
    @POST("analytics/0.0.1/customerDataAnalysis/avgMonthlySpending/")
    fun getAvgMonthlySpending(@Body avgMonthlySpendingModel: AvgMonthlySpendingModel): Call<AvgMonthlySpendingResponseModel>

    // GET TRANSACTIONS
    @GET("creditCard/0.0.1/transaction")
    fun getTransactions(
        @Query("creditCardIds") creditCardIds: String,
        @Query("count") count: Int,
        @Query("offset") offset: Int,
        @Query("since") since: String?,
        @Query("until") until: String?,
        @Query("minAmount") minAmount: String?,
        @Query("maxAmount") maxAmount: String?,
        @Query("types") types: String?,
        @Query("transactionDescription") transactionDescription: String?,
        @Query("currentTerm") currentTerm: Int?,
        @Query("isDigital") isDigital: Int?
    ): Call<TransactionsNewResponseModel>

    // ALL TOKENS
    @FormUrlEncoded
    @POST("token")
    fun postToken(
        @Field("grant_type") grantType: String,
        @Field("username") userName: String,
        @Field("password") password: String
    ): Call<TokenResponseModel>

    @FormUrlEncoded
    @POST("oauth2/token")
    fun postNewToken(
        @Field("grant_type") grantType: String,
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("scope") scope: String
    ): Call<TokenResponseModel>

    // ALL CREDIT CARDS
    @POST("inbound/consumer-management/1.0/creditcard")
    fun getAllCreditCards(@Body data: AllCreditCardsRequestModel): Call<AllCreditCardsResponseModel>

    // LOAN APPLICATION
    @GET("loan/0.0.1/maslakloan/rates")
    fun getLoanApplication(
        @Header("Accept") accept: String,
        @Query("LOAN_TYPE") loanType: String,
        @Query("AMOUNT") amount: String,
        @Query("MONTH") month: String
    ): Call<LoanApplicationResponseModel>

    // HATIRLAYICILARIM - FINANCIAL HINTS
    @GET("inbound/consumer-management/1.0/consumer/financial/hints/{consumerId}")
    fun getFinancialHints(@Path("consumerId") consumerId: String): Call<FinancialHintResponseModel>

    // NEW LOGIN
    @POST("inbound/consumer-management/1.0/user/login")
    fun postNewLogin(@Body loginModel: LoginModel): Call<LoginNewResponseModel>

    // NEW INTERFACE -- GET PAYMENT PLAN
    @POST("inbound/open-banking-integration/1.0/integration/paymentPlan")
    fun getPaymentPlan(@Body data: PaymentPlanRequest): Call<PaymentPlanResponse>

    // NEW INTERFACE -- APPLY FOR FAST CREDIT
    @POST("inbound/open-banking-integration/1.0/integration/preapproval")
    fun postApplyToFastCredit(@Body data: PreApprovalRequest): Call<PreApprovalResponse>

    // FORCE UPDATE
    @GET("userManagement/0.0.1/login/forceUpdateStatus")
    fun forceUpdate(
        @Query("osType") osType: Int,
        @Query("appVersion") appVersion: String
    ): Call<ForceUpdateResponse>

    // Calculate Loan With Campaigns
    @GET("inbound/campaign-management/1.0/campaign/rates/{amount}/{maturity}")
    fun getCalculateLoanWithCampaigns(
        @Path("amount") amount: Int,
        @Path("maturity") maturity: Int
    ): Call<LoanResponse>

    // GET LIST OF CAMPAIGNS
    @POST("inbound/campaign-management/1.0/campaign/search")
    fun getCampaignList(@Body campaignRequestModel: CampaignRequestModel): Call<CampaignResponseModel>

    // GET CAMPAIGN DETAIL
    @GET("inbound/campaign-management/1.0/campaign/detail/{consumerId}/{campaignId}")
    fun getCampaignDetail(
        @Path("consumerId") consumerId: String,
        @Path("campaignId") campaignId: String
    ): Call<CampaignDetailResponseModel>

    // SET ENROLL CAMPAIGN
    @PUT("inbound/campaign-management/1.0/campaign/enrollment/{consumerId}/{campaignId}")
    fun setEnrollCampaign(
        @Path("consumerId") consumerId: String,
        @Path("campaignId") campaignId: String
    ): Call<EnrollCampaignResponseModel>

    // GET ALL FAVOURITES
    @GET("inbound/campaign-management/1.0/campaign/preferences/{consumerId}")
    fun getAllFavourites(
        @Path("consumerId") consumerId: String
    ): Call<FavoriteResponseModel>

    // BULK-UPDATE COMPANY/SECTOR
    @POST("inbound/consumer-management/1.0/consumer/{consumerToken}/favorites")
    fun bulkUpdateCompanyOrSector(
        @Body favoriteUpdateRequestModel: FavoriteUpdateRequestModel,
        @Path("consumerToken") consumerToken: String?
    ): Call<FavoriteUpdateResponseModel>

    // ADD FAVOURITE COMPANY/SECTOR
    @POST("inbound/consumer-management/1.0/consumer/{consumerId}/favorite/{sectorOrCompanyId}")
    fun addCompanyOrSectorFavourite(
        @Path("consumerId") consumerId: String?,
        @Path("sectorOrCompanyId") sectorOrCompanyId: Int,
        @Query("campaignType") campaignType: String?
    ): Call<CompanyOrSectorFavouriteResponseModel>

    // REMOVE FAVOURITE COMPANY/SECTOR
    @DELETE("inbound/consumer-management/1.0/consumer/{consumerId}/favorite/{sectorOrCompanyId}")
    fun removeCompanyOrSectorFavourite(
        @Path("consumerId") consumerId: String?,
        @Path("sectorOrCompanyId") sectorOrCompanyId: Int
    ): Call<CompanyOrSectorFavouriteResponseModel>

    // COMPANY SEARCH
    @GET("campaigns/0.0.1/companySearch")
    fun companySearch(
        @Query("companyName") companyName: String
    ): Call<CompanySearchResponse>

    // COMPANY GET
    @GET("inbound/campaign-management/1.0/company/search/{companyId}/{consumerId}")
    fun getCompany(
        @Path("companyId") companyId: Int,
        @Path("consumerId") consumerId: String
    ): Call<FavoriteCompanySearchResponseModel>

    // CHANGE USER PASSWORD
    @POST("inbound/consumer-management/1.0/user/password/update")
    fun sendUpdatePasswordWithExistingPassword(@Body data: UpdatePasswordRequestModel): Call<UpdatePasswordNewResponseModel>

    //GET USER DETAILS AS CONTACT
    @GET("inbound/consumer-management/1.0/consumer/{consumerToken}/contact")
    fun getUserContactData(@Path("consumerToken") consumerToken: String): Call<UserContactDataResponseModel>

    //UPDATE USER DETAILS
    @PUT("inbound/consumer-management/1.0/consumer/{consumerId}/contact")
    fun updateUserContactData(
        @Path("consumerId") consumerId: String?,
        @Query("signUpFlow") signUpFlow: Boolean,
        @Body updateUserContactDataRequestModel: UpdateUserContactDataRequestModel
    ): Call<UpdateUserContactDataResponseModel>

    //GET ALL ADVERTS
    @GET("inbound/campaign-management/1.0/campaign/adverts")
    fun getAllAdverts(): Call<AdCampaignResponseList>

    //GET ADVERT BY ID
    @GET("inbound/campaign-management/1.0/campaign/adverts/{advertId}")
    fun getAdvertById(
        @Path("advertId") advertId: String,
    ): Call<AdCampaignResponseItem>

    //GET ADVERTS FROM SEARCH
    @GET("inbound/campaign-management/1.0/campaign/adverts/search/{campaignAdvertType}/{consumerId}")
    fun getAdvertBySearch(
        @Path("campaignAdvertType") campaignAdvertType: String?,
        @Path("consumerId") consumerId: String?,
    ): Call<AdCampaignResponseFromSearch>

    //GET ALL NOTIFICATIONS
    @GET("inbound/notification-result/0.0.1/notificationResult/notifications/{consumerId}/{getNotifications}")
    fun getNotifications(
        @Path("consumerId") consumerId: String?,
        @Path("getNotifications") getNotifications: Boolean,
    ): Call<NotificationResponseModel>

    //SET SINGLE NOTIFICATION IS_READ
    @PUT("inbound/notification-result/0.0.1/notificationResult/isRead/{notificationId}")
    fun setNotificationRead(
        @Path("notificationId") notificationId: String?,
    ): Call<NotificationReadResponse>

    //SET NOTIFICATION READ OR DELETE ALL
    @PUT("inbound/notification-result/0.0.1/notificationResult/status")
    fun setNotificationReadOrDeleteAll(
        @Body notificationSetAllReadOrDeleteRequest: NotificationSetAllReadOrDeleteRequest,
    ): Call<NotificationReadOrDeleteResponse>

    //SET SINGLE NOTIFICATION -> DELETE
    @PUT("inbound/notification-result/0.0.1/notificationResult/softDelete/{notificationId}")
    fun setNotificationDelete(
        @Path("notificationId") notificationId: String?,
    ): Call<NotificationDeleteResponse>

    //GET STORE EVALUATION: EVENT
    @GET("inbound/campaign-management/1.0/event/sync/check/{consumerId}")
    fun getStoreEvaluationCheck(
        @Path("consumerId") consumerId: String,
    ): Call<EventResponseModel>


    /**
     * Fetches the consumer's financial-institutes resource. Retrofit URL-encodes consumerToken
     * into the single segment after "consumer/". This is the same path shape that
     * getUserContactData and getUserPreferences use for the same token.
     */
    @GET("inbound/consumer-management/1.0/consumer/{consumerToken}/financial-institutes")
    fun getSavedBanks(@Path("consumerToken") consumerToken: String): Call<SavedBanksResponseModel>

    /**
     * Sends a DELETE whose path puts accessMethodId before consumerToken. For example,
     * deleteSavedBank("42", "abc") requests ".../consumer/42/abc". Both parameters are Strings, so
     * swapping the arguments still compiles but addresses a different path. Keep the argument
     * order aligned with the annotation. No body is sent, and the reply is parsed into
     * DeleteSavedBankResponseModel.
     */
    @DELETE("inbound/consumer-management/1.0/consumer/{accessMethodId}/{consumerToken}")
    fun deleteSavedBank(
        @Path("accessMethodId") accessMethodId: String,
        @Path("consumerToken") consumerToken: String
    ): Call<DeleteSavedBankResponseModel>

    //DELETE AN ACCOUNT
    @POST("inbound/consumer-management/1.0/user/remove")
    fun deleteAccount(@Body removeAccountModel: RemoveAccountModel): Call<RemoveAccountResponseModel>

    //SEND UPDATE_FIREBASE_TOKEN_RELATED_USER
    @PUT("inbound/consumer-management/1.0/consumer/{consumerId}/device/{deviceId}")
    fun updateFirebaseTokenWithConsumerId(
        @Path("consumerId") consumerId: String,
        @Path("deviceId") deviceId: String,
        @Body updateFirebaseTokenRequestModel: UpdateFirebaseTokenRequestModel
    ): Call<UpdateFirebaseTokenResponseModel>

    //SEND UPDATE_FIREBASE_TOKEN_NOT_RELATED_USER
    @POST("inbound/consumer-management/1.0/device/update")
    fun updateFirebaseToken(@Body updateFirebaseTokenRequestModel: UpdateFirebaseTokenRequestModel): Call<UpdateFirebaseTokenResponseModel>


    //SEND GET_USER_PREFERENCES
    @GET("inbound/consumer-management/1.0/consumer/{consumerToken}/preferences")
    fun getUserPreferences(@Path("consumerToken") consumerToken: String): Call<UserPreferenceResponseModel>

    //SEND GET_SECRET_KEY
    @GET("userManagement/0.0.1/secretGenerator")
    fun getSecretKey(): Call<SecretKeyResponseModel>

    //SEND SET_EXPLICIT_CONSENT
    @PUT("inbound/consumer-management/1.0/consumer/{consumerToken}/explicitConsent")
    fun sendExplicitConsent(@Path("consumerToken") consumerToken: String): Call<ExplicitConsentResponseModel>

    //SEND FIREBASE CLEAR CONSUMER
    @POST("firebase/0.0.1/firebase")
    fun clearConsumerInFirebase(@Body clearConsumerInFirebaseModel: ClearConsumerInFirebaseModel): Call<ClearConsumerInFirebaseResponseModel>

    //SEND UPDATE_USER_PREFERENCES
    @PUT("inbound/consumer-management/1.0/consumer/{consumerToken}/preferences")
    fun updateUserPreferences(@Path("consumerToken") consumerToken: String, @Body updateUserPreferencesRequest: UserPreferenceCategories):Call<Any>

    //SEND GET ALL CATALOG
    @GET("catalog/0.0.1/catalog")
    fun getCatalog():Call<CatalogResponseModel?>

    //SEND GET FILTERED CATALOG
    @GET("catalog/0.0.1/catalog/{filterType}")
    fun getCatalogFiltered(@Path("filterType") filterType:String, @Query("value") value: String):Call<CatalogResponseModel?>

    //SEND GET CREDIT CARD POINTS FROM CONSUMER
    @GET("inbound/consumer-management/1.0/consumer/points/{consumerId}")
    fun getCreditCardPoints(@Path("consumerId") consumerId: String):Call<CardPointsResponseModel>


}
