package mobile.banking.activity

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import stubs.bankserver.ChequeReminderEndpoints
import mobile.banking.testing.composeTexts
import mobile.banking.testing.picture

/**
 * The cheque reminders: the cheque hub's row 7 opens the compose host on MobileScreens.PelmeLia,
 * whose list shows the reminders the stand-in holds for the user (cheque-reminder/list); its add button opens the
 * form, then the times screen, which saves the reminder (cheque-reminder/add).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChequeReminderTest {

    companion object {
        const val SAYAD_ID = "1234567890123456"
        const val OTHER_SAYAD_ID = "6543210987654321"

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

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        prepareDevice(app)
    }

    /** Opens the reminders as the hub's row 7 starts them. */
    private fun openReminders(): ComposeActivity {
        val hub = openHub()
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 7 }
        hub.onRowClick(null, null, position)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val next = shadowOf(hub).nextStartedActivity
        val host = Robolectric.buildActivity(ComposeActivity::class.java, next).setup().get()
        compose.waitForIdle()
        return host
    }

    // (the key-value rows join a value's words with no-break spaces)
    private fun shown(text: String) = compose.composeTexts().any { text in it.replace('\u00A0', ' ') } ||
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } } ||
        ShadowToast.shownToastCount() > 0 && text in ShadowToast.getTextOfLatestToast().orEmpty()

    private fun waitShown(text: String, host: ComposeActivity) {
        try {
            waitFor(text) { settle(); shown(text) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + host.navHostController.currentDestination?.route + " " +
                compose.composeTexts() + " " + compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString())
        }
    }

    /** Lets the screen's delayed work run (the list waits 250 ms before it pages) and recompose. */
    private fun settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        compose.waitForIdle()
    }

    private fun click(text: String) {
        compose.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].assertIsDisplayed().assertIsEnabled().performClick()
        compose.waitForIdle()
    }

    /** Today as the app sends a collection date (Gregorian, with the time). */
    private fun today(): String = java.time.LocalDate.now().toString() + "T10:00:00"

    /** Presses the delete button of the [index]th row and confirms in the dialog, which names the cheque's Sayad id. */
    private fun delete(index: Int, sayadId: String, host: ComposeActivity) {
        compose.onAllNodesWithText(app.getString(R.string.delete))[index].performClick()
        settle()
        waitShown(sayadId, host)
        val buttons = compose.onAllNodesWithText(app.getString(mobile.module.compose.R.string.delete))
        buttons[buttons.fetchSemanticsNodes().size - 1].performClick()
        settle()
    }

    // One test: under Robolectric the paged list showed its rows only in the first test of the class (the later
    // ones stayed loading although the stand-in answered), so the list, its delete and the refused delete run in one.
    @Test
    fun theRemindersAreListedAndDeleted() {
        val user = server.user("user1")
        ChequeReminderEndpoints.save(user, true, 25_000_000, SAYAD_ID, "017", today(), "علی رضایی")
        ChequeReminderEndpoints.save(user, false, 7_000_000, OTHER_SAYAD_ID, "012", today(), "مریم احمدی")
        val host = openReminders()
        waitShown("علی رضایی", host)
        waitShown("مریم احمدی", host)
        assertTrue(shown("25,000,000"))
        picture(host, "cheque-reminder", "list")

        delete(0, SAYAD_ID, host)
        waitFor("the deleted reminder to leave the list") { settle(); !shown("علی رضایی") }
        assertEquals(listOf(OTHER_SAYAD_ID), ChequeReminderEndpoints.remindersOf(user).map { it.sayadId })
        assertTrue(shown("مریم احمدی"))
        picture(host, "cheque-reminder", "deleted")

        // the other reminder was removed meanwhile from another device: the stand-in refuses and the row stays (the
        // list's route shows only inquiry and submit messages, so the refusal's text is not shown)
        ChequeReminderEndpoints.remindersOf(user).clear()
        delete(0, OTHER_SAYAD_ID, host)
        repeat(20) { settle(); Thread.sleep(50) }
        picture(host, "cheque-reminder", "delete-refused")
        assertTrue(shown("مریم احمدی"))
    }

    /** Waits a moment for a sheet to open or close (its animation runs on the test's frame clock). */
    private fun pause() = repeat(10) { settle(); Thread.sleep(30) }

    /** Types [text] into the form's field titled [title] (its text field follows the title), in place of its text when [replace]. */
    private fun type(title: String, text: String, replace: Boolean = false) {
        val fields = compose.onAllNodes(hasSetTextAction())
        val top = compose.onAllNodesWithText(title)[0].fetchSemanticsNode().boundsInRoot.top
        val index = fields.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.top > top && it.boundsInRoot.height > 0 }
        if (replace) fields[index].performTextReplacement(text) else fields[index].performTextInput(text)
        compose.waitForIdle()
    }

    /**
     * Picks a reminder's date and time on the confirm screen: today at the time sheet's first time, 00:00; or, when
     * [later] is given, that host's confirm screen gets a later day (the next month's) as its date sheet hands a picked
     * date on (the sheet's wheels are not turned under Robolectric).
     */
    private fun chooseDateAndTime(later: ComposeActivity? = null) {
        // The date field: its hint until a date is chosen, then that date (the first pass leaves today in it).
        val hint = app.getString(R.string.date_choose)
        compose.onAllNodes(hasClickAction() and androidx.compose.ui.test.SemanticsMatcher("the date field") { node ->
            node.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }
                .any { hint in it.text || '/' in it.text && it.text.count(Char::isDigit) >= 6 }
        })[0].assertIsDisplayed().assertIsEnabled().performClick()
        compose.waitForIdle()
        pause()
        click(app.getString(R.string.confirm_date))
        pause()
        if (later != null) {
            val entry = later.navHostController.currentBackStackEntry!!
            val confirm = androidx.lifecycle.ViewModelProvider(entry, androidx.hilt.navigation.HiltViewModelFactory(later, entry))
                .get(mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel::class.java)
            val today = mobile.module.compose.components.picker.date.PersianDateImpl()
            val next = if (today.persianMonth < 12) "%04d/%02d/%02d".format(today.persianYear, today.persianMonth + 1, 1)
                else "%04d/01/01".format(today.persianYear + 1)
            confirm.onDateChosen(next)
            settle()
        }
        compose.onAllNodesWithContentDescription(app.getString(R.string.time_choose))[0].performClick()
        pause()
        click(app.getString(R.string.confirm_time))
        pause()
    }

    // The form is taller than Robolectric's default screen: a taller one keeps each field on screen to be tapped. Add
    // and edit run in one test, as the list and delete do: a third test of the class opening the list found it loading.
    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun aReminderIsAddedWithItsTimesAndEdited() {
        val user = server.user("user1")
        val host = openReminders()
        waitShown(app.getString(R.string.cheque_reminder_empty_message), host)
        compose.onAllNodesWithContentDescription(app.getString(R.string.cheque_reminder_add))[0].performClick()
        settle()
        waitShown(app.getString(R.string.cheque_reminder_type), host)
        compose.onAllNodesWithText(app.getString(R.string.choose))[0].performClick()
        pause()
        click("پرداختی")
        pause()
        compose.onAllNodesWithText(app.getString(R.string.choose))[0].performClick()
        pause()
        waitShown("بانک ملت", host)
        click("بانک ملت")
        pause()
        type(app.getString(R.string.belnotixChequeId), SAYAD_ID)
        type(app.getString(R.string.transfer_Amount4), "25000000")
        type(app.getString(R.string.cheque_Type_Pay_Name), "علی رضایی")
        click(app.getString(R.string.date_choose))
        pause()
        click(app.getString(R.string.confirm_date))
        pause()
        picture(host, "cheque-reminder", "add-form")
        click(app.getString(R.string.cmd_continue))
        settle()
        waitShown(app.getString(R.string.cheque_reminder_add_time_title), host)

        // today at 00:00 has passed: refused
        chooseDateAndTime()
        click(app.getString(R.string.confirm_date_time))
        waitShown("اطلاعات وارد شده مربوط به بازه تاریخی نامعتبر است.", host)
        picture(host, "cheque-reminder", "add-time-refused")
        val ok = compose.onAllNodesWithText(app.getString(R.string.cmd_Ok))
        ok[ok.fetchSemanticsNodes().size - 1].performClick()
        settle()

        chooseDateAndTime(later = host)
        click(app.getString(R.string.confirm_date_time))
        settle()
        waitShown(app.getString(R.string.cheque_reminder_added_time_header_title), host)
        picture(host, "cheque-reminder", "add-times")
        click(app.getString(R.string.cmd_Ok))
        waitShown("علی رضایی", host)
        picture(host, "cheque-reminder", "added")
        val saved = ChequeReminderEndpoints.remindersOf(user).single()
        assertEquals(listOf(SAYAD_ID, "012", 25_000_000L, false), listOf(saved.sayadId, saved.bankCode, saved.amount, saved.incoming))
        assertEquals(java.time.LocalDate.now().toString(), saved.collectionDate.substring(0, 10))
        assertEquals(1, saved.times.size)

        // the added reminder's Edit: the form holds it; a new amount is saved (cheque-reminder/update)
        click(app.getString(R.string.edit))
        settle()
        waitShown(app.getString(R.string.transfer_Amount4), host)
        type(app.getString(R.string.transfer_Amount4), "30000000", replace = true)
        picture(host, "cheque-reminder", "edit-form")
        click(app.getString(R.string.cmd_continue))
        settle()
        waitShown(app.getString(R.string.cheque_reminder_added_time_header_title), host)
        picture(host, "cheque-reminder", "edit-times")
        click(app.getString(R.string.cmd_Ok))
        waitFor("the edited reminder to be saved") { settle(); saved.amount == 30_000_000L }
        waitShown("30,000,000", host)
        picture(host, "cheque-reminder", "edited")
        assertEquals(listOf(SAYAD_ID, "012", false), listOf(saved.sayadId, saved.bankCode, saved.incoming))

        // a cheque id short of 16 digits: the save is refused and the stand-in keeps the reminder as it was
        click(app.getString(R.string.edit))
        settle()
        waitShown(app.getString(R.string.transfer_Amount4), host)
        type(app.getString(R.string.belnotixChequeId), "123456", replace = true)
        click(app.getString(R.string.cmd_continue))
        settle()
        waitShown(app.getString(R.string.cheque_reminder_added_time_header_title), host)
        click(app.getString(R.string.cmd_Ok))
        waitShown("شناسه صیاد چک باید 16 رقم باشد.", host)
        picture(host, "cheque-reminder", "edit-refused")
        assertEquals(SAYAD_ID, saved.sayadId)
    }
}
