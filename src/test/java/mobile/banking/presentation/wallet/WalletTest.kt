package mobile.banking.presentation.wallet

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsDisplayed
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.session.SessionState
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.actions.StringHelpers
import app.picker.ui.PersianDatePicker
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import stubs.bankserver.WalletEndpoints
import ui.list.MenuListItem
import mobile.banking.testing.picture

/**
 * The wallet: the "Other" tab's handler for item 55 (the menu does not list it) opens WalletScreens.WalletListScreen,
 * which lists the stand-in's wallets of the user; a tap opens the wallet's detail. A user without a wallet is refused.
 * The card's "Top up" and "Statement" open the top-up and the statement; a statement ending before it starts is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletTest {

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
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        prepareDevice(app)
    }

    /** Logs in, opens the main menu on the "Other" tab and hands item 55 to its click handler. */
    private fun openWallets(): ComposeActivity {
        bankLogin("user1", "Passw0rd!")
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val list = other.requireView().findViewById<ListView>(R.id.mainListView)
        other.adapter.add(MenuListItem(55, "wallet", R.drawable.satchel_color, menu, R.layout.view_simple_row))
        val position = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 55 }
        list.performItemClick(other.adapter.getView(position, null, list), position, position.toLong())
        compose.waitForIdle()
        return menu
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() ||
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } }

    private fun waitShown(text: String, menu: ComposeActivity) {
        try {
            waitFor(text) { compose.waitForIdle(); shown(text) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + compose.onRoot(useUnmergedTree = true).printToString() + " " +
                ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) } + " " + menu.navHostController.currentDestination?.route)
        }
    }

    @Test
    fun theWalletsAreListedAndOneOpens() {
        WalletEndpoints.addWallet(server.user("user1"), "9901.1.1", "کیف پول من", 2_500_000)
        WalletEndpoints.addWallet(server.user("user1"), "9901.1.11", "کیف پول دوم", 4_750_000)
        val menu = openWallets()
        waitShown("9901.1.1", menu)
        waitShown("کیف پول من", menu)
        // Each wallet's balance is asked on its own (its request's name carries the wallet's number).
        waitShown("2,500,000", menu)
        waitShown("4,750,000", menu)
        picture(menu, "wallet", "list")
        compose.onAllNodesWithText("9901.1.1")[0].performClick()
        waitFor("the wallet's detail") { compose.waitForIdle(); menu.navHostController.currentDestination?.route?.contains("WalletDetail") == true }
        waitShown("کیف پول من", menu)
        waitShown("مانده : 2,500,000", menu)
        picture(menu, "wallet", "detail")
    }

    private fun route(menu: ComposeActivity) = menu.navHostController.currentDestination?.route.orEmpty()

    private fun waitRoute(name: String, menu: ComposeActivity) {
        try {
            waitFor(name) { compose.waitForIdle(); name in route(menu) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + compose.onRoot(useUnmergedTree = true).printToString() + " " +
                ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) } + " " + route(menu))
        }
    }

    /**
     * The wallet card's "Top up": the deposit picked in the deposit picker, the amount typed, "Top up the wallet";
     * the check opens the confirm step, whose OK sends the charge.
     */
    private fun topUp(amount: String): ComposeActivity {
        val menu = openWallets()
        waitFor("the deposits") { SessionState.depositsByKey.size == 1 }
        waitShown("2,500,000", menu)
        compose.onAllNodesWithText(app.getString(R.string.wallet_charge))[0].performClick()
        waitRoute("WalletChargeInquiry", menu)
        compose.onAllNodesWithText(app.getString(R.string.choose))[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(menu).nextStartedActivityForResult ?: error("the deposit picker opens")
        val picker = Robolectric.buildActivity(EntitySourceDepositSelectActivity::class.java, pick.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.dragListView.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { "0101.100.1" in texts(it).joinToString() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(menu).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        compose.waitForIdle()
        picture(menu, "wallet", "charge")
        compose.onAllNodes(hasText(app.getString(R.string.wallet_charge_button)) and hasClickAction())[0].performScrollTo().performClick()
        waitRoute("WalletChargeConfirm", menu)
        waitShown("0101.100.1", menu)
        picture(menu, "wallet", "charge-confirm")
        compose.onAllNodes(hasText(app.getString(R.string.cmd_Ok)) and hasClickAction())[0].assertIsDisplayed().assertIsEnabled().performClick()
        return menu
    }

    @Test
    fun aTopUpMovesMoneyFromTheDepositIntoTheWallet() {
        val wallet = WalletEndpoints.addWallet(server.user("user1"), "9901.1.1", "کیف پول من", 2_500_000)
        val menu = topUp("1000000")
        waitFor("the charge") { compose.waitForIdle(); wallet.balance() == 3_500_000L }
        waitRoute("WalletChargeReceipt", menu)
        picture(menu, "wallet", "charge-receipt")
        assertEquals(9_000_000L, server.user("user1").deposit("0101.100.1").balance())
    }

    @Test
    fun aTopUpOverTheWalletsCeilingIsRefused() {
        val wallet = WalletEndpoints.addWallet(server.user("user1"), "9901.1.1", "کیف پول من", 2_500_000)
        val menu = topUp("99000000")
        waitShown("سقف", menu)
        assertEquals(2_500_000L, wallet.balance())
        assertEquals(10_000_000L, server.user("user1").deposit("0101.100.1").balance())
    }

    /** The wallet card's "Statement": the statement form, today to today by default. */
    private fun openStatement(): ComposeActivity {
        val menu = openWallets()
        waitShown("3,", menu)
        compose.onAllNodesWithText(app.getString(R.string.wallet_invoice))[0].performClick()
        waitRoute("WalletInvoiceInquiry", menu)
        return menu
    }

    @Test
    fun theWalletsStatementListsItsTransactions() {
        val wallet = WalletEndpoints.addWallet(server.user("user1"), "9901.1.1", "کیف پول من", 2_500_000)
        wallet.post(System.currentTimeMillis(), 1_000_000, "شارژ از سپرده")
        wallet.post(System.currentTimeMillis(), -300_000, "خرید از فروشگاه")
        val menu = openStatement()
        // The form's header (WalletInfoHeader) shows the wallet's number and balance.
        waitShown("9901.1.1", menu)
        waitShown("3,200,000", menu)
        picture(menu, "wallet", "statement")
        compose.onAllNodes(hasText(app.getString(R.string.cmd_show)) and hasClickAction())[0].performScrollTo().performClick()
        waitRoute("WalletInvoiceResult", menu)
        waitShown("خرید از فروشگاه", menu)
        waitShown("جمع واریز: 1,000,000", menu)
        waitShown("جمع برداشت: 300,000", menu)
        picture(menu, "wallet", "statement-result")
        // A row opens the transaction's details.
        compose.onAllNodesWithText("خرید از فروشگاه")[0].performClick()
        waitRoute("WalletInvoiceDetail", menu)
        waitShown("300,000", menu)
        waitShown("3,200,000", menu)
        picture(menu, "wallet", "statement-detail")
    }

    /** Clicks the node showing [text] in the sheet that is open (the hidden sheets lie below the window), rightmost first. */
    private fun clickInOpenSheet(text: String) {
        val bottom = compose.onRoot().fetchSemanticsNode().boundsInRoot.bottom
        val nodes = compose.onAllNodesWithText(text)
        val shown = nodes.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top < bottom }
        nodes[shown.maxBy { it.value.boundsInRoot.left }.index].performClick()
        compose.waitForIdle()
    }

    @Test
    fun aStatementEndingBeforeItStartsIsRefused() {
        val wallet = WalletEndpoints.addWallet(server.user("user1"), "9901.1.1", "کیف پول من", 2_500_000)
        wallet.post(System.currentTimeMillis(), 1_000_000, "شارژ از سپرده")
        val menu = openStatement()
        val today = StringHelpers.displayTextOf(PersianDatePicker().calendar)
        val day = today.substringAfterLast("/").toInt()
        // The end moved to the day before today (the form's start), or on the first of a month the start to tomorrow.
        compose.onAllNodesWithText(today)[if (day > 1) 1 else 0].performClick()
        compose.waitForIdle()
        clickInOpenSheet((if (day > 1) day - 1 else day + 1).toString())
        picture(menu, "wallet", "statement-date")
        clickInOpenSheet(app.getString(R.string.confirm_date))
        compose.onAllNodes(hasText(app.getString(R.string.cmd_show)) and hasClickAction())[0].performScrollTo().performClick()
        waitFor("the refusal") { compose.waitForIdle(); "بازه تاریخی نامعتبر" in ShadowToast.getTextOfLatestToast().orEmpty() }
        assertTrue(route(menu), "WalletInvoiceInquiry" in route(menu))
    }

    @Test
    fun aUserWithoutAWalletIsRefused() {
        val menu = openWallets()
        waitShown(app.getString(R.string.retry), menu)
        check(!shown("9901")) { "no wallet is listed" }
    }
}
