package mobile.banking.fragment

import android.app.Application
import android.net.ConnectivityManager
import mob.banking.android.R
import mobile.banking.adapter.DepositViewHolder
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.depositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.openDepositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.rows
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitForBalances
import mobile.banking.testing.picture
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer

/**
 * The digital account in the deposit tab: the deposit list gives it as a deposit of kind 101; its row's balance
 * update asks the digital account's balance (digital/digital-balance) and the row shows what the stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DigitalAccountBalanceTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        user.addDeposit("0101-100-1", "سپرده جاری", 12_500_000)
        user.addDeposit("0101-900-9", "حساب دیجیتال", 2_000_000).type("101", "حساب دیجیتال", 101)
        prepareDevice(app)
    }

    /** The deposit tab once both rows show their first balances. */
    private fun openTab(): DepositListFragment {
        bankLogin("user1", "Passw0rd!")
        waitForBalances(2)
        val tab = depositTab(openDepositTab())
        waitFor("the deposit rows") { rows(tab).size == 2 }
        return tab
    }

    /** Taps the balance update of the row of deposit [number]. */
    private fun update(tab: DepositListFragment, number: String) {
        val list = tab.dragListView.recyclerView
        val holder = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as DepositViewHolder }
            .first { number in texts(it.itemView) }
        holder.updateLayout.performClick()
    }

    @Test
    fun theDigitalAccountsUpdateShowsTheBalanceTheServerHolds() {
        val tab = openTab()
        assertTrue(rows(tab).toString(), rows(tab).any { "0101-900-9" in it && "2,000,000" in it })
        server.user("user1").deposit("0101-900-9").post(System.currentTimeMillis(), 750_000, "واریز")
        update(tab, "0101-900-9")
        waitFor("the digital account's new balance") { rows(tab).any { "0101-900-9" in it && "2,750,000" in it } }
        assertTrue(rows(tab).toString(), rows(tab).any { "0101-100-1" in it && "12,500,000" in it })
        picture(tab.requireActivity(), "deposits", "digital-account")
        // An ordinary deposit's update asks the deposits' balances, not the digital account's.
        server.user("user1").deposit("0101-100-1").post(System.currentTimeMillis(), -500_000, "برداشت")
        update(tab, "0101-100-1")
        waitFor("the deposit's new balance") { rows(tab).any { "0101-100-1" in it && "12,000,000" in it } }
        assertTrue(rows(tab).toString(), rows(tab).any { "0101-900-9" in it && "2,750,000" in it })
    }

    @Test
    fun withoutANetworkTheDigitalAccountsUpdateIsRefusedWithTheInternetAlert() {
        val tab = openTab()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        update(tab, "0101-900-9")
        val alert = app.getString(R.string.alert_Internet1)
        fun shown() = shadowOf(app).shownToasts.flatMap { texts(it.view) } + listOfNotNull(ShadowToast.getTextOfLatestToast())
        waitFor("the refusal") { alert in shown() }
        assertTrue(rows(tab).toString(), rows(tab).any { "0101-900-9" in it && "2,000,000" in it })
    }
}
