/*
 * End-to-end tests that drive the home tabs of a new user holding two cards and compare what the
 * transactions and analysis screens show with figures fetched straight from the backend through
 * the same token. Each test must start with homeWithTwoCards, because it sets rig and token, which
 * cards() and assertAverages read. amount parses the analysis screen's numbers, and dragUp scrolls
 * the analysis screen the way a finger would.
 */
package com.calvaren.b2CFinancialApp

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SearchView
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
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrendModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrendResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.transactions.TransactionsNewResponseModel
import com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsFragment
import com.calvaren.b2CFinancialApp.ui.mytransactions.filter.MyTransactionFilterFragment
import com.github.mikephil.charting.charts.LineChart
import com.maslak.calvaren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.abs

/** Transactions and analysis of a user with two cards, driven from the home tabs. */
class TransactionsJobsTest : AppHost() {

    /**
     * Both are set only by homeWithTwoCards, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rig: BackendRig
    private lateinit var token: String

    /** A new user with both cards Lale Bank offers (added as the card-add screens do), logged in on the home screen. */
    private fun homeWithTwoCards(phone: String): Activity {
        // Sign-up takes the number with the +90 prefix, while logIn takes the bare number, with
        // the same password.
        addCard(signUp("+90$phone", "Secret12"), cards = 2)
        val home = logIn(phone, "Secret12")
        tap(screenView(home).findViewById(R.id.buttonSubmit))
        rig = BackendRig(backend)
        // The token is read after login; the !! fails the test at once if login stored none.
        token = PrefsStore(home).getString("USER_PREFERENCE_TOKEN")!!
        return home
    }

    private fun tab(home: Activity, id: Int) = openTab(home, id)

    /**
     * Asks the backend directly with the stored token, so the test compares the screen against an
     * independent answer; the cast throws ClassCastException if the body is of another type.
     */
    private fun cards() = (rig.call { AccountApiClient(rig.client, rig.tokenManager).fetchAllCreditCards(AllCreditCardsRequestModel(token), it) }.body
            as AllCreditCardsResponseModel).data.creditCards

    /** An amount the analysis screen writes as a grouped whole part, a comma and two decimals. */
    private fun amount(text: CharSequence) = text.toString().replace(",", "").toDouble() / 100

