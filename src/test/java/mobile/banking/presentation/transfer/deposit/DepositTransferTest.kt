package mobile.banking.presentation.transfer.deposit

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsDisplayed
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsNotEnabled
import org.robolectric.annotation.GraphicsMode
import mobile.core.model.bank.BankModel
import android.content.Intent
import org.robolectric.Robolectric
import app.bank.model.RequestData
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.activity.EntityCharityDepositSelectActivity
import mobile.banking.activity.PeriodicTransferActivityGen2
import mobile.banking.activity.PayaListActivity
import mobile.banking.activity.PeriodicListTransferActivity
import mobile.banking.activity.PeriodicListPayaActivity
import mobile.banking.activity.PeriodicPayaListActivity
import mobile.banking.activity.PeriodicListSatnaActivity
import mobile.banking.activity.PeriodicSatnaListActivity
import mobile.banking.activity.PeriodicTransferListActivity
import mobile.banking.activity.PayaListResultActivity
import mobile.banking.activity.ServerReportMainActivity
import mobile.banking.activity.SatnaListActivity
import mobile.banking.activity.PolListActivity
import mobile.banking.activity.PolListResultActivity
import mobile.banking.activity.SatnaListResultActivity
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.testing.TestAndroidKeyStore
import mobile.core.model.notebook.BelneLixDomainEntity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.DepositListFragment
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.depositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.openDepositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.rows
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitForBalances
import mobile.banking.session.SessionState
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.banking.entity.TransferRecord
import app.report3.ReportManagerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import mobile.banking.testing.firstShownRow
import mobile.banking.testing.picture
import mobile.banking.testing.tap

