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
import mobile.banking.activity.TelreVanListActivityGen2
import mobile.banking.fragment.DepositListFragment
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.depositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.openDepositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.rows
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.session.SessionState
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
    }

    private fun openTab(): Pair<ComposeActivity, DepositListFragment> {
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits' balances") {
            SessionState.depositsByKey.size == 2 &&
                SessionState.depositsByKey.values.all { it.getAmount()?.any(Char::isDigit) == true }
        }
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
}
