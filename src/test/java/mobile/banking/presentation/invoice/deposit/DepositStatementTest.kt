package mobile.banking.presentation.invoice.deposit

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.TelreVanCommentGen2Activity
import mobile.banking.activity.TelreVanGraphGen2Activity
import mobile.banking.activity.TelreVanListActivityGen2
import mobile.banking.activity.TelreVanReportActivity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.github.mikephil.charting.charts.LineChart
import java.time.Duration
import app.di3.FileCacheManager
import mobile.banking.enums.StorageScope
import mobile.banking.fragment.DepositListFragment
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.depositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.openDepositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.rows
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitForBalances
import mobile.banking.session.Invoice
import mobile.banking.testing.picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import java.util.Calendar

/**
 * The deposit statement: the deposit row's statement action opens the statement form (TelreVanScreens.InputScreen
 * in the main menu's graph); its "show" sends deposit/extended-invoice and opens the list of the transactions the
 * stand-in holds for the deposit in the chosen range (today, the form's default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositStatementTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val earlierToday = maxOf(startOfToday + 1000, System.currentTimeMillis() - 120_000)
        user.addDeposit("0101-100-1", "سپرده جاری", 10_000_000)
            .post(startOfToday - 3 * 86_400_000L, 700_000, "واریز قدیمی")
            .post(earlierToday, 5_000_000, "واریز حقوق")
            .post(earlierToday + 1000, -1_200_000, "خرید کالا")
        user.addDeposit("0101-200-2", "سپرده کوتاه مدت", 3_000_000).type("2", "کوتاه مدت", 2)
        prepareDevice(app)
        TelreVanListActivityGen2.invoices.clear()
        // The file store keeps the first application it was given; each test runs a new one.
        FileCacheManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun openTab(): Pair<ComposeActivity, DepositListFragment> {
        bankLogin("user1", "Passw0rd!")
        waitForBalances(2)
        val menu = openDepositTab()
        val tab = depositTab(menu)
        waitFor("the deposit rows") { rows(tab).size == 2 }
        return menu to tab
    }

    private fun tapStatement(tab: DepositListFragment, number: String) {
        val list = tab.dragListView.recyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { number in texts(it) }
        row.findViewById<View>(R.id.deposit_Invoice_Layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun statementOfTodayListsTheDepositsTransactions() {
        val (menu, tab) = openTab()
        tapStatement(tab, "0101-100-1")
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.cmd_show)).performClick()
        var next: android.content.Intent? = null
        try {
            waitFor("the statement list") {
                compose.waitForIdle()
                next = shadowOf(menu).nextStartedActivity
                next != null
            }
        } catch (e: IllegalStateException) {
            val form = androidx.lifecycle.ViewModelProvider(menu.navHostController.currentBackStackEntry!!)[
                mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel::class.java]
            throw AssertionError(e.message + "; form: " + form.getViewStateOrDefault() + " queue: " +
                form.getQueueFlow().value + " busy: " + form.eventFlow.value + "; screen: " + compose.onRoot(useUnmergedTree = true).printToString() +
                "; dialogs: " + ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) })
        }
        assertEquals(TelreVanListActivityGen2::class.java.name, next!!.component!!.className)

        val statement = Robolectric.buildActivity(TelreVanListActivityGen2::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = statement.findViewById<ListView>(R.id.observableListView)
        val adapter = list.adapter
        val shown = (0 until adapter.count).map { texts(adapter.getView(it, null, FrameLayout(statement))).joinToString(" | ") }
        // Today's two transactions, not the one of three days ago.
        assertEquals(shown.toString(), 2, adapter.count)
        assertTrue(shown.toString(), shown.any { "5,000,000" in it })
        assertTrue(shown.toString(), shown.any { "1,200,000" in it })
        assertTrue(shown.toString(), shown.none { "واریز قدیمی" in it })
    }

    @Test
    fun aTermDepositHasNoStatement() {
        val (menu, tab) = openTab()
        tapStatement(tab, "0101-200-2")
        val dialog = ShadowDialog.getLatestDialog() ?: error("the deposit's kind is refused with a message")
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.invoice_Alert2)))
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    /** The statement of today for [number], from its row's statement action and "show", as the list screen. */
    private fun openStatementList(number: String): TelreVanListActivityGen2 {
        val (menu, tab) = openTab()
        tapStatement(tab, number)
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.cmd_show)).performClick()
        var next: Intent? = null
        waitFor("the statement list") {
            compose.waitForIdle()
            next = shadowOf(menu).nextStartedActivity
            next != null
        }
        val statement = Robolectric.buildActivity(TelreVanListActivityGen2::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return statement
    }

    /** A row of the list tapped: the older report screen of that transaction. */
    private fun openTransaction(statement: TelreVanListActivityGen2, text: String): TelreVanReportActivity {
        val list = statement.findViewById<ListView>(R.id.observableListView)
        val position = (0 until list.adapter.count).first { text in texts(list.adapter.getView(it, null, FrameLayout(statement))).joinToString() }
        assertTrue("the statement's rows are shown (the list has room)", list.isShown && list.height > 0)
        list.performItemClick(null, position, list.adapter.getItemId(position))
        val next = shadowOf(statement).nextStartedActivity
        assertEquals(TelreVanReportActivity::class.java.name, next!!.component!!.className)
        val report = Robolectric.buildActivity(TelreVanReportActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return report
    }

    private fun openComment(report: TelreVanReportActivity): TelreVanCommentGen2Activity {
        report.reportButton.performClick()
        val next = shadowOf(report).nextStartedActivity
        assertEquals(TelreVanCommentGen2Activity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(TelreVanCommentGen2Activity::class.java, next).setup().get()
    }

    @Test
    fun aNoteOnATransactionIsKeptAtTheServer() {
        val statement = openStatementList("0101-100-1")
        val report = openTransaction(statement, "1,200,000")
        assertTrue(texts(report.window.decorView).toString(), texts(report.window.decorView).any { "1,200,000" in it })
        val note = openComment(report)
        note.findViewById<EditText>(R.id.noteEditText).setText("خرید یخچال")
        note.findViewById<Button>(R.id.saveNote).performClick()
        waitFor("the note saved") { ShadowDialog.getLatestDialog()?.isShowing == true && server.user("user1").deposit("0101-100-1").comment(2).isNotEmpty() }
        assertEquals("خرید یخچال", server.user("user1").deposit("0101-100-1").comment(2))
        assertEquals("خرید یخچال", TelreVanReportActivity.invoice.comment)
    }

    // The note's transaction goes back under its own place in the statement: the line graph drawn afterwards has a
    // point for each of the three transactions of the day, none twice.
    @Test
    fun aNoteOnTheMiddleRowKeepsTheOtherTransactions() {
        server.user("user1").deposit("0101-100-1").post(System.currentTimeMillis(), 95_000, "واریز نقدی")
        val statement = openStatementList("0101-100-1")
        val note = openComment(openTransaction(statement, "1,200,000"))
        note.findViewById<EditText>(R.id.noteEditText).setText("خرید یخچال")
        note.findViewById<Button>(R.id.saveNote).performClick()
        waitFor("the note saved") { ShadowDialog.getLatestDialog()?.isShowing == true && server.user("user1").deposit("0101-100-1").comment(2).isNotEmpty() }
        statement.findViewById<View>(R.id.graph_line_Linear).performClick()
        val graph = Robolectric.buildActivity(TelreVanGraphGen2Activity::class.java, shadowOf(statement).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val points = graph.findViewById<LineChart>(R.id.lineChart).data!!.getDataSetByIndex(0).yVals
        val amounts = points.map { (it.data as Invoice).amount.substringBefore('.').filter(Char::isDigit) }
        assertEquals(amounts.toString(), listOf("1200000", "5000000", "95000"), amounts.sorted())
        picture(graph, "deposits", "statement-line-graph-after-note")
    }

    @Test
    fun anEmptyNoteIsRefused() {
        val note = openComment(openTransaction(openStatementList("0101-100-1"), "5,000,000"))
        note.findViewById<Button>(R.id.saveNote).performClick()
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.invoice_Note_empty)))
        assertEquals("", server.user("user1").deposit("0101-100-1").comment(1))
    }

    @Test
    fun theLineGraphDrawsTheStatementsBalances() {
        val statement = openStatementList("0101-100-1")
        statement.findViewById<View>(R.id.graph_line_Linear).performClick()
        val next = shadowOf(statement).nextStartedActivity
        assertEquals(TelreVanGraphGen2Activity::class.java.name, next!!.component!!.className)
        val graph = Robolectric.buildActivity(TelreVanGraphGen2Activity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val chart = graph.findViewById<LineChart>(R.id.lineChart)
        assertEquals(View.VISIBLE, chart.visibility)
        // One point a transaction of the day, at the balance it left: 15,000,000 then 13,800,000.
        val points = chart.data!!.getDataSetByIndex(0)
        assertEquals(2, points.entryCount)
    }

    // A phone 960 px wide at density 3 (320 dp): the line graph's marker takes the screen's width, not 450 dp (1,350 px).
    @Test
    @Config(qualifiers = "xxhdpi")
    fun theLineGraphsMarkerFitsTheScreen() {
        val statement = openStatementList("0101-100-1")
        statement.findViewById<View>(R.id.graph_line_Linear).performClick()
        val graph = Robolectric.buildActivity(TelreVanGraphGen2Activity::class.java, shadowOf(statement).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(graph.resources.displayMetrics.widthPixels, graph.lineMarker.mainLayout.layoutParams.width)
    }

    // The bar graphs sum the credits and debits by period (one day's statement: by hour; 5,000,000 in, and 1,200,000
    // out as a negative bar); the deposits' pie shares them out.
    @Test
    fun theBarAndPieGraphsAreDrawnFromTheStatement() {
        val statement = openStatementList("0101-100-1")
        fun graph(button: Int): TelreVanGraphGen2Activity {
            statement.findViewById<View>(button).performClick()
            val graph = Robolectric.buildActivity(TelreVanGraphGen2Activity::class.java, shadowOf(statement).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return graph
        }
        val bars = graph(R.id.graph_bar_Linear).hourChart
        val values = bars.data!!.dataSets.flatMap { set -> set.yVals.map { it.`val` } }
        assertTrue(values.toString(), 5_000_000f in values && -1_200_000f in values)
        val pie = graph(R.id.graph_pie_deposit_Linear).depositPieChart
        assertEquals(View.VISIBLE, (pie.parent as View).visibility)
        assertTrue(pie.data!!.dataSets.single().yVals.any { it.`val` > 0f })
    }

    @Test
    fun theStatementFileIsFetchedAndOpened() {
        val statement = openStatementList("0101-100-1")
        statement.findViewById<View>(R.id.pdf_Linear).performClick()
        var view: Intent? = null
        waitFor("the file's viewer") {
            view = shadowOf(app).nextStartedActivity
            view != null
        }
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        assertEquals("application/pdf", view!!.type)
        val file = FileCacheManager.getInstance(app).getFile(StorageScope.Temporary, TelreVanListActivityGen2.pdfFileName)
        assertTrue(view!!.data.toString(), view!!.data.toString().endsWith(file.name))
        val bytes = file.readBytes()
        val text = String(bytes, Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        assertTrue(text, "credit 5000000" in text && "debit 1200000" in text)

        // the Excel file: a workbook whose sheet has a row a transaction, opened as the code names its type
        statement.findViewById<View>(R.id.layoutExcel).performClick()
        waitFor("the workbook's viewer") {
            view = shadowOf(app).nextStartedActivity
            view != null
        }
        assertEquals("application/vnd.ms-excel", view!!.type)
        val workbook = FileCacheManager.getInstance(app).getFile(StorageScope.Temporary, TelreVanListActivityGen2.excelFileName)
        val zip = java.util.zip.ZipInputStream(workbook.inputStream())
        while (zip.nextEntry!!.name != "xl/worksheets/sheet1.xml") continue
        val sheet = zip.readBytes().toString(Charsets.UTF_8)
        assertTrue(sheet, "<t>credit</t><t>5000000" in sheet.replace("</t></is></c><c t=\"inlineStr\"><is>", "</t>"))
    }
}
