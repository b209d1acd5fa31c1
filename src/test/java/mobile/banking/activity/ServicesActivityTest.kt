package mobile.banking.activity

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Adapter
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.fragment.LoanMenuFragment
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.util.BankingUtils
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
import stubs.bankserver.BankUserHomeEndpoints
import java.time.Duration
import mobile.banking.testing.composeTexts
import mobile.banking.testing.waitForText
import mobile.banking.testing.tap

/**
 * The bank user's home after the bank login: ServicesActivity's tabs, each ComposeActivity on its top-level tab as
 * ServicesActivity opens it: the source cards the server holds for the user, the loan menu and "my loans", log out
 * and the bank session's idle timeout.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesActivityTest {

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
        BankingUtils.postLoginConfig = null
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        user.addDeposit("0101-100-1", "سپرده جاری", 12_500_000)
        BankUserHomeEndpoints.addSourceCard(user, "6037991234567890", "کاربر یک", "0101-100-1")
        BankUserHomeEndpoints.addSourceCard(user, "6037997654321098", "کاربر یک", "0101-100-1")
        BankUserHomeEndpoints.addLoan(user, "0201-500-7", "وام خرید مسکن", 500_000_000, 320_000_000, "2025-03-21", "2030-03-21")
        BankUserHomeEndpoints.addLoan(user, "0201-500-9", "وام خودرو", 100_000_000, 0, "2020-03-21", "2024-03-21")
        server.addUser("user2", "Passw0rd!")
        // The card tab's view model makes its client key pair in the device's key store.
        TestAndroidKeyStore.install()
        DepositListFragmentTest.prepareDevice(app)
    }

    /** The home's tab as ServicesActivity adds it: ComposeActivity on the tab's TopLevelTabs screen. */
    private fun openTab(tab: TopLevelTab): ComposeActivity {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return menu
    }

    private fun login(username: String) {
        DepositListFragmentTest.bankLogin(username, "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    private fun cardTab(menu: ComposeActivity) = menu.supportFragmentManager
        .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment

    private fun loanTab(menu: ComposeActivity) = menu.supportFragmentManager
        .findFragmentByTag(TopLevelTabsScreens.LoanActionsList.toString()) as LoanMenuFragment

    /** The card rows' texts, one string a row. */
    private fun cardRows(tab: ZaltanoCardListFragment): List<String> {
        val list = tab.dragListView.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val count = list.adapter?.itemCount ?: 0
        return (0 until count).mapNotNull { position ->
            list.findViewHolderForAdapterPosition(position)?.itemView?.let { DepositListFragmentTest.texts(it).joinToString(" | ") }
        }
    }

    private fun items(adapter: Adapter) = (0 until adapter.count).map { adapter.getItem(it) as RequestData }

    @Test
    fun cardTabListsTheCardsTheServerHoldsForTheUser() {
        login("user1")
        val tab = cardTab(openTab(TopLevelTab.BANK_USER_SOURCE_CARD_LIST))
        DepositListFragmentTest.waitFor("the card rows") { cardRows(tab).size == 2 }
        val rows = cardRows(tab).map { row -> row.filter { it.isDigit() || it == '|' } }
        assertTrue(rows.toString(), rows.any { "6037991234567890" in it.replace("|", "") || "7890" in it })
        assertTrue(rows.toString(), rows.any { "1098" in it })
        assertEquals(View.VISIBLE, tab.dragListView.visibility)
        assertEquals(View.GONE, tab.emptyLayout.visibility)
    }

    @Test
    fun cardTabOfAUserWithoutCardsShowsTheEmptyView() {
        login("user2")
        val tab = cardTab(openTab(TopLevelTab.BANK_USER_SOURCE_CARD_LIST))
        DepositListFragmentTest.waitFor("the empty card list") { tab.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, tab.dragListView.visibility)
        assertEquals(0, cardRows(tab).size)
    }

    @Test
    fun loanTabListsItsItemsAndMyLoansShowsTheServersLoans() {
        login("user1")
        val menu = openTab(TopLevelTab.LOAN_ACTIONS_LIST)
        val tab = loanTab(menu)
        val items = items(tab.listView.adapter)
        assertEquals(listOf(1, 3, 2, 4), items.map { it.typeCode })
        assertEquals(
            listOf(R.string.loan_loanPay, R.string.loan_loanRequest, R.string.loan_loanRequest_list, R.string.loan_samat_title)
                .map { app.getString(it) },
            items.map { it.title },
        )
        tab.listView.performItemClick(tab.listView, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The unsettled loans (the list's first filter): the loan's kind, its amount and what is left of it.
        compose.waitForText("the loan list") { shown -> "وام خرید مسکن" in shown }
        val shown = compose.composeTexts()
        assertTrue(shown.toString(), shown.any { "500,000,000" in it })
        assertTrue(shown.toString(), shown.any { "320,000,000" in it })
        assertTrue(shown.toString(), "وام خودرو" !in shown)
    }

    @Test
    fun myLoansOfAUserWithoutLoansShowsTheEmptyState() {
        login("user2")
        val tab = loanTab(openTab(TopLevelTab.LOAN_ACTIONS_LIST))
        tab.listView.performItemClick(tab.listView, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForText("the empty loan list") { shown -> app.getString(R.string.there_is_no_loan) in shown }
    }

    @Test
    fun logOutEndsTheHome() {
        login("user1")
        val menu = openTab(TopLevelTab.LOAN_ACTIONS_LIST)
        loanTab(menu).requireView().findViewById<View>(R.id.exitImageView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog? ?: error("log out asks for confirmation")
        assertTrue(DepositListFragmentTest.texts(confirm.window!!.decorView).contains(app.getString(R.string.alert_Exit_Activity)))
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE), "the confirmation's OK")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("log out closes the home", menu.isFinishing)
    }

    @Test
    fun idleBankSessionTimesOutAfterTheServersIdleTime() {
        server.postLoginConfig().clientAllowedIdleTime = 45
        login("user1")
        DepositListFragmentTest.waitFor("the server's idle time") { BankingUtils.postLoginConfig?.clientAllowedIdleTime == 45 }
        val menu = openTab(TopLevelTab.LOAN_ACTIONS_LIST)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertNull("not yet timed out", shadowOf(menu).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val next = shadowOf(menu).nextStartedActivity ?: error("the timeout restarts the app")
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(R.string.session_Expired), next.getStringExtra("exitMessage"))
        assertTrue(menu.isFinishing)
    }
}
