package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import app.banking.model.CardLimitItem
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.rows
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.DepositListFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bankserver.BankServer
import mobile.banking.testing.tap

/**
 * The deposit filter (BradaRelActivity, opened by the deposit tab's filter button): the kinds left unchecked are
 * stored in the preferences and hidden from the deposit tab; "remove filter" shows them all again.
 */
@RunWith(RobolectricTestRunner::class)
class BradaRelActivityTest {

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
        user.addDeposit("0101-200-2", "سپرده کوتاه مدت", 3_000_000).type("2", "کوتاه مدت", 2)
        prepareDevice(app)
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    @Test
    fun hiddenKindLeavesTheDepositTabAndRemovingTheFilterBringsItBack() {
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.size == 2 }
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTab.SOURCE_DEPOSIT_LIST.route))
            .putExtra("composeStartRoute", TopLevelTab.SOURCE_DEPOSIT_LIST.route)
        val controller = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = controller.get().supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.SourceDepositList.toString()) as DepositListFragment
        waitFor("the deposit rows") { rows(tab).size == 2 }

        tab.filterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(BradaRelActivity::class.java.name, next!!.component!!.className)

        val filter = Robolectric.buildActivity(BradaRelActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        layOut(filter.kindRecyclerView)
        val kinds = filter.kindAdapter.items.map { (it as CardLimitItem).id }
        val shortTerm = kinds.indexOf("2")
        assertTrue(kinds.toString(), shortTerm >= 0)
        filter.kindRecyclerView.findViewHolderForAdapterPosition(shortTerm)!!.itemView
            .findViewById<View>(R.id.itemLinearLayout).performClick()
        filter.findViewById<View>(R.id.filterOK).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the filter closes", filter.isFinishing)

        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = rows(tab)
        assertEquals(shown.toString(), 1, shown.size)
        assertTrue(shown.toString(), "0101-100-1" in shown[0])
        assertEquals(View.VISIBLE, tab.filterLayout.removeFilterView.visibility)

        tap(tab.filterLayout.removeFilterView, "clear the filter")
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("both deposits again") { rows(tab).size == 2 }
    }
}
