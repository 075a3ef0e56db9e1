package app.network

import android.app.Application
import app.network.service.AuthApiClient
import app.repository.AppConfig
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordOtpCheckModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginNewResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpResponseModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up, login and OTP check through AuthApiClient against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthServiceTest {
    private lateinit var rig: BackendRig
    private lateinit var auth: AuthApiClient
    private val phone = "5551112233"

    @Before
    fun setUp() {
        rig = BackendRig()
        rig.fetchGatewayToken()
        auth = AuthApiClient(rig.context, rig.client, rig.tokenManager)
        assertTrue(rig.call { auth.sendOtp(SendOtpModel(phone, 1), it) }.success)
        val otp = rig.backend.otp(phone)
        val signUp = rig.call { auth.signUp(SignUpModel(password = "Secret12", fullName = "Ada Kaya", phoneNumber = phone, smsCode = otp), it) }
        assertTrue(signUp.toString(), (signUp.body as SignUpResponseModel).token!!.isNotEmpty())
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun wrongPasswordIsRefusedAndRightOneLogsIn() {
        val wrong = rig.call { auth.login(LoginModel("Wrong999", phone, 0, "dev-1"), it) }
        // A refused login arrives through onFailure; the rig's code is read from the failure
        // model's fault.
        assertEquals(11003, wrong.code)

        val ok = rig.call { auth.login(LoginModel("Secret12", phone, 0, "dev-1"), it) }
        val data = (ok.body as LoginNewResponseModel).data
        assertTrue(data.token!!.isNotEmpty())
        // The refresh token is kept just after the listener has the answer.
        rig.await("refresh token not kept") { AppConfig.serverUrl == data.refreshToken }
    }

    @Test
    fun otpThatDoesNotMatchIsRefused() {
        assertTrue(rig.call { auth.sendOtp(SendOtpModel(phone, 0), it) }.success)
        val sent = rig.backend.otp(phone)
        // Picks a code certain to differ from the one sent: 000000 unless that was sent, in which
        // case 111111.
        val other = if (sent == "000000") "111111" else "000000"
        val refused = rig.call { auth.checkForgotPasswordOtp(ForgotPasswordOtpCheckModel(other, phone), it) }
        assertEquals(11005, refused.code)
        // Only the presence of a body is checked for the matching code, not its content.
        assertNotEquals(null, rig.call { auth.checkForgotPasswordOtp(ForgotPasswordOtpCheckModel(sent, phone), it) }.body)
    }
}