/**
 * Deposit transfers: a deposit row's "transfer" action opens TaldeTroScreens.InquiryScreen in the main menu's
 * graph; the inquiry (the destination picked, the amount typed, "send"), the confirm screen and its one-time code
 * move the money at the stand-in. The converter ("Other" item 18) answers from the numbers the stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositTransferTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        const val MOBILE = "09120000000"
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک").mobileNumber(MOBILE)
        user.addDeposit("0101-100-1", "سپرده جاری", 10_000_000)
        user.addDeposit("0101-200-2", "سپرده کوتاه مدت", 3_000_000).type("2", "کوتاه مدت", 2)
        server.addUser("user2", "Passw0rd!").fullName("علی رضایی").mobileNumber("09125555555")
            .addDeposit("0202-300-3", "سپرده جاری", 1_000_000)
        prepareDevice(app)
    }

    private fun openTab(): Pair<ComposeActivity, DepositListFragment> {
        bankLogin("user1", "Passw0rd!")
        waitForBalances(2)
        val menu = openDepositTab()
        val tab = depositTab(menu)
        waitFor("the deposit rows") { rows(tab).size == 2 }
        return menu to tab
    }

    private fun dump(menu: ComposeActivity) = "screen " + menu.navHostController.currentDestination?.route + ": " +
        compose.onRoot(useUnmergedTree = true).printToString() +
        "; dialogs: " + ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) } +
        "; toasts: " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast() + " " + texts(ShadowToast.getLatestToast()?.view)

    /** The text on the screen, in a shown dialog or in the latest toast. */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() ||
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } } ||
        ShadowToast.getLatestToast()?.let { t -> text in ShadowToast.getTextOfLatestToast().orEmpty() || texts(t.view).any { text in it } } == true

    /** The deposit row's transfer action, the destination deposit as its picker hands it back, the amount, "send". */
    private fun inquire(destination: String, amount: String, beforeSend: (ComposeActivity) -> Unit = {}): ComposeActivity {
        val (menu, tab) = openTab()
        val list = tab.dragListView.recyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "0101-100-1" in texts(it) }
        row.findViewById<View>(R.id.deposit_Transfer_Layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        waitFor("the source deposit") { shown("0101-100-1") }
        menu.navHostController.currentBackStackEntry!!.savedStateHandle["cydeRex"] =
            CydeRexDomainEntity(mbsId = null, order = null, depositNumber = destination, isSource = false)
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        compose.waitForIdle()
        beforeSend(menu)
        compose.onNodeWithText(app.getString(R.string.cmd_Send)).performScrollTo().assertIsDisplayed().assertIsEnabled().performClick()
        return menu
    }

    /**
     * The inquiry's periodic check box (a deposit destination's "scheduled transfer"): it opens the schedule's form
     * (PeriodicTransferActivityGen2) for a result; [fill] fills it, "OK"; the form's result goes back to the inquiry.
     * Returns the form.
     */
    private fun schedule(menu: ComposeActivity, fill: (PeriodicTransferActivityGen2) -> Unit): PeriodicTransferActivityGen2 {
        // The periodic check box: the last one (the rules' stands above it).
        compose.onAllNodes(isToggleable()).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
        compose.waitForIdle()
        val asked = shadowOf(menu).nextStartedActivityForResult ?: error("the schedule's form opens")
        assertEquals(PeriodicTransferActivityGen2::class.java.name, asked.intent.component!!.className)
        val form = Robolectric.buildActivity(PeriodicTransferActivityGen2::class.java, asked.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fill(form)
        picture(form, "transfers", "periodic-form")
        form.findViewById<View>(R.id.okButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        if (form.isFinishing) shadowOf(menu).receiveResult(asked.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        compose.waitForIdle()
        return form
    }

    @Test
    fun aScheduledTransferIsSet() {
        val menu = inquire("0202-300-3", "2500000") { m ->
            schedule(m) { form ->
                form.dayEdit.setText("1")
                form.countEdit.setText("3")
                form.timeEdit.setText("10")
            }
            // The check box now stands checked with the schedule's summary under it.
            assertTrue(dump(m), shown(app.getString(R.string.periodic_type_text_part1) + " 1 "))
            picture(m, "transfers", "periodic-inquiry")
        }
        confirmWithCode(menu, null)
        try {
            waitFor("the schedule") { server.scheduledTransfers("user1").size == 1 }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        val set = server.scheduledTransfers("user1")[0]
        assertEquals("0202-300-3", set["destination"])
        assertEquals(2_500_000L, set["amount"])
        assertEquals(3, set["count"])
        assertEquals("DAILY", set["periodType"])
        // Nothing moves before the schedule's start date.
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
        assertEquals(1_000_000L, server.user("user2").deposit("0202-300-3").balance())
    }

    /** Unchecking the periodic box drops the schedule: its summary goes and the schedule's form does not open again. */
    @Test
    fun anUncheckedScheduleOpensNoForm() {
        inquire("0202-300-3", "2500000") { m ->
            schedule(m) { form ->
                form.dayEdit.setText("1")
                form.countEdit.setText("3")
                form.timeEdit.setText("10")
            }
            compose.onAllNodes(isToggleable()).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
            compose.waitForIdle()
            assertTrue(dump(m), shadowOf(m).nextStartedActivityForResult == null)
            assertTrue(dump(m), !shown(app.getString(R.string.periodic_type_text_part1) + " 1 "))
        }
    }

    @Test
    fun aScheduledPayaIsSet() {
        val iban = server.user("user2").deposit("0202-300-3").sheba()
        val menu = inquireSheba(iban, "2500000") { m ->
            schedule(m) { form ->
                form.dayEdit.setText("2")
                form.countEdit.setText("4")
                form.timeEdit.setText("9")
            }
        }
        confirmWithCode(menu, null)
        try {
            waitFor("the schedule") { server.scheduledTransfers("user1").size == 1 }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        val set = server.scheduledTransfers("user1")[0]
        assertEquals("paya", set["kind"])
        assertEquals(iban, set["destination"])
        assertEquals(4, set["count"])
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
    }

    @Test
    fun theScheduleAsksForTheCount() {
        val menu = inquire("0202-300-3", "2500000") { m ->
            val form = schedule(m) { form ->
                form.dayEdit.setText("1")
                form.timeEdit.setText("10")
            }
            assertTrue(!form.isFinishing)
            assertTrue(shown(app.getString(R.string.periodic_alert_3)))
        }
        val until = System.currentTimeMillis() + 2000L
        waitFor("the answer") { compose.waitForIdle(); System.currentTimeMillis() > until }
        assertTrue(dump(menu), server.scheduledTransfers("user1").isEmpty())
    }

    /** From the confirm screen: "OK", the code sent to the user's mobile, [code] typed (the one sent when null). */
    private fun confirmWithCode(menu: ComposeActivity, code: String?, owner: String = "علی رضایی") {
        try {
            waitFor("the confirm screen") {
                compose.waitForIdle()
                menu.navHostController.currentDestination?.route?.contains("ConfirmScreen") == true
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        compose.waitForIdle()
        val confirm = compose.onRoot(useUnmergedTree = true).printToString().replace('\u00A0', ' ')
        assertTrue(confirm, owner in confirm && "2,500,000" in confirm)
        compose.onNodeWithText(app.getString(R.string.cmd_Ok)).performScrollTo().assertIsDisplayed().assertIsEnabled().performClick()
        compose.waitForIdle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.receiveSMSButton)!!.performClick()
        try {
            waitFor("the code sent") { server.lastOtp(MOBILE) != null }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        dialog.findViewById<EditText>(R.id.field1EditText)!!.setText(code ?: server.lastOtp(MOBILE))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun depositToDepositMovesTheMoney() {
        val menu = inquire("0202-300-3", "2500000")
        confirmWithCode(menu, null)
        try {
            waitFor("the transfer") { server.user("user2").deposit("0202-300-3").balance() == 3_500_000L }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        assertEquals(7_500_000L, server.user("user1").deposit("0101-100-1").balance())
        waitFor("the success message") { compose.waitForIdle(); shown("انتقال وجه با موفقیت انجام شد") }
        // Stored for the reports tab's deposit transfers (the transfer record store).
        val stored = ReportManagerProvider.getInstance().transferRecord.load(TransferRecord::class.java)
            .map { it as TransferRecord }
        assertTrue(stored.map { it.cydeRex + " " + it.amountValue }.toString(),
            stored.any { it.cydeRex == "0202-300-3" && it.amountValue.filter(Char::isDigit) == "2500000" })
    }

    @Test
    fun aWrongCodeMovesNothing() {
        val menu = inquire("0202-300-3", "2500000")
        confirmWithCode(menu, "000000".takeIf { it != server.lastOtp(MOBILE) } ?: "111111")
        waitFor("the refusal") { compose.waitForIdle(); shown("رمز یکبار مصرف اشتباه است") }
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
        assertEquals(1_000_000L, server.user("user2").deposit("0202-300-3").balance())
    }

    /** The inquiry screen keeps its form, nothing moved, while [seconds] pass after "send". */
    private fun staysOnTheInquiry(menu: ComposeActivity, seconds: Int = 3) {
        val until = System.currentTimeMillis() + seconds * 1000L
        waitFor("the answer") { compose.waitForIdle(); System.currentTimeMillis() > until }
        assertTrue(dump(menu), menu.navHostController.currentDestination?.route?.contains("InquiryScreen") == true)
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
        assertEquals(1_000_000L, server.user("user2").deposit("0202-300-3").balance())
    }

    @Test
    fun inquiryRefusesAnUnknownDeposit() = staysOnTheInquiry(inquire("0999-999-9", "2500000"))

    @Test
    fun inquiryRefusesAnAmountOverTheBalance() = staysOnTheInquiry(inquire("0202-300-3", "25000000"))

    /**
     * The deposit row's transfer action, the "between banks" segment, the IBAN as its picker hands it back, the amount,
     * the Paya / Satna / Pol choice ([method]: its label, Paya when null), the rules' check box, "send".
     */
    private fun inquireSheba(iban: String, amount: String, method: String? = null, beforeSend: (ComposeActivity) -> Unit = {}): ComposeActivity {
        val (menu, tab) = openTab()
        val list = tab.dragListView.recyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "0101-100-1" in texts(it) }
        row.findViewById<View>(R.id.deposit_Transfer_Layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        waitFor("the source deposit") { shown("0101-100-1") }
        compose.onNodeWithText("بین بانکی").performClick()
        compose.waitForIdle()
        menu.navHostController.currentBackStackEntry!!.savedStateHandle["belneLix"] =
            BelneLixDomainEntity(mbsId = null, order = null, ibanNumber = iban, bankModel = BankModel())
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        compose.waitForIdle()
        method?.let { compose.onNodeWithText(it).performScrollTo().performClick(); compose.waitForIdle() }
        // Send waits for the rules to be accepted.
        compose.onNodeWithText(app.getString(R.string.cmd_Send)).performScrollTo().assertIsNotEnabled()
        // The rules' check box (the periodic check, where Paya offers it, stands under it).
        compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        compose.waitForIdle()
        beforeSend(menu)
        picture(menu, "transfers", "sheba-inquiry")
        compose.onNodeWithText(app.getString(R.string.cmd_Send)).performScrollTo().assertIsDisplayed().assertIsEnabled().performClick()
        return menu
    }

    @Test
    fun payaToAnIbanMovesTheMoney() = shebaTransferMovesTheMoney(null)

    @Test
    fun satnaToAnIbanMovesTheMoney() = shebaTransferMovesTheMoney("ساتنا")

    @Test
    fun polToAnIbanMovesTheMoney() = shebaTransferMovesTheMoney("پل")

    /** A transfer between banks ([method]'s label; Paya when null) to user2's deposit by its IBAN. */
    private fun shebaTransferMovesTheMoney(method: String?) {
        val iban = server.user("user2").deposit("0202-300-3").sheba()
        val menu = inquireSheba(iban, "2500000", method)
        confirmWithCode(menu, null)
        try {
            waitFor("the transfer") { server.user("user2").deposit("0202-300-3").balance() == 3_500_000L }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        assertEquals(7_500_000L, server.user("user1").deposit("0101-100-1").balance())
        // The result's date, read as the bank sends it and put in the Persian calendar, is stored with the transfer.
        val today = mobile.banking.util.AppUtils.getDateAfterDays(0)
        fun stored() = ReportManagerProvider.getInstance().transferRecord.load(TransferRecord::class.java).map { (it as TransferRecord).dateValue }
        try {
            waitFor("the stored transfer") { stored().any { today in it.orEmpty() } }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + ": " + stored())
        }
    }

    @Test
    fun payaInquiryRefusesAnInvalidIban() {
        val iban = server.user("user2").deposit("0202-300-3").sheba()
        // The same digits with other check digits fail the IBAN's mod-97 check.
        staysOnTheInquiry(inquireSheba(iban.substring(0, 2) + (if (iban.substring(2, 4) == "00") "01" else "00") + iban.substring(4), "2500000"))
    }

    /** The screen [from] started (through its own or the application's start), built as Android builds it. */
    private fun <T : android.app.Activity> opened(from: android.app.Activity, type: Class<T>, seconds: Int = 40): T {
        var next: Intent? = null
        try {
            waitFor("the ${type.simpleName}", seconds) {
                next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                next != null
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; dialogs: " + ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) })
        }
        assertEquals(type.name, next!!.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** "Other" item 2 (the server reports), its item [item] (6: the Paya list, 7: the Satna list), the form it opens. */
    private fun <T : android.app.Activity> serverReportForm(item: Int, type: Class<T>): T {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val reports = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 2 }
        other.listView.performItemClick(other.adapter.getView(reports, null, other.listView), reports, reports.toLong())
        val hub = opened(menu, ServerReportMainActivity::class.java)
        val at = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as RequestData).typeCode == item }
        hub.listView.performItemClick(hub.adapter.getView(at, null, hub.listView), at, at.toLong())
        return opened(hub, type)
    }

    /**
     * The server reports' Paya list (PayaListActivity, item 6) or Pol list (PolListActivity, item 11), through the
     * legacy transport: the deposit [number] from the deposit picker, the form's dates, "OK".
     */
    private fun payaList(number: String?, item: Int = 6, type: Class<out PayaListActivity> = PayaListActivity::class.java): PayaListActivity {
        @Suppress("UNCHECKED_CAST")
        val form = serverReportForm(item, type as Class<PayaListActivity>)
        if (number != null) pickDeposit(form, form.depositButton, number)
        picture(form, "transfers", if (item == 6) "paya-list-form" else "pol-list-form")
        form.findViewById<View>(R.id.payaTransactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    /** The form's deposit [button], the deposit [number] from the picker it opens (EntitySourceDepositSelectActivity). */
    private fun pickDeposit(form: android.app.Activity, button: View, number: String) {
        button.performClick()
        val pick = shadowOf(form).nextStartedActivityForResult ?: error("the deposit picker opens")
        shadowOf(form).nextStartedActivity
        val picker = Robolectric.buildActivity(EntitySourceDepositSelectActivity::class.java, pick.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.dragListView.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        rows.first { number in texts(it).joinToString() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * "Other" item 2 (the server reports), its item [item] (1: the scheduled deposit transfers, 2: Paya, 3: Satna),
     * the [form] it opens (through the legacy transport): the deposit 0101-100-1, "OK", the list screen.
     */
    private fun scheduledList(item: Int, form: Class<out PeriodicListTransferActivity>, list: Class<out PeriodicTransferListActivity>): PeriodicTransferListActivity {
        @Suppress("UNCHECKED_CAST")
        val search = serverReportForm(item, form as Class<PeriodicListTransferActivity>)
        pickDeposit(search, search.depositButton, "0101-100-1")
        picture(search, "transfers", "periodic-list-form-$item")
        while (shadowOf(app).nextStartedActivity != null) Unit // the schedule form's start, long done
        search.findViewById<View>(R.id.periodicTransferListOK).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return opened(search, list as Class<PeriodicTransferListActivity>).also { picture(it, "transfers", "periodic-list-$item") }
    }

    /** The list's one row shows [destination] and the amount; its cancel, the question's "OK": the stand-in stops it, the app says so. */
    private fun cancelTheScheduleShown(list: PeriodicTransferListActivity, destination: String) {
        assertEquals(1, list.adapter.count)
        val row = firstShownRow(list.listView)
        assertTrue(texts(row).toString(), texts(row).any { destination in it } && texts(row).any { "2,500,000" in it || "۲,۵۰۰,۰۰۰" in it })
        tap(row.findViewById(R.id.periodic_cancel_relative_layout), "the row's cancel")
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as app.dialog2.AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("the cancel") { server.scheduledTransfers("user1")[0]["status"] == "CANCELLED" }
        waitFor("the answer") { shown(app.getString(R.string.periodic_alert_1)) }
    }

    @Test
    fun aScheduledTransferIsListedAndCancelled() {
        TestAndroidKeyStore.install()
        val menu = inquire("0202-300-3", "2500000") { m ->
            schedule(m) { form ->
                form.dayEdit.setText("1")
                form.countEdit.setText("3")
                form.timeEdit.setText("10")
            }
        }
        confirmWithCode(menu, null)
        waitFor("the schedule") { server.scheduledTransfers("user1").size == 1 }
        cancelTheScheduleShown(scheduledList(1, PeriodicListTransferActivity::class.java, PeriodicTransferListActivity::class.java), "0202-300-3")
    }

    @Test
    fun aScheduledPayaIsListedAndCancelled() {
        TestAndroidKeyStore.install()
        val iban = server.user("user2").deposit("0202-300-3").sheba()
        val menu = inquireSheba(iban, "2500000") { m ->
            schedule(m) { form ->
                form.dayEdit.setText("2")
                form.countEdit.setText("4")
                form.timeEdit.setText("9")
            }
        }
        confirmWithCode(menu, null)
        waitFor("the schedule") { server.scheduledTransfers("user1").size == 1 }
        cancelTheScheduleShown(scheduledList(2, PeriodicListPayaActivity::class.java, PeriodicPayaListActivity::class.java), iban)
    }

    @Test
    fun theScheduledSatnaListShowsNone() {
        TestAndroidKeyStore.install()
        openTab()
        val list = scheduledList(3, PeriodicListSatnaActivity::class.java, PeriodicSatnaListActivity::class.java)
        assertEquals(0, list.adapter.count)
    }

    @Test
    fun theScheduledListAsksForTheDeposit() {
        TestAndroidKeyStore.install()
        openTab()
        serverReportForm(1, PeriodicListTransferActivity::class.java).findViewById<View>(R.id.periodicTransferListOK).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("the refusal") { shown(app.getString(R.string.paya_list_alert_0)) }
    }

    @Test
    fun thePayaListShowsThePayaTransfer() {
        TestAndroidKeyStore.install()
        val iban = server.user("user2").deposit("0202-300-3").sheba()
        confirmWithCode(inquireSheba(iban, "2500000"), null)
        waitFor("the transfer") { server.user("user2").deposit("0202-300-3").balance() == 3_500_000L }
        val result = opened(payaList("0101-100-1"), PayaListResultActivity::class.java)
        picture(result, "transfers", "paya-list")
        val row = result.resultAdapter.getView(0, null, result.resultListView)
        assertEquals(1, result.resultAdapter.count)
        assertTrue(texts(row).toString(), texts(row).any { iban in it } && texts(row).any { "2,500,000" in it || "۲,۵۰۰,۰۰۰" in it })
    }

    @Test
    fun thePolListShowsThePolTransfer() {
        TestAndroidKeyStore.install()
        val iban = server.user("user2").deposit("0202-300-3").sheba()
        confirmWithCode(inquireSheba(iban, "2500000", "پل"), null)
        waitFor("the transfer") { server.user("user2").deposit("0202-300-3").balance() == 3_500_000L }
        val result = opened(payaList("0101-100-1", 11, PolListActivity::class.java), PolListResultActivity::class.java)
        picture(result, "transfers", "pol-list")
        assertEquals(1, result.adapter.count)
        val row = result.adapter.getView(0, null, result.listView)
        assertTrue(texts(row).toString(), texts(row).any { iban in it } && texts(row).any { "2,500,000" in it || "۲,۵۰۰,۰۰۰" in it })
    }

    @Test
    fun theSatnaListShowsTheSatnaTransfer() {
        TestAndroidKeyStore.install()
        val iban = server.user("user2").deposit("0202-300-3").sheba()
        confirmWithCode(inquireSheba(iban, "2500000", "ساتنا"), null)
        waitFor("the transfer") { server.user("user2").deposit("0202-300-3").balance() == 3_500_000L }
        // The Satna list (SatnaListActivity, through the legacy transport): the form's dates (the last ten days), "OK".
        val form = serverReportForm(7, SatnaListActivity::class.java)
        picture(form, "transfers", "satna-list-form")
        form.findViewById<View>(R.id.payaTransactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val result = opened(form, SatnaListResultActivity::class.java)
        picture(result, "transfers", "satna-list")
        assertEquals(1, result.adapter.count)
        val row = result.adapter.getView(0, null, result.listView)
        assertTrue(texts(row).toString(), texts(row).any { "0101-100-1" in it } && texts(row).any { "2,500,000" in it || "۲,۵۰۰,۰۰۰" in it })
    }

    /**
     * After the bank login, "Other" item 36 (online charity payment): the charity list asked over the legacy transport,
     * then the inquiry screen in charity mode; the charity field opens the charity picker (EntityCharityDepositSelectActivity)
     * for a result, [charity]'s row is picked; the amount, "send".
     */
    private fun payCharity(charity: String, amount: String): ComposeActivity {
        TestAndroidKeyStore.install()
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.size == 2 }
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menuController = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        val menu = menuController.get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val item = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 36 }
        other.listView.performItemClick(other.adapter.getView(item, null, other.listView), item, item.toLong())
        try {
            waitFor("the charity payment's inquiry") {
                shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle()
                menu.navHostController.currentDestination?.route?.contains("InquiryScreen") == true &&
                    shown(app.getString(R.string.charityOrganization))
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        // The source deposit: the header's picker (EntitySourceDepositSelectActivity) for a result, the deposit's row.
        compose.onNodeWithText(app.getString(R.string.transfer_Source)).performScrollTo().performClick()
        compose.waitForIdle()
        val source = shadowOf(menu).nextStartedActivityForResult ?: error("the source deposit picker opens")
        menuController.pause()
        val sourcesController = Robolectric.buildActivity(EntitySourceDepositSelectActivity::class.java, source.intent).setup()
        val sources = sourcesController.get()
        shadowOf(Looper.getMainLooper()).idle()
        val sourceList = sources.dragListView.recyclerView
        sourceList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        sourceList.layout(0, 0, 1080, 4000)
        (0 until (sourceList.adapter?.itemCount ?: 0)).mapNotNull { sourceList.findViewHolderForAdapterPosition(it)?.itemView }
            .first { "0101-100-1" in texts(it).joinToString() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(menu).receiveResult(source.intent, shadowOf(sources).resultCode, shadowOf(sources).resultIntent)
        sourcesController.pause().stop().destroy()
        menuController.resume()
        compose.waitForIdle()
        waitFor("the source deposit") { compose.waitForIdle(); shown("0101-100-1") }
        compose.onNodeWithText(app.getString(R.string.charityOrganization)).performScrollTo().performClick()
        compose.waitForIdle()
        val asked = shadowOf(menu).nextStartedActivityForResult ?: error("the charity picker opens")
        menuController.pause()
        val pickerController = Robolectric.buildActivity(EntityCharityDepositSelectActivity::class.java, asked.intent).setup()
        val picker = pickerController.get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.dragListView.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        picture(picker, "transfers", "charity-list")
        val rows = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        // The picker's row (its list draws none under the test: its item's handler, as a row's click calls it).
        rows.firstOrNull { charity in texts(it).joinToString() }?.performClick()
            ?: picker.onItemClick(picker.itemList.first { (it.payload as app.banking.model.CardItem).name == charity })
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(menu).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        pickerController.pause().stop().destroy()
        menuController.resume()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        compose.waitForIdle()
        picture(menu, "transfers", "charity-inquiry")
        compose.onNodeWithText(app.getString(R.string.cmd_Send)).performScrollTo().performClick()
        return menu
    }

    @Test
    fun aCharityIsPaidFromTheDeposit() {
        server.addUser("charity1", "Passw0rd!").fullName("موسسه خیریه امید").mobileNumber("09127777777")
            .addDeposit("0303-400-4", "سپرده خیریه", 0)
        server.addCharity("0303-400-4", "Omid charity", "خیریه امید")
        val menu = payCharity("خیریه امید", "2500000")
        confirmWithCode(menu, null, "موسسه خیریه امید")
        try {
            waitFor("the payment") { server.user("charity1").deposit("0303-400-4").balance() == 2_500_000L }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        assertEquals(7_500_000L, server.user("user1").deposit("0101-100-1").balance())
    }

    @Test
    fun aCharityPaymentOverTheBalanceIsRefused() {
        server.addUser("charity1", "Passw0rd!").fullName("موسسه خیریه امید").mobileNumber("09127777777")
            .addDeposit("0303-400-4", "سپرده خیریه", 0)
        server.addCharity("0303-400-4", "Omid charity", "خیریه امید")
        val menu = payCharity("خیریه امید", "25000000")
        val until = System.currentTimeMillis() + 3000L
        waitFor("the answer") { compose.waitForIdle(); System.currentTimeMillis() > until }
        assertTrue(dump(menu), menu.navHostController.currentDestination?.route?.contains("InquiryScreen") == true)
        assertEquals(0L, server.user("charity1").deposit("0303-400-4").balance())
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
    }

    @Test
    fun thePayaListAsksForTheDeposit() {
        TestAndroidKeyStore.install()
        openTab()
        payaList(null)
        waitFor("the refusal") { shown(app.getString(R.string.paya_list_alert_0)) }
    }
}
