/*
 * Tests how ConsumerRepository, through the shared TokenManager, copes with expired credentials.
 * setUp signs up a user, keeps its consumer id, then logs in to get a session token. A test then
 * moves the backend's clock forward with advanceClock. An expired session comes back as the
 * refreshed-session code, and the new token is waited for in the database. An expired gateway
 * token is fetched again, and the request still succeeds.
 */
package app.network

import android.app.Application
import app.network.service.AuthApiClient
import app.network.service.ConsumerRepository
import app.repository.AppConfig
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginNewResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Expired tokens through ConsumerRepository and TokenManager: an expired consumer session is
 * refreshed with the refresh token, an expired gateway token is fetched again and the request
 * replayed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRefreshTest {
    private lateinit var rig: BackendRig
    private lateinit var consumers: ConsumerRepository
    /**
     * This is the login session token, not the sign-up token; fetchConsumerAccounts takes it
     * below.
     */
    private lateinit var sessionToken: String
    private lateinit var consumerId: String
    private val phone = "5552223344"

    @Before
    fun setUp() {
        rig = BackendRig()
        rig.fetchGatewayToken()
        val auth = AuthApiClient(rig.context, rig.client, rig.tokenManager)
        rig.call { auth.sendOtp(SendOtpModel(phone, 1), it) }
        val signUp = rig.call { auth.signUp(SignUpModel(password = "Secret12", phoneNumber = phone, smsCode = rig.backend.otp(phone)), it) }
        consumerId = (signUp.body as SignUpResponseModel).consumerId!!
        val login = rig.call { auth.login(LoginModel("Secret12", phone, 0, "dev-1"), it) }
        sessionToken = (login.body as LoginNewResponseModel).data.token!!
        consumers = ConsumerRepository(rig.client, rig.tokenManager)
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun expiredSessionIsRefreshed() {
        // Confirms the session works before the clock moves, so the failure after that can only
        // come from expiry.
        assertTrue(rig.call { consumers.fetchConsumerAccounts(sessionToken, it) }.success)
        val oldRefreshToken = AppConfig.serverUrl

        rig.backend.advanceClock(1900) // past the session's life, within the refresh token's
        val answer = rig.call { consumers.fetchConsumerAccounts(sessionToken, it) }
        // TokenManager reports a refreshed session as a failure carrying AppConfig.sessionRefreshedCode.
        assertEquals(AppConfig.sessionRefreshedCode, answer.code)
        // The test expects AppConfig.serverUrl to hold a different value once the session has been
        // refreshed.
        assertNotEquals(oldRefreshToken, AppConfig.serverUrl)

        var newToken: String? = null
        // The refreshed login result is stored in the database after the answer arrives, so the
        // test polls for it. It fails with this message if the result never appears.
        rig.await("refreshed session not stored") {
            // runBlocking on Dispatchers.IO does the DAO read on an IO thread and waits for it to
            // finish.
            newToken = runBlocking(Dispatchers.IO) { rig.db.getDao().loadLoginResult()?.token }
            newToken != null
        }
        // The stored token must work where the old one was reported as refreshed.
        assertTrue(rig.call { consumers.fetchConsumerAccounts(newToken!!, it) }.success)
    }

    @Test
    fun expiredGatewayTokenIsFetchedAgainAndTheRequestReplayed() {
        rig.backend.advanceClock(3700) // past the gateway token's life
        val answer = rig.call { consumers.fetchConsumerCards(consumerId, it) }
        assertTrue(answer.toString(), answer.success)
        // The two token requests are setUp's fetchGatewayToken and the fetch made after 3700
        // seconds. Only one of the latter shows that the expired token was replaced once, and the
        // card request was then replayed.
        assertEquals(2, rig.backend.log().count { it.startsWith("POST /oauth2/token") })
    }
}
