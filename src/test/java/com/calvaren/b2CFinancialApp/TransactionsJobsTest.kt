package com.calvaren.b2CFinancialApp

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.BackendRig
import app.network.service.AccountApiClient
import app.network.service.AnalysisService
import app.network.service.TransactionsFetcher
import app.util.PrefsStore
import app.util.formatFixedDecimals
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.AvgMonthlySpendingModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.AvgMonthlySpendingResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.transactions.TransactionsNewResponseModel
import com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsFragment
import com.calvaren.b2CFinancialApp.ui.mytransactions.filter.MyTransactionFilterFragment
import com.maslak.calvaren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.abs

/** Transactions and analysis of a user with two cards, driven from the home tabs. */
class TransactionsJobsTest : AppHost() {

    private lateinit var rig: BackendRig
    private lateinit var token: String

    /** A new user on the home screen with both cards Lale Bank offers, added as the card-add screens do. */
    private fun homeWithTwoCards(phone: String): Activity {
        val home = enterHome(phone)
        rig = BackendRig(backend)
        token = PrefsStore(home).getString("USER_PREFERENCE_TOKEN")!!
        addCard(token, cards = 2)
        // The cards screen loads the cards anew when it is opened again.
        tab(home, R.id.myCampaignsFragment)
        tab(home, R.id.myCardsFragment)
        return home
    }

    private fun tab(home: Activity, id: Int) = openTab(home, id)

    private fun cards() = (rig.call { AccountApiClient(rig.client, rig.tokenManager).fetchAllCreditCards(AllCreditCardsRequestModel(token), it) }.body
            as AllCreditCardsResponseModel).data.creditCards

    /** An amount the analysis screen writes as a grouped whole part, a comma and two decimals. */
    private fun amount(text: CharSequence) = text.toString().replace(",", "").toDouble() / 100

    @Test
    fun theTransactionsTotalAddsUpBothCards() {
        val home = homeWithTwoCards("5314000001")
        tab(home, R.id.myTransactionsFragment)
        val screen = screenView(home)
        show(home, "transactions")
        val expenses = cards().map { it.creditCardDetails!!.currentTermExpense }
        assertEquals(2, expenses.size)
        val shown = screen.findViewById<TextView>(R.id.textViewMyTransactionsAmount).text.toString() +
            screen.findViewById<TextView>(R.id.textViewMyTransactionsAmountAfterDecimal).text
        assertEquals("${formatFixedDecimals(expenses.sumOf { abs(it) }, 2)} TL", shown)
    }

    @Test
    fun theFilterRefusesAMinimumAboveTheMaximumAndNarrowsTheList() {
        val home = homeWithTwoCards("5314000002")
        tab(home, R.id.myTransactionsFragment)
        val ids = cards().joinToString(",") { it.consumerCreditCardsID!! }
        val current = (rig.call { TransactionsFetcher(rig.client, rig.tokenManager).updatePersonalDetails(ids, 500, 0, null, null, null, null, null, null, 1, null, it) }
            .body as TransactionsNewResponseModel).transactions.transaction.map { abs(it.transactionAmount!!) }
        fun rows() = screenView(home).findViewById<RecyclerView>(R.id.recyclerViewMyTransactions).adapter!!.itemCount
        assertEquals(minOf(20, current.size), rows())

        val min = current.sorted()[current.size / 2].toInt()
        val max = current.max().toInt() + 1
        tap(screenView(home).findViewById(R.id.filterButton))
        val filter = screenView(home)
        assertEquals(MyTransactionFilterFragment::class.java, currentScreen(home)!!.javaClass)
        show(home, "filter")
        filter.findViewById<EditText>(R.id.editTextFilterMinAmount).setText("$min")
        filter.findViewById<EditText>(R.id.editTextFilterMaxAmount).setText("${min - 1}")
        tap(filter.findViewById(R.id.applyButton))
        assertEquals(MyTransactionFilterFragment::class.java, currentScreen(home)!!.javaClass)
        assertEquals(View.VISIBLE, filter.findViewById<View>(R.id.maxAmountError).visibility)

        filter.findViewById<EditText>(R.id.editTextFilterMaxAmount).setText("$max")
        tap(filter.findViewById(R.id.applyButton))
        assertEquals(MyTransactionsFragment::class.java, currentScreen(home)!!.javaClass)
        val narrowed = current.count { it >= min && it <= max }
        assertTrue("$narrowed of ${current.size}", narrowed in 1 until current.size)
        assertEquals(minOf(20, narrowed), rows())
    }

    /** The average rows and the total of the analysis screen for [months], against the backend's figures. */
    private fun assertAverages(home: Activity, months: Int) {
        val averages = (rig.call { AnalysisService(rig.client, rig.tokenManager).fetchAvgMonthlySpending(AvgMonthlySpendingModel(token), it) }.body
                as AvgMonthlySpendingResponseModel).creditCards!!.creditCard.map { card ->
            card.monthsList!!.month.single { it.month == months }.avgMonthlySpending!!.amount!!.toDouble()
        }
        val screen = screenView(home)
        val rows = texts(screen.findViewById(R.id.recyclerViewMyAnalysis)).filter { it.matches(Regex("[\\d,]+")) }
        assertEquals(averages.size, rows.size)
        averages.zip(rows).forEach { (average, row) -> assertEquals(row, average, amount(row), 0.011) }
        // The screen adds up in single precision: a cent off is its rounding.
        assertEquals(averages.sumOf { abs(it) }, amount(screen.findViewById<TextView>(R.id.textViewTotalCount).text), 0.011)
    }

    @Test
    fun theAnalysisShowsTheAveragesAndTheirTotal() {
        val home = homeWithTwoCards("5314000003")
        tab(home, R.id.myAnalysisFragment)
        show(home, "analysis")
        assertAverages(home, 12)
    }

    @Test
    fun anotherPeriodChosenInTheMonthSheetRecomputesTheAverages() {
        val home = homeWithTwoCards("5314000004")
        tab(home, R.id.myAnalysisFragment)
        // The financial hints open over the screen once it has loaded; the user closes them first.
        shownDialog().onBackPressed()
        settle()
        tap(screenView(home).findViewById(R.id.fragmentMyAnalysisSlot4))
        val sheet = shownDialog().window!!.decorView
        assertTrue(texts(sheet).containsAll(listOf("Last 3 months", "Last 6 months", "Last 9 months", "Last 12 months")))
        tap(sheet.findViewById(R.id.threeMonths))
        assertEquals("3 months", screenView(home).findViewById<TextView>(R.id.fragmentMyAnalysisSlot1).text.toString())
        assertAverages(home, 3)
    }
}
