package mobile.banking.activity

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.testing.composeTexts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Steps of the cheque reminder tests that run in classes of their own (ChequeReminderFilterTest,
 * ChequeReminderTimesTest): under Robolectric the paged reminder list loads only in the first tests of a class.
 */
class ChequeReminderSteps(private val compose: ComposeTestRule, private val app: Application) {

    /** Each test's start: the stand-in emptied, its one user with a deposit, the device ready for the login. */
    fun prepare() {
        val server = ChequeHubTest.server
        server.reset()
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        prepareDevice(app)
    }

    /** Opens the reminders as the cheque hub's row 7 starts them. */
    fun openReminders(): ComposeActivity {
        val hub = openHub()
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 7 }
        hub.onRowClick(null, null, position)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val host = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        compose.waitForIdle()
        return host
    }

    // (the key-value rows join a value's words with no-break spaces)
    fun shown(text: String) = compose.composeTexts().any { text in it.replace('\u00A0', ' ') } ||
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } } ||
        ShadowToast.shownToastCount() > 0 && text in ShadowToast.getTextOfLatestToast().orEmpty()

    fun waitShown(text: String, host: ComposeActivity) {
        try {
            waitFor(text) { settle(); shown(text) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + host.navHostController.currentDestination?.route + " " +
                compose.composeTexts() + " " + compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString())
        }
    }

    /** Lets the screen's delayed work run (the list waits 250 ms before it pages) and recompose. */
    fun settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        compose.waitForIdle()
    }

    fun click(text: String, last: Boolean = false) {
        val nodes = compose.onAllNodesWithText(text, substring = true)
        nodes[if (last) nodes.fetchSemanticsNodes().size - 1 else 0].performClick()
        compose.waitForIdle()
    }

    /** Today as the app sends a collection date (Gregorian, with the time). */
    fun today(): String = java.time.LocalDate.now().toString() + "T10:00:00"

    /** Waits a moment for a sheet to open or close (its animation runs on the test's frame clock). */
    fun pause() = repeat(10) { settle(); Thread.sleep(30) }

    /**
     * Picks a reminder time on the times screen of [host]: the next month's first day (handed to the screen's view
     * model as its date sheet hands a picked date; the sheet's wheels are not turned under Robolectric) at the time
     * sheet's first time, 00:00.
     */
    fun chooseNextMonthAtMidnight(host: ComposeActivity) {
        click(app.getString(R.string.date_choose))
        pause()
        click(app.getString(R.string.confirm_date))
        pause()
        val entry = host.navHostController.currentBackStackEntry!!
        val confirm = androidx.lifecycle.ViewModelProvider(entry, androidx.hilt.navigation.HiltViewModelFactory(host, entry))
            .get(mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel::class.java)
        val today = mobile.module.compose.components.picker.date.PersianDateImpl()
        confirm.onDateChosen(if (today.persianMonth < 12) "%04d/%02d/%02d".format(today.persianYear, today.persianMonth + 1, 1)
            else "%04d/01/01".format(today.persianYear + 1))
        settle()
        compose.onAllNodesWithContentDescription(app.getString(R.string.time_choose))[0].performClick()
        pause()
        click(app.getString(R.string.confirm_time))
        pause()
    }

    /** Taps the delete button of the times card's row that shows [time] (the row's smallest clickable node). */
    fun deleteTime(time: String) {
        val row = compose.onAllNodesWithText(time, substring = true, useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot
        val buttons = compose.onAllNodes(hasClickAction(), useUnmergedTree = true)
        val inRow = buttons.fetchSemanticsNodes().withIndex()
            .filter { it.value.boundsInRoot.top < row.bottom && it.value.boundsInRoot.bottom > row.top }
        buttons[inRow.minByOrNull { it.value.boundsInRoot.width * it.value.boundsInRoot.height }!!.index].performClick()
        settle()
    }
}
