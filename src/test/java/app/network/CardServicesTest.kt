package app.network

import android.app.Application
import app.network.service.*
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.*
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.*
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.CatalogResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.*
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.deletecard.*
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.*
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.*
import com.calvaren.b2CFinancialApp.models.retrofit.transactions.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Catalog, adding, listing and removing a card, its transactions and spending trend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardServicesTest {
    private lateinit var rig: BackendRig
    private lateinit var token: String
    /**
     * Lazy so it is built from the rig made in setUp, not at construction when rig is still unset.
     */
    private val accounts by lazy { AccountApiClient(rig.client, rig.tokenManager) }

    @Before
    fun setUp() {
        rig = BackendRig()
        rig.fetchGatewayToken()
        token = rig.signUp("5553334455").token!!
    }

    @After
    fun tearDown() = rig.stop()

    private fun cards() = (rig.call { accounts.fetchAllCreditCards(AllCreditCardsRequestModel(token), it) }.body as AllCreditCardsResponseModel).data.creditCards

    /** Adds the first card Lale Bank offers, as the card-add screens do. */
    private fun addCard(): String {
        // first throws NoSuchElementException if the catalog has no institution with this name.
        val bank = (rig.call { CatalogService(rig.client, rig.tokenManager).fetchUser(it) }.body as CatalogResponseModel)
            .financialCatalogs!!.financialCatalog.first { it.financialInstitutionName == "Lale Bank" }
        // Takes the first access method's id, which the later calls need as an Int.
        val method = bank.xs2A!!.accessMethods!!.accessMethod[0].accessMethodID!!.toInt()
        val sync = SubmissionService(rig.client, rig.client, rig.tokenManager)
        // The authentication answer supplies the session id and SCA type that the SMS step needs.
        val auth = rig.call { sync.authenticateCard(CardAuthentication("12345678901", "1234", method, token, 0), it) }.body as CardAuthenticationResponseModel
        val sms = SmartNotificationSmsModel(auth.sessionId, auth.SCAType, rig.backend.otp(auth.sessionId!!))
        // The number of the first card returned by the SMS step becomes the only card named in the
        // consent below.
        val number = (rig.call { sync.sendSmartNotificationSms(sms, it) }.body as SmartNotificationResponse).creditCards!![0].creditCardNumber!!
        val model = CreditCardsModel(auth.sessionId, method, token, bank.financialInstitutionId!!.toInt(), null, 0, Consent(1, 0, listOf("CREDITCARDS"), listOf(CreditCard(number, null))))
        // The final fetch registers the card; its result must read Success.
        assertEquals("Success", (rig.call { sync.fetchCreditCards(model, it) }.body as CreditCardsResponseModel).result)
        return number
    }

    @Test
    fun onlyTheChosenCardIsAddedAndListed() {
        assertEquals(listOf(addCard()), cards().map { it.creditCardNumber })
    }

    @Test
    fun transactionsOfADayAndSpendingTrendMatchTheCardsTransactions() {
        addCard()
        val id = cards().single().consumerCreditCardsID!!
        // day is passed in the two argument positions the test uses as a date range; with null the
        // full list comes back, which the comparison below relies on.
        fun txs(day: String?) = (rig.call { TransactionsFetcher(rig.client, rig.tokenManager).updatePersonalDetails(id, 500, 0, day, day, null, null, "alisveris,iade", null, null, null, it) }
            .body as TransactionsNewResponseModel).transactions.transaction
        val all = txs(null)
        // The first ten characters of the transaction date serve as the day prefix; all[2] needs
        // at least three transactions.
        val day = all[2].transactionDate!!.take(10)
        // The day's query must equal the full list filtered by that prefix, in the same order.
        assertEquals(all.filter { it.transactionDate!!.startsWith(day) }, txs(day))

        val trend = rig.call { AnalysisService(rig.client, rig.tokenManager).fetchSpendingTrend(SpendingTrendModel(token), it) }.body as SpendingTrendResponseModel
        // Sums the transaction amounts per term from the full list.
        val sums = all.groupBy { it.term }.mapValues { e -> e.value.sumOf { it.transactionAmount!! } }
        val terms = trend.creditCards!!.creditCard.single().spendingTrends!!.spendingTrend
        // More than two terms must have spending, so the per-term check below cannot pass on zeros
        // alone.
        assertTrue(terms.count { it.totalAmount!!.toDouble() > 0 } > 2)
        // Each trend term must match its summed amount within 0.01, and a term with no
        // transactions must total 0.
        terms.forEach { assertEquals(it.term, sums[it.term] ?: 0.0, it.totalAmount!!.toDouble(), 0.01) }
    }

    @Test
    fun removedCardLeavesTheListAndCannotBeRemovedAgain() {
        addCard()
        val id = cards().single().consumerCreditCardsID
        assertTrue((rig.call { accounts.deleteCard(DeleteCardModel(id), it) }.body as DeleteCardResponseModel).data)
        assertTrue(cards().isEmpty())
        // A second delete of the same id must fail.
        assertFalse(rig.call { accounts.deleteCard(DeleteCardModel(id), it) }.success)
    }
}
