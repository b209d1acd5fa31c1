package mobile.banking.activity

import mobile.banking.testing.awaitUntil
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.bank.model.RequestData
import app.dialog2.AppAlertDialog
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import ui.list.MenuListItem
import mobile.banking.testing.picture
import mobile.banking.fragment.CardListFragmentTest

/**
 * The card user's active sessions ("Other" item 31) through the legacy message transport: the
 * sessions the bank holds for the user's mobile number, this device's described apart, and ending another one; and
 * the active devices (item 43's handler: the menu does not list it) and ending one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActiveSessionsTest {

    companion object {
        lateinit var server: BankServer
        const val DEVICE = "a1b2c3d4e5f60718"
        const val OTHER_DEVICE = "ffff000011112222"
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

    /**
     * The card user whose activation reply handed over [token] (kept by the first password), on the main menu's
     * "Other" tab, taps item [id] (put into the tab's list first where the menu does not list it); the screen it
     * opens, or null.
     */
    private fun openItem(token: String, id: Int = 31): Intent? {
        EncryptedRecord.cachedToken = token
        val login = CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
        SessionState.refresh()
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, login).setup().get()
        compose.waitForIdle()
        compose.onNodeWithContentDescription(app.getString(R.string.main_tab_item_other)).performClick()
        compose.waitForIdle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val list: ListView = other.listView
        var position = (0 until list.adapter.count).indexOfFirst { (list.adapter.getItem(it) as? RequestData)?.typeCode == id }
        if (position < 0) {
            other.adapter.add(MenuListItem(id, "item $id", R.drawable.about_color, menu, R.layout.view_simple_row))
            position = other.adapter.count - 1
        }
        list.performItemClick(list, position, position.toLong())
        var next: Intent? = null
        awaitUntil { next = shadowOf(menu).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null || dialogSays(DeviceRefusal) }
        return next
    }

    /** The bank's words for a session it no longer knows (shown as they came). */
    private val DeviceRefusal = "نشست شما پایان یافته است."

    @Test
    fun otherItem31ListsTheNumbersSessionsAndEndsOne() {
        val token = server.activateApp(MOBILE, DEVICE, "Pixel 7", "Google Pixel 7", "Android 14")
        server.activateApp(MOBILE, OTHER_DEVICE, "Galaxy A54", "Samsung SM-A546E", "Android 13")
        server.activateApp("09129999999", "0000111122223333", "Someone else", "Nokia G21", "Android 12")
        val next = openItem(token) ?: error("the sessions screen opens: " + allDialogs())
        assertEquals(ActiveSessionsActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ActiveSessionsActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen, "devices", "active-sessions")
        // This device's session is described apart; the other one of the same number is listed.
        assertTrue(screen.currentText.text.toString().contains(MOBILE))
        assertTrue(screen.descriptionText.text.toString().contains("Pixel 7"))
        assertEquals(1, screen.sessionAdapter.count)
        val row = screen.sessionAdapter.getView(0, null, screen.sessionListView)
        assertTrue(CardPasswordActivityTest.texts(row).toString(), CardPasswordActivityTest.texts(row).any { "Galaxy A54" in it })
        // Ending it, after the confirmation: the bank ends it and the list is left empty.
        screen.sessionListView.performItemClick(row, 0, 0L)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(allDialogs().toString(), awaitUntil { screen.sessionAdapter.count == 0 })
        assertEquals(View.VISIBLE, screen.emptyListView.visibility)
        assertEquals(listOf(DEVICE), server.appSessionDevices(MOBILE))
    }

    @Test
    fun theSessionsScreenSetUpAgainStillDescribesThisDevice() {
        val token = server.activateApp(MOBILE, DEVICE, "Pixel 7", "Google Pixel 7", "Android 14")
        val next = openItem(token) ?: error("the sessions screen opens: " + allDialogs())
        // Recreated, as after a rotation: this device, the number's only session, is still described and none listed.
        val screen = Robolectric.buildActivity(ActiveSessionsActivity::class.java, next).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.currentText.text.toString().contains(MOBILE))
        assertTrue(screen.descriptionText.text.toString().contains("Pixel 7"))
        assertEquals(0, screen.sessionAdapter.count)
    }

    @Test
    fun theDevicesScreenSetUpAgainStillDescribesThisDevice() {
        val token = server.activateApp(MOBILE, DEVICE, "Pixel 7", "Google Pixel 7", "Android 14")
        server.activateApp(MOBILE, OTHER_DEVICE, "Galaxy A54", "Samsung SM-A546E", "Android 13")
        val next = openItem(token, 43) ?: error("the devices screen opens: " + allDialogs())
        val screen = Robolectric.buildActivity(ActiveDevicesActivity::class.java, next).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.descriptionText.text.toString().contains("Pixel 7"))
        assertEquals(1, screen.sessionAdapter.count)
    }

    @Test
    fun aSessionTheBankEndedGetsNoList() {
        server.activateApp(MOBILE, OTHER_DEVICE, "Galaxy A54", "Samsung SM-A546E", "Android 13")
        // This device's token was ended (by another device): the bank refuses, no sessions screen opens.
        val next = openItem("0123456789abcdef0123456789abcdef0123456789abcdef")
        assertNull(next)
        assertTrue(allDialogs().toString(), dialogSays(DeviceRefusal))
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "devices", "ended-session")
        assertEquals(listOf(OTHER_DEVICE), server.appSessionDevices(MOBILE))
    }

    @Test
    fun otherItem43ListsTheNumbersDevicesAndEndsOne() {
        val token = server.activateApp(MOBILE, DEVICE, "Pixel 7", "Google Pixel 7", "Android 14")
        server.activateApp(MOBILE, OTHER_DEVICE, "Galaxy A54", "Samsung SM-A546E", "Android 13")
        server.activateApp(MOBILE, OTHER_DEVICE, "Galaxy A54", "Samsung SM-A546E", "Android 13")
        val next = openItem(token, 43) ?: error("the devices screen opens: " + allDialogs())
        assertEquals(ActiveDevicesActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ActiveDevicesActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen, "devices", "active-devices")
        // This device is described apart; the other device (two sessions) is one row.
        assertTrue(screen.descriptionText.text.toString().contains("Pixel 7"))
        assertEquals(1, screen.sessionAdapter.count)
        val row = screen.sessionAdapter.getView(0, null, screen.sessionListView)
        assertTrue(CardPasswordActivityTest.texts(row).toString(), CardPasswordActivityTest.texts(row).any { "Galaxy A54" in it })
        screen.sessionListView.performItemClick(row, 0, 0L)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(allDialogs().toString(), awaitUntil { screen.sessionAdapter.count == 0 })
        assertEquals(listOf(DEVICE), server.appSessionDevices(MOBILE))
    }
}
