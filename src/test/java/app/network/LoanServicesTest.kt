/*
 * Tests loan rates, payment plans and pre-approvals against the backend that BackendRig runs. Each
 * test starts from a fresh rig and a newly signed-up user. The services in every test share the
 * rig's client and token manager, so they all reuse the gateway token fetched in setUp. rig.call
 * hands a callback to one service call and yields the answer it gets, which a test reads through
 * its body, code or success.
 */
package app.network

import android.app.Application
import app.network.service.AccountApiClient
import app.network.service.AuthApiClient
import app.network.service.CampaignRepositoryImpl
import app.network.service.FastCreditService
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanRequest
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalRequest
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalResponse
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.PreApprovedLoansModel
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.PreApprovedLoansResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpResponseModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Loan rates, payment plans and pre-approvals through the app's loan services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoanServicesTest {
    /**
     * Rebuilt before each test and stopped after it, so no state carries from one test to the
     * next.
     */
    private lateinit var rig: BackendRig
    private lateinit var credit: FastCreditService
    /**
     * The sign-up token, which the pre-approved loans query below needs.
     */
    private lateinit var token: String
    private val phone = "5553334455"

    @Before
    fun setUp() {
        // The order matters: the gateway token is fetched first, then an OTP is sent, and only
        // then can sign-up pass the SMS code that rig.backend.otp reads back for this phone.
        rig = BackendRig()
        rig.fetchGatewayToken()
        val auth = AuthApiClient(rig.context, rig.client, rig.tokenManager)
        rig.call { auth.sendOtp(SendOtpModel(phone, 1), it) }
        val signUp = rig.call { auth.signUp(SignUpModel(password = "Secret12", phoneNumber = phone, smsCode = rig.backend.otp(phone)), it) }
        // The !! fails setUp at once if sign-up answered without a token.
        token = (signUp.body as SignUpResponseModel).token!!
        credit = FastCreditService(rig.client, rig.tokenManager)
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun ratesComeFromTheBanksWhoseLimitsFitAmountAndTerm() {
        val rates = rig.call { CampaignRepositoryImpl(rig.client, rig.tokenManager).fetchCampaignPageSize(60000, 30, it) }
        // Bank 2 lends at most 50000 over 24 months.
        assertEquals(setOf(1, 3), (rates.body as LoanResponse).data.map { it.financialInstitutionId }.toSet())
    }

    @Test
    fun paymentPlanCoversTheAmountOverTheTerm() {
        val plan = (rig.call { credit.requestPaymentPlan(PaymentPlanRequest(20000, 12, 1), it) }.body as PaymentPlanResponse).data
        // The monthly amount must equal the total spread evenly over the 12 months, within 0.01.
        // For example, a total of 21000 gives 1750 a month.
        assertEquals(plan.monthlyInstallmentAmount, plan.totalInstallmentAmount / 12, 0.01)
        // The net amount is the requested amount less the file expense. For example, a file
        // expense of 300 gives 19700.
        assertEquals(20000 - plan.fileExpense, plan.netAmount, 0.01)
    }

    @Test
    fun termBeyondTheBanksLimitIsRefusedWithItsCode() {
        // The same request is accepted over 12 months but refused over 48, and the refusal is read
        // as the answer's code.
        assertEquals(13011, rig.call { credit.requestPaymentPlan(PaymentPlanRequest(20000, 48, 1), it) }.code)
    }

    @Test
    fun preApprovalIsListedAmongPreApprovedLoans() {
        val request = PreApprovalRequest(20000.0, 12, "12345678901", "01.01.1990", phone, "ada@example.com", "Ada Kaya", 30000.0, 1)
        val approval = (rig.call { credit.requestPreApproval(request, it) }.body as PreApprovalResponse).data
        val loans = rig.call { AccountApiClient(rig.client, rig.tokenManager).fetchPreApprovedLoans(PreApprovedLoansModel(token), it) }
        // single() throws unless exactly one campaign is listed, so this pre-approval must be the
        // user's only one.
        val loan = (loans.body as PreApprovedLoansResponseModel).campaigns!!.campaign!!.single()
        assertEquals(1, loan.financialInstitutionID)
        // toInt drops the fraction of the approved amount before comparing it with the listed loan
        // amount.
        assertEquals(approval.approvedLoanAmount.toInt(), loan.details!!.loanAmount)
    }
}
