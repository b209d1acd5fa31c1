package mobile.banking.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import mob.banking.android.R
import mobile.banking.fragment.ActionOwnerFragment
import mobile.banking.fragment.CardListFragment
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private fun clickTab(title: Int) {
        compose.onNodeWithContentDescription(app.getString(title)).performClick()
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        System.err.println("DEBUG route=" + menu.navHostController.currentBackStackEntry?.destination?.route +
            " fragments=" + menu.supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.tag + ":" + it.isVisible })
    }

    @Test
    fun tabsOpenTheirListsAndOtherListsTheCardUsersItems() {
        val cards = tab(TopLevelTabsScreens.PaymentUserSourceCardList) as CardListFragment
        assertTrue(cards.isVisible)
        // A card user has no deposits or loans: those tabs show but are disabled.
        compose.onNodeWithContentDescription(app.getString(R.string.main_tab_item_dispose)).assertIsNotEnabled()
        compose.onNodeWithContentDescription(app.getString(R.string.main_tab_item_loan)).assertIsNotEnabled()

        clickTab(R.string.main_tab_item_transaction)
        assertTrue(tab(TopLevelTabsScreens.ReportList) is ActionOwnerFragment)
        assertTrue(tab(TopLevelTabsScreens.ReportList)!!.isVisible)
        assertFalse("the card list is hidden behind the reports", cards.isVisible)

        clickTab(R.string.main_tab_item_other)
        val other = tab(TopLevelTabsScreens.Other) as SettingsMenuFragment
        assertTrue(other.isVisible)
        val list = other.requireView().findViewById<ListView>(R.id.mainListView)
        val titles = (0 until list.adapter.count).map { CardPasswordActivityTest.texts(list.adapter.getView(it, null, list)).joinToString(" ") }
        val expected = listOf(R.string.setting_ChangePass, R.string.setting_ActiveDevices, R.string.about_us)
        for (id in expected) {
            assertTrue("Other lists " + app.getString(id) + " in " + titles, titles.any { it.contains(app.getString(id)) })
        }
        // The bank user's items are not offered to a card user.
        assertFalse(titles.any { it.contains(app.getString(R.string.login_information)) })
    }

    @Test
    fun logOutEndsTheMenu() {
        val cards = tab(TopLevelTabsScreens.PaymentUserSourceCardList) as CardListFragment
        cards.requireView().findViewById<android.view.View>(R.id.exitImageView).performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog?
            ?: error("log out asks for confirmation")
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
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
}
