package mobile.banking.activity

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.testing.picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankserver.BankServer
import stubs.bankserver.ChequeReminderEndpoints

/**
 * The cheque reminders' filter: the list's filter button opens the filter (PelmeLiaScreens.Filter);
 * its OK hands the filter back to the list, which pages the reminders again by it (cheque-reminder/list).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChequeReminderFilterTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            ChequeHubTest.server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server get() = ChequeHubTest.server
    private val steps by lazy { ChequeReminderSteps(compose, app) }

    @Before
    fun setUp() = steps.prepare()

    // (a taller screen keeps the filter's OK on screen to be tapped) A highest amount below the lowest is refused; a
    // lowest amount keeps the reminders of at least that amount; the filter opens again with it, and a Sayad id that
    // no reminder has leaves the list on its empty message.
    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun theListIsFilteredByAmountAndSayadId(): Unit = with(steps) {
        val user = server.user("user1")
        ChequeReminderEndpoints.save(user, true, 25_000_000, ChequeReminderTest.SAYAD_ID, "017", today(), "علی رضایی")
        ChequeReminderEndpoints.save(user, false, 7_000_000, ChequeReminderTest.OTHER_SAYAD_ID, "012", today(), "مریم احمدی")
        val host = openReminders()
        waitShown("مریم احمدی", host)
        waitShown("علی رضایی", host)
        click(app.getString(R.string.cheque_Reminder_Filter))
        waitShown(app.getString(R.string.ceiling_confirm_from_amount), host)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("10000000")
        // a highest amount below the lowest is refused by the filter's check, and the filter stays
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("5000000")
        compose.waitForIdle()
        click(app.getString(R.string.cmd_Ok))
        waitShown("مبلغ حداکثر باید برابر یا بزرگتر از مبلغ حداقل چک باشد.", host)
        picture(host, "cheque-reminder", "filter-refused")
        assertTrue(host.navHostController.currentDestination?.route.orEmpty().contains("Filter"))
        click(app.getString(R.string.cmd_Ok), last = true)
        settle()
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("")
        compose.waitForIdle()
        picture(host, "cheque-reminder", "filter")
        click(app.getString(R.string.cmd_Ok))
        waitFor("the filtered list") { settle(); shown("علی رضایی") && !shown("مریم احمدی") }
        picture(host, "cheque-reminder", "filtered")

        click(app.getString(R.string.cheque_Reminder_Filter))
        waitShown("10000000", host)
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("1111222233334444")
        compose.waitForIdle()
        click(app.getString(R.string.cmd_Ok))
        waitFor("the list to empty") { settle(); !shown("علی رضایی") && !shown("مریم احمدی") }
        waitShown(app.getString(R.string.cheque_reminder_empty_message), host)
        picture(host, "cheque-reminder", "filtered-empty")
    }

    // Each date sheet of the filter starts at the filter's own date (the list's three-month range, year/month/day), so
    // confirming it as it opens keeps that date.
    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun theFiltersDateSheetsStartAtItsDates(): Unit = with(steps) {
        ChequeReminderEndpoints.save(server.user("user1"), true, 25_000_000, ChequeReminderTest.SAYAD_ID, "017", today(), "علی رضایی")
        val host = openReminders()
        waitShown("علی رضایی", host)
        click(app.getString(R.string.cheque_Reminder_Filter))
        waitShown(app.getString(R.string.ceiling_confirm_from_amount), host)
        val entry = host.navHostController.currentBackStackEntry!!
        val filter = androidx.lifecycle.ViewModelProvider(entry, androidx.hilt.navigation.HiltViewModelFactory(host, entry))
            .get(mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel::class.java)
        fun parts(date: String?) = date!!.split('/').map { it.toInt() }
        val from = filter.filterFlow.value.fromCollectionDate!!
        click(from)
        pause()
        click(app.getString(R.string.confirm_date))
        pause()
        assertEquals(parts(from), parts(filter.filterFlow.value.fromCollectionDate))
        val to = filter.filterFlow.value.toCollectionDate!!
        click(to)
        pause()
        click(app.getString(R.string.confirm_date), last = true)
        pause()
        assertEquals(parts(to), parts(filter.filterFlow.value.toCollectionDate))
    }
}
