package mobile.banking.presentation.wallet

import android.app.Application
import android.content.Intent
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import stubs.bankserver.WalletEndpoints
import ui.list.MenuListItem
import mobile.banking.testing.picture

/**
 * The wallet: the "Other" tab's handler for item 55 (the menu does not list it) opens WalletScreens.WalletListScreen,
 * which lists the stand-in's wallets of the user; a tap opens the wallet's detail. A user without a wallet is refused.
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
        val menu = openWallets()
        waitShown("9901.1.1", menu)
        waitShown("کیف پول من", menu)
        waitShown("2,500,000", menu)
        picture(menu, "wallet", "list")
        compose.onAllNodesWithText("9901.1.1")[0].performClick()
        waitFor("the wallet's detail") { compose.waitForIdle(); menu.navHostController.currentDestination?.route?.contains("WalletDetail") == true }
        picture(menu, "wallet", "detail")
    }

    @Test
    fun aUserWithoutAWalletIsRefused() {
        val menu = openWallets()
        waitShown(app.getString(R.string.retry), menu)
        check(!shown("9901")) { "no wallet is listed" }
    }
}
