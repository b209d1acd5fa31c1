package mobile.banking.fragment

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.recordstore.RecordStore
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.woxthebox.draglistview.DragItemAdapter
import java.time.Duration
import app.customer2.LoginMethod
import app.di2.AppComponent
import app.di2.BankingServiceFactory
import app.inject.ReportCallback
import dagger.hilt.EntryPoints
import di.ViewModelFactory
import kotlinx.coroutines.runBlocking
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.DepositAliasActivity
import mobile.banking.activity.DepositDetailActivity
import mobile.banking.activity.StartActivity
import mobile.banking.entity.EncryptedRecord
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bankserver.BankServer

/**
 * The bank user's deposit tab: after the bank login (the login view model's own login against the stand-in), the
 * main menu's deposit tab (ComposeActivity on TopLevelTabs(SourceDepositList), as ServicesActivity opens it) lists
 * the user's deposits with the balances the stand-in holds; a deposit opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class DepositListFragmentTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        /** Runs the main looper until [condition] holds (the app's requests run off the main thread). */
        fun waitFor(what: String, seconds: Int = 15, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Runs the main looper until the session holds [count] deposits, each with its balance. The app fills the
         * session's table (a Hashtable) on its own threads meanwhile, so it is read under the table's lock.
         */
        fun waitForBalances(count: Int) = waitFor("the deposits' balances") {
            val deposits = SessionState.depositsByKey
            synchronized(deposits) { deposits.size == count && deposits.values.all { it.getAmount()?.any(Char::isDigit) == true } }
        }

        /** The texts a view shows, its children's included. */
        fun texts(view: View?, out: MutableList<String> = mutableListOf()): List<String> {
            if (view is TextView && view.visibility == View.VISIBLE) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
            return out
        }

        /** The device and the start a bank user's session begins with (the tests begin behind the signing check). */
        fun prepareDevice(app: Application) {
            AppHelper.prefs = null
            SessionState.clearSession()
            SessionState.isSessionLocked = false // a new run of the app: no session open yet
            EncryptedRecord.secureInstance = null
            StringUtils.preLoginConfig = null
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
            // The app's start: StartActivity loads the pre-login config (the login key); its signing check then stops it.
            Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            waitFor("the pre-login config") { StringUtils.preLoginConfig != null }
            while (shadowOf(app).nextStartedActivity != null) continue
        }

        /**
         * The bank login as the login screen sends it: the login view model (the graph's view model 43) with the
         * entered username and password; its login reaches the stand-in, stores the session and loads the deposits.
         */
        fun bankLogin(username: String, password: String) {
            val component = EntryPoints.get(RuntimeEnvironment.getApplication(), ReportCallback::class.java).self
            val viewModels = BankingServiceFactory(component, AppComponent(component), SavedStateHandle())
            val login = ViewModelFactory(component, viewModels.appComponent, viewModels, 43).get() as DepositLoginMainViewModel
            login.usernameInput.value = TextFieldValue(username)
            login.passwordInput.value = TextFieldValue(password)
            login.fireStateEvent(LoginMethod.USERNAME_AND_PASSWORD)
            waitFor("the bank login") { SessionState.getAccessToken().isNotEmpty() }
        }

        /** The main menu's deposit tab, with the intent ServicesActivity gives it. */
        fun openDepositTab(): ComposeActivity {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, ComposeActivity::class.java)
                .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTab.SOURCE_DEPOSIT_LIST.route))
                .putExtra("composeStartRoute", TopLevelTab.SOURCE_DEPOSIT_LIST.route)
            val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return menu
        }

        fun depositTab(menu: ComposeActivity) =
            menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.SourceDepositList.toString()) as DepositListFragment

        /** The shown rows' texts, one list a row. */
        fun rows(tab: DepositListFragment): List<List<String>> {
            val list = tab.dragListView.recyclerView
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            val count = list.adapter?.itemCount ?: 0
            return (0 until count).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.let { row -> texts(row) } }
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        user.addDeposit("0101-100-1", "سپرده جاری", 12_500_000)
        user.addDeposit("0101-200-2", "سپرده کوتاه مدت", 3_000_000).blocked(500_000)
            .type("2", "کوتاه مدت", 2)
        RecordStore.instance = null // a new device's record store: an earlier test's stored deposits and order go
        RecordStore.database = null
        prepareDevice(app)
    }

    /** Logs in and opens the deposit tab once the stand-in's balances are in the session. */
    private fun openTabWithBalances(): DepositListFragment {
        bankLogin("user1", "Passw0rd!")
        waitForBalances(2)
        val tab = depositTab(openDepositTab())
        waitFor("the deposit rows") { rows(tab).size == 2 }
        return tab
    }

    @Test
    fun depositTabListsTheUsersDepositsWithTheirBalances() {
        val tab = openTabWithBalances()
        assertTrue("the tab is shown", tab.isVisible)
        val shown = rows(tab).map { it.joinToString(" | ") }
        assertTrue(shown.toString(), shown.any { "0101-100-1" in it && "12,500,000" in it })
        assertTrue(shown.toString(), shown.any { "0101-200-2" in it && "3,000,000" in it })
    }

    @Test
    fun balanceIconHidesAndShowsTheBalances() {
        val tab = openTabWithBalances()
        val mask = app.getString(R.string.balance_hide_character)
        tab.balanceViewIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rows(tab).toString(), rows(tab).all { row -> mask in row && row.none { "12,500,000" in it } })
        tab.balanceViewIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rows(tab).toString(), rows(tab).flatten().any { "12,500,000" in it })
        assertFalse(rows(tab).flatten().contains(mask))
    }

    @Test
    fun aDepositOpensItsDetailWithBalanceAndWithdrawable() {
        val tab = openTabWithBalances()
        val list = tab.dragListView.recyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "0101-200-2" in texts(it) }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(DepositDetailActivity::class.java.name, next!!.component!!.className)
        val detail = Robolectric.buildActivity(DepositDetailActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.contains("0101-200-2"))
        assertTrue(shown.toString(), shown.any { "3,000,000" in it })
        // The withdrawable amount is the balance less what is blocked.
        assertTrue(shown.toString(), shown.any { "2,500,000" in it })
        val sheba = server.user("user1").deposit("0101-200-2").sheba()
        assertTrue(shown.toString(), shown.any { sheba in it.replace(" ", "").replace("-", "") })
    }

    @Test
    fun aUserWithoutDepositsSeesTheEmptyView() {
        server.addUser("user2", "Passw0rd!")
        bankLogin("user2", "Passw0rd!")
        val tab = depositTab(openDepositTab())
        waitFor("the empty deposit list") { tab.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, tab.depositListLayout.visibility)
        assertEquals(0, rows(tab).size)
    }

    @Test
    fun anEndedSessionRestartsTheApp() {
        // No login: the session is not open, the deposit tab goes back to the start.
        val menu = openDepositTab()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next!!.component!!.className)
        assertTrue(menu.isFinishing)
    }

    /** A deposit's row tapped in the tab: its detail, as the tab opens it. */
    private fun openDetail(tab: DepositListFragment, number: String): DepositDetailActivity {
        val list = tab.dragListView.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { number in texts(it) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = Robolectric.buildActivity(DepositDetailActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }

    /** The detail's alias button opens the alias screen with the deposit. */
    private fun openAlias(detail: DepositDetailActivity): DepositAliasActivity {
        detail.reportButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(DepositAliasActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(DepositAliasActivity::class.java, next).setup().get()
    }

    @Test
    fun anAliasGivenInTheDetailShowsInTheList() {
        val tab = openTabWithBalances()
        val alias = openAlias(openDetail(tab, "0101-200-2"))
        alias.findViewById<EditText>(R.id.aliasEditText).setText("پس انداز سفر")
        alias.findViewById<Button>(R.id.okButton).performClick()
        waitFor("the alias saved") { alias.isFinishing }
        val again = depositTab(openDepositTab())
        waitFor("the deposit rows") { rows(again).size == 2 }
        val row = rows(again).first { "0101-200-2" in it }
        assertTrue(row.toString(), "پس انداز سفر" in row)
    }

    @Test
    fun anEmptyAliasForADepositWithoutOneCannotBeSent() {
        val tab = openTabWithBalances()
        val alias = openAlias(openDetail(tab, "0101-100-1"))
        val ok = alias.findViewById<Button>(R.id.okButton)
        alias.findViewById<EditText>(R.id.aliasEditText).setText("x")
        assertTrue(ok.isEnabled)
        alias.findViewById<EditText>(R.id.aliasEditText).setText("")
        assertFalse(ok.isEnabled)
    }

    /** The deposit numbers in the order the tab shows them. */
    private fun order(tab: DepositListFragment) =
        rows(tab).map { row -> row.first { it.startsWith("0101-") } }

    /** A long press on row [from] and a drag of it onto row [to], as a finger does it. */
    private fun drag(tab: DepositListFragment, from: Int, to: Int) {
        val view = tab.dragListView
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        val list = view.recyclerView
        val source = list.findViewHolderForAdapterPosition(from) as DragItemAdapter.ViewHolder
        val target = list.findViewHolderForAdapterPosition(to)!!.itemView
        val x = source.itemView.width / 2f
        fun touch(action: Int, y: Float) {
            val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        var y = source.itemView.top + source.itemView.height / 2f
        touch(MotionEvent.ACTION_DOWN, y)
        source.mGrabView.performLongClick()
        val end = target.top + target.height / 2f
        val step = (end - y) / 10
        repeat(10) { y += step; touch(MotionEvent.ACTION_MOVE, y) }
        touch(MotionEvent.ACTION_UP, y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun depositsDraggedIntoANewOrderKeepItOnTheNextVisit() {
        val tab = openTabWithBalances()
        assertEquals(listOf("0101-100-1", "0101-200-2"), order(tab))
        drag(tab, 1, 0)
        waitFor("the dragged order") { order(tab) == listOf("0101-200-2", "0101-100-1") }
        Thread.sleep(500) // the new order is stored off the main thread
        // The next visit: a new login loads the deposits from the stand-in again.
        SessionState.clearSession()
        SessionState.isSessionLocked = false
        assertTrue(SessionState.depositsByKey.isEmpty())
        val again = openTabWithBalances()
        assertEquals(listOf("0101-200-2", "0101-100-1"), order(again))
    }
}
