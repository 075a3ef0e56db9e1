/*
 * Tests settings work (contact details, notifications, feedback, explicit consent, freezing, push
 * tokens) against the backend in BackendRig. setUp signs up a fresh user before each test and
 * keeps the whole sign-up response. That response supplies both the token and the consumer id that
 * the services take. The services share the rig's client and token manager, so no test fetches its
 * own gateway token.
 */
package app.network

import android.app.Application
import app.network.service.*
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserContactData.*
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.explicitconsent.ExplicitConsentResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount.FreezeAccountModel
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.*
import com.calvaren.b2CFinancialApp.models.retrofit.login.*
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings jobs through the app's services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsServicesTest {
    private lateinit var rig: BackendRig
    private lateinit var auth: AuthApiClient
    private lateinit var consumers: ConsumerRepository
    private lateinit var user: SignUpResponseModel
    /**
     * These getters read the sign-up response on each use, and !! throws if sign-up left the field
     * null.
     */
    private val token get() = user.token!!
    private val id get() = user.consumerId!!
    private val phone = "5554445566"

    @Before
    fun setUp() {
        rig = BackendRig()
        rig.fetchGatewayToken()
        auth = AuthApiClient(rig.context, rig.client, rig.tokenManager)
        rig.call { auth.sendOtp(SendOtpModel(phone, 1), it) }
        user = rig.call { auth.signUp(SignUpModel(password = "Secret12", fullName = "Ada Kaya", phoneNumber = phone, smsCode = rig.backend.otp(phone)), it) }.body as SignUpResponseModel
        consumers = ConsumerRepository(rig.client, rig.tokenManager)
    }

    @After
    fun tearDown() = rig.stop()

    /**
     * Uses the sign-up password with device "dev-1", and returns the whole answer so tests can
     * read either its body or its code.
     */
    private fun login() = rig.call { auth.login(LoginModel("Secret12", phone, 0, "dev-1"), it) }

    @Test
    fun contactDetailsAreUpdatedAndReadBack() {
        // Only the read that follows shows whether the update took effect; this call's own answer
        // is not checked.
        rig.call { consumers.updateUserContactData(id, false, UpdateUserContactDataRequestModel("Ada", "Demir", "a@b.co"), it) }
        val read = rig.call { consumers.fetchConsumerAccounts(token, it) }.body as UserContactDataResponseModel
        assertEquals(UserContactData("Ada", "Demir", "a@b.co"), read.data)
    }

    @Test
    fun notificationIsListedMarkedReadAndDeleted() {
        val notes = NotificationRepository(rig.client, rig.tokenManager)
        // Each call fetches the list again, so every assertion sees the state after the step
        // before it.
        fun list() = (rig.call { notes.fetchNotifications(id, true, it) }.body as NotificationResponseModel).data
        // single() requires a new user to have exactly one notification.
        val welcome = list().workOrderResultListResponse.single()
        rig.call { notes.markNotificationRead(welcome.id, it) }
        // Marking the only notification read must bring the unread count to zero.
        assertEquals(0, list().unreadNotificationCount)
        rig.call { notes.deleteNotification(welcome.id, it) }
        assertTrue(list().workOrderResultListResponse.isEmpty())
    }

    @Test
    fun feedbackIsSentToASectionTheFormOffers() {
        val feedback = FeedbackService(rig.client, rig.tokenManager)
        val form = rig.call { feedback.fetchFeedbackForm(it) }.body as GetFeedbackSectionsResponseModel
        // Takes the first section of the form's only section list. Its id arrives as a string, so
        // it is turned into an Int, and toInt throws if it is not numeric.
        val section = form.listOfFeedbackSections.single().feedbackSection.first().feedbackSectionId!!.toInt()
        rig.call { feedback.submitFeedback(GiveFeedbackModel(token, null, section, "Nice"), it) }
        // The backend log entry shows that the feedback was recorded for this user's phone with
        // the text sent.
        assertTrue(rig.backend.log().contains("feedback from $phone: Nice"))
    }

    @Test
    fun consentGivenOnceIsNotAskedAgainAtLogin() {
        // The consent data is true for a user who has just signed up, and a login that follows
        // then does not ask for consent again.
        assertTrue((rig.call { consumers.fetchConsumerPreferences(token, it) }.body as ExplicitConsentResponseModel).data)
        assertFalse((login().body as LoginNewResponseModel).data.explicitConsent)
    }

    @Test
    fun frozenAccountCanNoLongerLogIn() {
        rig.call { AccountApiClient(rig.client, rig.tokenManager).freezeAccount(FreezeAccountModel(token), it) }
        // After a freeze, a login with the right password is refused with code 11001.
        assertEquals(11001, login().code)
    }

    @Test
    fun deviceIsRegisteredWithItsPushTokenForTheConsumer() {
        rig.call { consumers.updateFirebaseToken(UpdateFirebaseTokenRequestModel("dev-1", "fcm-1", id), it) }
        // Reads back the push token that the backend now holds for this consumer.
        assertEquals("fcm-1", rig.backend.pushToken(id))
    }
}
