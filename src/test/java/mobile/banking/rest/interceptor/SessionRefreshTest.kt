package mobile.banking.rest.interceptor

import android.app.Application
import mob.banking.android.R
import mobile.banking.activity.StartActivity
import android.content.Intent
import android.os.Looper
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.testing.TestAndroidKeyStore
import org.robolectric.Robolectric
import mobile.banking.session.SessionState
import mobile.banking.util.BankingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bankserver.BankServer
import mobile.banking.testing.awaitUntil
import stubs.bankserver.BankUserHomeEndpoints

/**
 * A session that the server ended: the card tab's request, answered as expired, goes through
 * RefreshTokenRetrofitInterceptor's token refresh (account/refresh-token) and goes on with the new token; when the
 * stand-in refuses the refresh, the app returns to its start with the session-expired message.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {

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
        val user = server.addUser("user1", "Passw0rd!")
        user.addDeposit("0101-100-1", "سپرده جاری", 12_500_000)
        BankUserHomeEndpoints.addSourceCard(user, "6037991234567890", "user1", "0101-100-1")
        // The card tab's view model makes its client key pair in the device's key store.
        TestAndroidKeyStore.install()
        prepareDevice(app)
        BankingUtils.postLoginConfig = null
        bankLogin("user1", "Passw0rd!")
        waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    /** The home's card tab as ServicesActivity adds it; it asks the server for the user's cards. */
    private fun openCardTab(): Pair<ComposeActivity, ZaltanoCardListFragment> {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTab.BANK_USER_SOURCE_CARD_LIST.route))
            .putExtra("composeStartRoute", TopLevelTab.BANK_USER_SOURCE_CARD_LIST.route)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return menu to (menu.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment)
    }

    private fun cardCount(tab: ZaltanoCardListFragment) = tab.dragListView.recyclerView.adapter?.itemCount ?: 0

    @Test
    fun anExpiredTokenIsRefreshedAndTheRequestGoesOn() {
        val oldToken = SessionState.getAccessToken()
        // The token's lifetime passes before the user opens the card tab.
        server.advanceTime(16 * 60)
        val (_, tab) = openCardTab()
        waitFor("the card row") { cardCount(tab) == 1 }
        assertNotEquals(oldToken, SessionState.getAccessToken())
    }

    @Test
    fun aRefusedRefreshReturnsToTheStart() {
        // Past the time the server still refreshes an expired session.
        server.advanceTime(3 * 60 * 60)
        val (menu, _) = openCardTab()
        var next: Intent? = null
        waitFor("the start") {
            next = shadowOf(app).nextStartedActivity
            next?.component?.className == StartActivity::class.java.name
        }
        assertEquals(app.getString(R.string.session_Expired), next!!.getStringExtra("exitMessage"))
        assertTrue(menu.isFinishing)
        // The tab's other requests meet the same refusal off the main thread: their ends (the session cleared) run
        // here, not in the next test's login.
        awaitUntil(10) { false }
    }
}
