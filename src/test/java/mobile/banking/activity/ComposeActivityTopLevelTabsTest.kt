package mobile.banking.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import android.widget.Adapter
import android.widget.ListView
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.fragment.ActionOwnerFragment
import mobile.banking.fragment.CardListFragment
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.util.PreferenceUtil
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.time.Duration
import mobile.banking.testing.tap

/**
 * The main menu a card user reaches: ComposeActivity on the top-level tabs with its bottom bar, the tabs' lists, the
 * "Other" tab's items, log out and the session timeout.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeActivityTopLevelTabsTest {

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

    private lateinit var menu: ComposeActivity

    @Before
    fun setUp() {
        server.reset()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The card user's first password, stored after the card's activation, opens the card tab.
        val intent: Intent = CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
        menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
    }

    private fun tab(screen: TopLevelTabsScreens) = menu.supportFragmentManager.findFragmentByTag(screen.toString())

    /** Taps the bottom bar's tab with this title; its fragment shows, the card tab hides. */
    private fun openTab(title: Int, screen: TopLevelTabsScreens): androidx.fragment.app.Fragment {
        compose.onNodeWithContentDescription(app.getString(title)).performClick()
        compose.waitForIdle()
        val fragment = tab(screen) ?: error("the tab's fragment is added")
        assertTrue(fragment.isVisible)
        assertTrue(tab(TopLevelTabsScreens.PaymentUserSourceCardList)!!.isHidden)
        return fragment
    }

    /** The ids of a menu's items (its section headers aside). */
    private fun ids(items: List<Any?>) = items.mapNotNull { (it as? RequestData)?.typeCode }
    private fun items(adapter: Adapter) = (0 until adapter.count).map { adapter.getItem(it) }

    private fun tapItem(list: ListView, id: Int) {
        val position = items(list.adapter).indexOfFirst { (it as? RequestData)?.typeCode == id }
        list.performItemClick(list, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cardUserMenuShowsTheCardListWithDepositsAndLoansDisabled() {
        val cards = tab(TopLevelTabsScreens.PaymentUserSourceCardList) as CardListFragment
        assertTrue(cards.isVisible)
        // A card user has no deposits or loans: those tabs show but are disabled.
        compose.onNodeWithContentDescription(app.getString(R.string.main_tab_item_dispose)).assertIsNotEnabled()
        compose.onNodeWithContentDescription(app.getString(R.string.main_tab_item_loan)).assertIsNotEnabled()
    }

    @Test
    fun logOutEndsTheMenu() {
        val cards = tab(TopLevelTabsScreens.PaymentUserSourceCardList) as CardListFragment
        cards.requireView().findViewById<android.view.View>(R.id.exitImageView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog?
            ?: error("log out asks for confirmation")
        tap(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE), "the confirmation's OK")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("log out closes the main menu", menu.isFinishing)
    }

    @Test
    fun idleSessionTimesOutToTheStart() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        val next = shadowOf(menu).nextStartedActivity
        assertNotNull("the timeout restarts the app", next)
        assertEquals(StartActivity::class.java.name, next!!.component!!.className)
        assertEquals(app.getString(R.string.session_Expired), next.getStringExtra("exitMessage"))
        assertTrue(menu.isFinishing)
        assertEquals("", SessionState.password)
    }

    @Test
    fun otherTabListsTheUsersItemsAndOpensAbout() {
        val other = openTab(R.string.main_tab_item_other, TopLevelTabsScreens.Other) as SettingsMenuFragment
        // The card user's items: cheque management and inquiry, notebook, password, one-time password (15), biometric,
        // active devices, branches map, about.
        assertEquals(listOf(35, 3, 44, 7, 15, 11, 31, 13, 14), ids(items(other.listView.adapter)))
        // A bank user (current_service 1) gets the bank's items instead: server reports, IBAN conversion, push inbox,
        // charity, username, card services, the local one-time password (26), login history, self-authentication.
        PreferenceUtil.setIntValue("current_service", 1)
        assertEquals(listOf(35, 2, 3, 18, 23, 36, 6, 7, 22, 26, 11, 19, 40, 13, 14), ids(other.buildMenuItems()))
        PreferenceUtil.setIntValue("current_service", 2)

        tapItem(other.listView, 14)
        val next = shadowOf(menu).nextStartedActivity ?: error("About opens")
        assertEquals(AboutActivity::class.java.name, next.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, next).setup().get()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
        assertTrue(version.isNotEmpty())
        assertTrue("About shows the app's version", CardPasswordActivityTest.texts(about.window.decorView).contains(version))
    }

    @Test
    fun reportsTabListsTheReportKindsAndOpensTheTransferReports() {
        val reports = openTab(R.string.main_tab_item_transaction, TopLevelTabsScreens.ReportList) as ActionOwnerFragment
        // The card user's local reports: balance, bill payment, transfer, charge (no installments, no cheque reports).
        assertEquals(listOf(3, 4, 1, 5), ids(items(reports.reportList.adapter)))
        // The card transfers' local report list holds no record yet: its empty-state alert shows.
        tapItem(reports.reportList, 1)
        assertTrue(CardPasswordActivityTest.dialogTexts().contains(app.getString(R.string.report_Alert6)))
    }

    @Test
    fun eachTabsScreenFillsTheWindowsWidth() {
        // The tabs' container (ComposeContentLambda's AndroidView) spans the window: a tab's root view is as wide.
        val window = menu.window.decorView.width
        assertTrue(window > 0)
        assertEquals(window, tab(TopLevelTabsScreens.PaymentUserSourceCardList)!!.requireView().width)
        val other = openTab(R.string.main_tab_item_other, TopLevelTabsScreens.Other)
        assertEquals(window, other.requireView().width)
    }
}
