package mobile.banking.presentation.transfer.deposit

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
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
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.depositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.openDepositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.rows
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.session.SessionState
import mobile.banking.testing.picture
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.bank.BankModel
import mobile.module.compose.components.picker.date.PersianDateImpl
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import stubs.bankserver.SatchelEndpoints
import stubs.bankserver.NotebookEndpoints
import android.content.Intent
import app.bank.model.RequestData
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import org.robolectric.Robolectric

/**
 * A transfer put into the satchel: the transfer action of a deposit that has a satchel opens the
 * deposit transfer (TaldeTroScreens.InquiryScreen) with the satchel's title, expiry date and description; its inquiry
 * (satchel/inquiry/deposit-to-deposit) and confirmation (satchel/transfer/deposit-to-deposit) put the transfer into
 * the deposit's satchel to be signed (SatchelTest lists and signs such requests), and no money moves.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SatchelTransferTest {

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
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک").mobileNumber("09120000000")
        SatchelEndpoints.open(user.addDeposit("0101-100-1", "سپرده جاری", 10_000_000))
        server.addUser("user2", "Passw0rd!").fullName("علی رضایی").addDeposit("0202-300-3", "سپرده جاری", 1_000_000)
        prepareDevice(app)
    }

    private fun dump(menu: ComposeActivity) = "screen " + menu.navHostController.currentDestination?.route + ": " +
        compose.onRoot(useUnmergedTree = true).printToString() +
        "; dialogs: " + ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() ||
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } }

    /** The satchel deposit's transfer action, the destination as its picker hands it back, the amount. */
    private fun inquiry(destination: String, amount: String): ComposeActivity {
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.size == 1 }
        val menu = openDepositTab()
        val tab = depositTab(menu)
        waitFor("the deposit rows") { rows(tab).size == 1 }
        val list = tab.dragListView.recyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "0101-100-1" in texts(it) }
        row.findViewById<View>(R.id.deposit_Transfer_Layout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        waitFor("the source deposit") { shown("0101-100-1") }
        menu.navHostController.currentBackStackEntry!!.savedStateHandle["cydeRex"] =
            CydeRexDomainEntity(mbsId = null, order = null, depositNumber = destination, isSource = false)
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        compose.waitForIdle()
        return menu
    }

    /**
     * The expiry date picked in the sheet's wheels (year, month, day; each shows its value between the ones before and
     * after it, and a tap on one of those steps to it; the middle one is no tap): the sheet starts at today, so
     * tomorrow is the day wheel's row under today; on a month's last day, the month wheel's next month (the same day);
     * on the year's last days, whose next year the wheel does not list, the day before. The date the field shows.
     */
    private fun pickExpiry(): String {
        val today = PersianDateImpl()
        val (year, month, day) = Triple(today.persianYear, today.persianMonth, today.persianDay)
        val (wheel, value, shown) = when {
            day < (if (month <= 6) 31 else 30) && !(month == 12 && day >= 29) -> Triple(2, day + 1, "%04d/%02d/%02d".format(year, month, day + 1))
            month < 12 -> Triple(1, month + 1, "%04d/%02d/".format(year, month + 1))
            else -> Triple(2, day - 1, "%04d/%02d/%02d".format(year, month, day - 1))
        }
        // The wheels stand year, month, day: the day's row is the one farthest from the year's, the month's the nearest.
        val yearX = compose.onAllNodesWithText("$year").fetchSemanticsNodes().first().boundsInRoot.center.x
        val rows = compose.onAllNodes(hasText("$value") and hasClickAction()).fetchSemanticsNodes()
            .sortedBy { kotlin.math.abs(it.boundsInRoot.center.x - yearX) }
        val row = if (wheel == 2) rows.last() else rows.first()
        compose.onNode(SemanticsMatcher("the wheel's row $value") { it.id == row.id })
            .assertIsDisplayed().assertIsEnabled().performClick()
        return shown
    }

    /** The satchel's title, its expiry date (a day after today, picked in its sheet), its description; "send". */
    private fun send(menu: ComposeActivity) {
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("اجاره")
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText) and hasClickAction() and isEnabled() and
            !hasSetTextAction())[0].performScrollTo().performClick()
        compose.waitForIdle()
        val expiry = pickExpiry()
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.cmd_Ok)).assertIsDisplayed().assertIsEnabled().performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("اجاره ماه آذر")
        compose.waitForIdle()
        // The title, the picked date and the description stay in their fields.
        val fields = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().map { it.config[SemanticsProperties.EditableText].text }
        assertEquals(dump(menu), listOf("اجاره", "اجاره ماه آذر"), fields.subList(1, 3))
        assertTrue(dump(menu), shown(expiry))
        picture(menu, "satchel", "satchel-transfer-inquiry")
        compose.onNodeWithText(app.getString(R.string.cmd_Send)).performScrollTo().assertIsDisplayed().assertIsEnabled().performClick()
    }

    @Test
    fun aTransferFromASatchelDepositWaitsInTheSatchel() {
        val menu = inquiry("0202-300-3", "2500000")
        send(menu)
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
        assertTrue(confirm, "علی رضایی" in confirm && "2,500,000" in confirm)
        picture(menu, "satchel", "satchel-transfer-confirm")
        compose.onNodeWithText(app.getString(R.string.cmd_Ok)).performScrollTo().assertIsDisplayed().assertIsEnabled().performClick()
        val deposit = server.user("user1").deposit("0101-100-1")
        try {
            waitFor("the request in the satchel") { compose.waitForIdle(); SatchelEndpoints.references(deposit).isNotEmpty() }
            waitFor("the answer") { compose.waitForIdle(); shown(app.getString(R.string.satchel_Alert4)) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        // The transfer waits in the deposit's satchel for its signatures; nothing moves until it is carried out.
        val request = SatchelEndpoints.operation(SatchelEndpoints.references(deposit)[0])!!
        assertEquals("2", request.state)
        assertTrue(request.description, request.description.startsWith("اجاره"))
        assertEquals(10_000_000L, deposit.balance())
        assertEquals(1_000_000L, server.user("user2").deposit("0202-300-3").balance())
    }

    @Test
    fun aPayaFromASatchelDepositWaitsInTheSatchel() {
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.size == 1 }
        val menu = openDepositTab()
        val tab = depositTab(menu)
        waitFor("the deposit rows") { rows(tab).size == 1 }
        val list = tab.dragListView.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "0101-100-1" in texts(it) }
            .findViewById<View>(R.id.deposit_Transfer_Layout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        waitFor("the source deposit") { shown("0101-100-1") }
        compose.onNodeWithText("بین بانکی").performClick()
        compose.waitForIdle()
        menu.navHostController.currentBackStackEntry!!.savedStateHandle["belneLix"] = BelneLixDomainEntity(mbsId = null,
            order = null, ibanNumber = server.user("user2").deposit("0202-300-3").sheba(), bankModel = BankModel())
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("2500000")
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.waitForIdle()
        send(menu)
        try {
            waitFor("the confirm screen") {
                compose.waitForIdle()
                menu.navHostController.currentDestination?.route?.contains("ConfirmScreen") == true
            }
            picture(menu, "satchel", "satchel-paya-confirm")
            compose.onNodeWithText(app.getString(R.string.cmd_Ok)).performScrollTo().assertIsDisplayed().assertIsEnabled().performClick()
            waitFor("the request in the satchel") { compose.waitForIdle(); SatchelEndpoints.references(deposit()).isNotEmpty() }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        val request = SatchelEndpoints.operation(SatchelEndpoints.references(deposit())[0])!!
        assertEquals("2", request.state)
        assertTrue(request.description, request.description.startsWith("اجاره"))
        assertEquals(10_000_000L, deposit().balance())
        assertEquals(1_000_000L, server.user("user2").deposit("0202-300-3").balance())
    }

    private fun deposit() = server.user("user1").deposit("0101-100-1")

    @Test
    fun aSatchelTransferOverTheBalanceIsRefused() {
        val menu = inquiry("0202-300-3", "25000000")
        send(menu)
        // The stand-in refuses the inquiry: the form stays, nothing is put into the satchel and nothing moves.
        val until = System.currentTimeMillis() + 3000
        waitFor("the answer") { compose.waitForIdle(); System.currentTimeMillis() > until }
        assertTrue(dump(menu), menu.navHostController.currentDestination?.route?.contains("InquiryScreen") == true)
        assertTrue(SatchelEndpoints.references(server.user("user1").deposit("0101-100-1")).isEmpty())
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
    }

    /**
     * The source deposit picked in the header's picker (EntitySourceDepositSelectActivity, opened for a result by the
     * header showing [shownAs]): the row of the deposit [number].
     */
    private fun pickSource(menuController: org.robolectric.android.controller.ActivityController<ComposeActivity>,
                           shownAs: String, number: String) {
        val menu = menuController.get()
        compose.onAllNodesWithText(shownAs, substring = true)[0].performScrollTo().performClick()
        compose.waitForIdle()
        val asked = shadowOf(menu).nextStartedActivityForResult ?: error("the source deposit picker opens; " + dump(menu))
        menuController.pause()
        val pickerController = Robolectric.buildActivity(EntitySourceDepositSelectActivity::class.java, asked.intent).setup()
        val picker = pickerController.get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.dragListView.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { number in texts(it).joinToString() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(menu).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        pickerController.pause().stop().destroy()
        menuController.resume()
        compose.waitForIdle()
        waitFor("the source deposit $number") { compose.waitForIdle(); shown(number) }
    }

    /**
     * A Satna put into the satchel: "Other" item 3 (the notebook), its saved IBANs, the IBAN's row opens the deposit
     * transfer; with another deposit as the source Satna is chosen, then the satchel deposit is picked as the source
     * (Satna stays chosen), the amount, the rules, the satchel's title, date and description, "send", the confirm
     * screen's OK.
     */
    private fun satnaFromTheSatchel(amount: String): ComposeActivity {
        val user = server.user("user1")
        user.addDeposit("0101-200-2", "سپرده کوتاه مدت", 3_000_000)
        NotebookEndpoints.save(user, "sheba", server.user("user2").deposit("0202-300-3").sheba().substring(2), "شبای علی")
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.size == 2 }
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menuController = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        val menu = menuController.get()
        compose.waitForIdle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val item = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 3 }
        other.listView.performItemClick(other.adapter.getView(item, null, other.listView), item, item.toLong())
        compose.waitForIdle()
        try {
            waitFor("the notebook") { compose.waitForIdle(); shown(app.getString(R.string.notebook_dest_iban_title)) }
            compose.onAllNodesWithText(app.getString(R.string.notebook_dest_iban_title))[0].performClick()
            waitFor("the saved IBAN") { compose.waitForIdle(); shown("شبای علی") }
            compose.onAllNodesWithText("شبای علی")[0].performClick()
            waitFor("the deposit transfer") {
                compose.waitForIdle(); menu.navHostController.currentDestination?.route?.contains("InquiryScreen") == true
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        pickSource(menuController, app.getString(R.string.transfer_Source), "0101-200-2")
        compose.onNodeWithText("ساتنا").performScrollTo().performClick()
        compose.waitForIdle()
        pickSource(menuController, "0101-200-2", "0101-100-1")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        compose.waitForIdle()
        send(menu)
        return menu
    }

    @Test
    fun aSatnaFromASatchelDepositWaitsInTheSatchel() {
        val menu = satnaFromTheSatchel("2500000")
        try {
            waitFor("the confirm screen") {
                compose.waitForIdle()
                menu.navHostController.currentDestination?.route?.contains("ConfirmScreen") == true
            }
            picture(menu, "satchel", "satchel-satna-confirm")
            compose.onNodeWithText(app.getString(R.string.cmd_Ok)).performScrollTo().assertIsDisplayed().assertIsEnabled().performClick()
            waitFor("the request in the satchel") { compose.waitForIdle(); SatchelEndpoints.references(deposit()).isNotEmpty() }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        val request = SatchelEndpoints.operation(SatchelEndpoints.references(deposit())[0])!!
        assertEquals("825", request.type)
        assertEquals("2", request.state)
        assertTrue(request.description, request.description.startsWith("اجاره"))
        assertEquals(10_000_000L, deposit().balance())
        assertEquals(1_000_000L, server.user("user2").deposit("0202-300-3").balance())
    }

    @Test
    fun aSatnaOverTheSatchelDepositsBalanceIsRefused() {
        val menu = satnaFromTheSatchel("25000000")
        // The stand-in refuses the Satna's inquiry: the form stays and nothing is put into the satchel.
        val until = System.currentTimeMillis() + 3000
        waitFor("the answer") { compose.waitForIdle(); System.currentTimeMillis() > until }
        assertTrue(dump(menu), menu.navHostController.currentDestination?.route?.contains("InquiryScreen") == true)
        assertTrue(SatchelEndpoints.references(deposit()).isEmpty())
        assertEquals(10_000_000L, deposit().balance())
    }
}