    /** A finger drags [scroll]'s content up by half its height, held still before it lifts. */
    private fun dragUp(scroll: View) {
        // Coordinates are window-relative and the events go to the root view, so they reach the
        // scroll view through normal hit-testing.
        val at = IntArray(2).also { scroll.getLocationInWindow(it) }
        val x = at[0] + scroll.width / 2f
        val from = at[1] + scroll.height * 0.75f
        val t = SystemClock.uptimeMillis()
        // Every event shares the down time t, and step moves the finger up by 5% of the height:
        // for a height of 800, the finger starts 600 below the top and ends 200 below it after ten
        // steps.
        fun touch(action: Int, step: Int, dt: Long) =
            scroll.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, from - scroll.height * 0.05f * step, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step, step * 16L)
        // A last move at the same spot after a long pause leaves no fling velocity, so the content
        // stops where the finger lifts.
        touch(MotionEvent.ACTION_MOVE, 10, 500)
        touch(MotionEvent.ACTION_UP, 10, 500)
        settle()
    }

    @Test
    fun theTransactionsTotalAddsUpBothCards() {
        val home = homeWithTwoCards("5314000001")
        tab(home, R.id.myTransactionsFragment)
        val screen = screenView(home)
        show(home, "transactions")
        // Expected total: the absolute current-term expenses of both cards added up; -120.5 and 80
        // give 200.50.
        val expenses = cards().map { it.creditCardDetails!!.currentTermExpense }
        assertEquals(2, expenses.size)
        val whole = screen.findViewById<TextView>(R.id.textViewMyTransactionsAmount)
        val decimals = screen.findViewById<TextView>(R.id.textViewMyTransactionsAmountAfterDecimal)
        // The screen splits the amount over two TextViews, so their joined text must equal the
        // formatted sum followed by " TL".
        assertEquals("${formatFixedDecimals(expenses.sumOf { abs(it) }, 2)} TL", whole.text.toString() + decimals.text)
        // It reads on one line: the decimals right after the whole part.
        assertTrue(wholeOnScreen(whole) && wholeOnScreen(decimals))
        // Same right/left edge and same absolute baseline: the two parts sit side by side on one
        // line.
        assertEquals(whole.right, decimals.left)
        assertEquals(whole.top + whole.baseline, decimals.top + decimals.baseline)
        // The header counts the unread notifications: for a new user, every one the bell lists.
        val unread = screen.findViewById<TextView>(R.id.badgeNumber)
        assertTrue(wholeOnScreen(unread))
        // A search that finds nothing says so on the screen.
        val search = screen.findViewById<SearchView>(R.id.searchView)
        // The SearchView's own search button has the platform id "search_button" in the android
        // package; tapping it expands the field.
        tap(search.findViewById(search.resources.getIdentifier("search_button", "id", "android")))
        // Passing true submits the query as if the user pressed search.
        search.setQuery("xylofon", true)
        settle()
        show(home, "transactions-empty")
        val message = screen.findViewById<TextView>(R.id.noTransactionFoundTextView)
        assertEquals("No transactions found", message.text.toString())
        assertTrue(wholeOnScreen(message))
        tap(screen.findViewById(R.id.item_main_top_bar_v4))
        // The badge view was read before navigating away, so its text is compared with the number
        // of items the bell's list shows.
        assertEquals(unread.text.toString(), "${screenView(home).findViewById<RecyclerView>(R.id.notificationRecyclerView).adapter!!.itemCount}")
    }

    @Test
    fun aRefundShowsWithItsMinusAndAVirtualCardsPurchaseSaysSo() {
        val home = homeWithTwoCards("5314000005")
        tab(home, R.id.myTransactionsFragment)
        tap(screenView(home).findViewById(R.id.filterButton))
        tap(screenView(home).findViewById(R.id.switchTypeReturnPays))
        tap(screenView(home).findViewById(R.id.applyButton))
        // Only texts ending in " TL" are amounts; other row texts are ignored.
        fun amounts() = texts(screenView(home).findViewById(R.id.recyclerViewMyTransactions)).filter { it.endsWith(" TL") }
        // The refunds of this term, or else of the past terms.
        if (amounts().isEmpty()) tap(screenView(home).findViewById(R.id.itemBarPastTransactions))
        show(home, "refunds")
        // The failure message lists the amounts, and every refund must read negative.
        assertTrue(amounts().toString(), amounts().isNotEmpty() && amounts().all { it.startsWith("-") })

        // A virtual card's purchase: its Info says so.
        tap(screenView(home).findViewById(R.id.filterButton))
        tap(screenView(home).findViewById(R.id.switchTypeReturnPays))
        tap(screenView(home).findViewById(R.id.switchFilterVirtualCard))
        tap(screenView(home).findViewById(R.id.applyButton))
        if (amounts().isEmpty()) tap(screenView(home).findViewById(R.id.itemBarPastTransactions))
        // Opens the first row's virtual-card button; if the list is still empty after switching to
        // past terms, getChildAt(0) is null and the test fails here.
        tap(screenView(home).findViewById<RecyclerView>(R.id.recyclerViewMyTransactions).getChildAt(0).findViewById(R.id.virtualCardButton))
        assertTrue(texts(shownPopup()).contains(home.getString(R.string.transaction_virtual_card_balloon_text)))
    }

    @Test
    fun theFilterRefusesAMinimumAboveTheMaximumAndNarrowsTheList() {
        val home = homeWithTwoCards("5314000002")
        tab(home, R.id.myTransactionsFragment)
        val ids = cards().joinToString(",") { it.consumerCreditCardsID!! }
        // Fetches up to 500 transactions of both cards (ids joined by commas) and keeps their
        // absolute amounts as the reference list.
        val current = (rig.call { TransactionsFetcher(rig.client, rig.tokenManager).updatePersonalDetails(ids, 500, 0, null, null, null, null, null, null, 1, null, it) }
            .body as TransactionsNewResponseModel).transactions.transaction.map { abs(it.transactionAmount!!) }
        fun rows() = screenView(home).findViewById<RecyclerView>(R.id.recyclerViewMyTransactions).adapter!!.itemCount
        // The list shows at most 20 rows, so the expected count is capped at 20.
        assertEquals(minOf(20, current.size), rows())

        // min is the truncated median and max the truncated largest amount plus one, so the
        // largest stays in range: with 5.2, 10.7, 30.1 and 99.9, min is 30 and max is 100, so 2
        // rows remain.
        val min = current.sorted()[current.size / 2].toInt()
        val max = current.max().toInt() + 1
        tap(screenView(home).findViewById(R.id.filterButton))
        val filter = screenView(home)
        assertEquals(MyTransactionFilterFragment::class.java, currentScreen(home)!!.javaClass)
        show(home, "filter")
        filter.findViewById<EditText>(R.id.editTextFilterMinAmount).setText("$min")
        // A maximum one below the minimum must keep the filter screen open with its error shown.
        filter.findViewById<EditText>(R.id.editTextFilterMaxAmount).setText("${min - 1}")
        tap(filter.findViewById(R.id.applyButton))
        assertEquals(MyTransactionFilterFragment::class.java, currentScreen(home)!!.javaClass)
        assertEquals(View.VISIBLE, filter.findViewById<View>(R.id.maxAmountError).visibility)

        filter.findViewById<EditText>(R.id.editTextFilterMaxAmount).setText("$max")
        tap(filter.findViewById(R.id.applyButton))
        assertEquals(MyTransactionsFragment::class.java, currentScreen(home)!!.javaClass)
        val narrowed = current.count { it >= min && it <= max }
        // The range must drop some rows yet keep at least one, or the filter would not visibly
        // narrow anything.
        assertTrue("$narrowed of ${current.size}", narrowed in 1 until current.size)
        assertEquals(minOf(20, narrowed), rows())
        // Reset in the header turns the filter off: the whole list again, no filter count.
        tapText(screenView(home), "Reset")
        assertEquals(minOf(20, current.size), rows())
        // Once the filter is off, the header hides its filter count.
        assertEquals(View.GONE, screenView(home).findViewById<View>(R.id.layoutFilterItemSize).visibility)
    }

    /** The average rows and the total of the analysis screen for [months], against the backend's figures. */
    private fun assertAverages(home: Activity, months: Int) {
        // For each card, takes the single average of the chosen month count; single throws if
        // there is none or more than one.
        val averages = (rig.call { AnalysisService(rig.client, rig.tokenManager).fetchAvgMonthlySpending(AvgMonthlySpendingModel(token), it) }.body
                as AvgMonthlySpendingResponseModel).creditCards!!.creditCard.map { card ->
            card.monthsList!!.month.single { it.month == months }.avgMonthlySpending!!.amount!!.toDouble()
        }
        val screen = screenView(home)
        // Only texts made of digits and commas are amounts: "1,234,56" becomes 123456 / 100 =
        // 1234.56.
        val rows = texts(screen.findViewById(R.id.recyclerViewMyAnalysis)).filter { it.matches(Regex("[\\d,]+")) }
        assertEquals(averages.size, rows.size)
        // Screen rows pair with cards in backend order, each allowed a cent of difference.
        averages.zip(rows).forEach { (average, row) -> assertEquals(row, average, amount(row), 0.011) }
        // The screen adds up in single precision: a cent off is its rounding.
        assertEquals(averages.sumOf { abs(it) }, amount(screen.findViewById<TextView>(R.id.textViewTotalCount).text), 0.011)
    }

    @Test
    fun theAnalysisShowsTheAveragesAndTheirTotal() {
        val home = homeWithTwoCards("5314000003")
        tab(home, R.id.myAnalysisFragment)
        show(home, "analysis")
        // Without a choice in the month sheet, the screen shows the 12-month averages.
        assertAverages(home, 12)
        // The chart's axis names the months of the backend's terms (MM.yyyy), with their year, in time order;
        // each card's point (its cards close their statements on different days) sits under its term's month.
        val months = listOf("OCA", "ŞUB", "MAR", "NİS", "MAY", "HAZ", "TEM", "AĞU", "EYL", "EKİ", "KAS", "ARA")
        // The term's first two digits pick the month name (03 gives "MAR"), and everything after
        // the dot is the year, on a second line.
        fun label(term: String) = months[term.substring(0, 2).toInt() - 1] + "\n" + term.substring(3)
        val trends = (rig.call { AnalysisService(rig.client, rig.tokenManager).fetchSpendingTrend(SpendingTrendModel(token), it) }.body
                as SpendingTrendResponseModel).creditCards!!.creditCard
        // Terms are merged across both cards and sorted by year, then month, because the sort key
        // puts the year first.
        val terms = trends.flatMap { it.spendingTrends!!.spendingTrend.map { t -> t.term!! } }.toSet().sortedBy { it.substring(3) + it.substring(0, 2) }
        val chart = screenView(home).findViewById<LineChart>(R.id.viewGraph)
        // The axis formatter is asked for the label at each index, the x values the chart gives
        // its points.
        val labels = terms.indices.map { chart.xAxis.valueFormatter.getAxisLabel(it.toFloat(), chart.xAxis) }
        assertEquals(terms.map { label(it) }, labels)
        // One line per card, matched to its backend trend by card type.
        assertEquals(trends.size, chart.lineData.dataSets.size)
        for (set in chart.lineData.dataSets) {
            val trend = trends.single { it.creditCardType == set.label }.spendingTrends!!.spendingTrend
            val points = (0 until set.entryCount).map { set.getEntryForIndex(it) }
            assertEquals(trend.size, points.size)
            for (point in points) {
                // The point's x picks a label, and exactly one of the card's terms must carry that
                // label.
                val term = trend.single { label(it.term!!) == labels[point.x.toInt()] }
                assertEquals("${set.label} ${term.term}", abs(term.totalAmount!!.toDouble()), point.y.toDouble(), 0.01)
            }
        }
        // The user closes the hints over the screen and drags down to the averages, their total and the buttons.
        shownDialog().onBackPressed()
        settle()
        show(home, "analysis-chart")
        val screen = screenView(home)
        val reach = listOf(R.id.recyclerViewMyAnalysis, R.id.textViewTotalCount, R.id.fragmentMyAnalysisSlot8, R.id.fragmentMyAnalysisSlot9)
            .map { screen.findViewById<View>(it) }
        // Up to five drags, stopping once all four views are fully on screen.
        repeat(5) { if (!reach.all { wholeOnScreen(it) }) dragUp(screen.findViewById(R.id.scrollViewFragmentMyAnalysis)) }
        show(home, "analysis-buttons")
        reach.forEach { assertTrue(it.toString(), wholeOnScreen(it)) }
        tap(reach[3])
        assertEquals("MyExistCardFragment", currentScreen(home)!!.javaClass.simpleName)
        // The tap opened another screen, so the analysis tab is opened again before the second
        // button.
        tab(home, R.id.myAnalysisFragment)
        tap(screenView(home).findViewById(R.id.fragmentMyAnalysisSlot8))
        assertEquals("CardInfoAddFragment", currentScreen(home)!!.javaClass.simpleName)
    }

    @Test
    fun anotherPeriodChosenInTheMonthSheetRecomputesTheAverages() {
        val home = homeWithTwoCards("5314000004")
        tab(home, R.id.myAnalysisFragment)
        // The financial hints open over the screen once it has loaded; the user closes them first.
        shownDialog().onBackPressed()
        settle()
        // This button opens the month sheet; the sheet is a dialog, so its views are found from
        // its window's decor view.
        tap(screenView(home).findViewById(R.id.fragmentMyAnalysisSlot4))
        val sheet = shownDialog().window!!.decorView
        assertTrue(texts(sheet).containsAll(listOf("Last 3 months", "Last 6 months", "Last 9 months", "Last 12 months")))
        tap(sheet.findViewById(R.id.threeMonths))
        // Choosing three months updates the label before the averages are checked.
        assertEquals("3 months", screenView(home).findViewById<TextView>(R.id.fragmentMyAnalysisSlot1).text.toString())
        assertAverages(home, 3)
        tap(screenView(home).findViewById(R.id.fragmentMyAnalysisSlot5)) // Period opens the sheet too
        tap(shownDialog().window!!.decorView.findViewById(R.id.nineMonths))
        assertAverages(home, 9)
    }
}
