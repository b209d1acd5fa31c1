package mobile.banking.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import mob.banking.android.R
import mobile.banking.fragment.CardListFragment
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
