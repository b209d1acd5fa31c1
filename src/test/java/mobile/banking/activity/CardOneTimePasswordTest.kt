package mobile.banking.activity

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord
import mobile.banking.fragment.CardListFragmentTest
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import mobile.banking.testing.awaitUntil
import mobile.banking.testing.picture
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/**
 * The card user's one-time password ("Other" item 15) over the legacy message transport: the bank
 * issues one to the card app's session the request names (its activation token) and a dialog shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardOneTimePasswordTest {

    companion object {
        lateinit var server: BankServer
        const val MOBILE = "09121234567"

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
        CardListFragmentTest.prepareCardDevice(app)
        ShadowDialog.reset()
    }

    private fun dialogSays(text: String) = ShadowDialog.getShownDialogs()
        .any { it.isShowing && CardPasswordActivityTest.texts(it.window!!.decorView).any { t -> text in t } }

    private fun allDialogs() = ShadowDialog.getShownDialogs().map { CardPasswordActivityTest.texts(it.window!!.decorView) }

    /** The card user whose activation handed over [token], on the main menu's "Other" tab, taps item 15. */
    private fun tapItem15(token: String) {
        EncryptedRecord.cachedToken = token
        val login = CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
        SessionState.refresh()
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, login).setup().get()
        compose.waitForIdle()
        compose.onNodeWithContentDescription(app.getString(R.string.main_tab_item_other)).performClick()
        compose.waitForIdle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val list = other.listView
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? RequestData)?.typeCode == 15 }
        list.performItemClick(list, position, position.toLong())
    }

    @Test
    fun otherItem15ShowsTheOneTimePasswordTheBankIssued() {
        val token = server.activateApp(MOBILE, CardListFragmentTest.DEVICE, "Pixel 7", "Google Pixel 7", "Android 14")
        tapItem15(token)
        val shown = awaitUntil { server.oneTimePassword(token)?.let { dialogSays(it) } == true }
        assertTrue(allDialogs().toString(), shown)
        assertTrue(dialogSays(app.getString(R.string.one_time_password)))
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "login6", "card-one-time-password")
    }

    @Test
    fun aSessionTheBankEndedGetsNoOneTimePassword() {
        // This device's token was ended: the bank refuses with its words, and no password is shown.
        tapItem15("0123456789abcdef0123456789abcdef0123456789abcdef")
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays("نشست شما پایان یافته است.") })
        assertFalse(dialogSays(app.getString(R.string.one_time_password)))
    }
}
