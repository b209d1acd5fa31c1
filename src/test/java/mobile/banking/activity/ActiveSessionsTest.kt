package mobile.banking.activity

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.bank.model.RequestData
import app.dialog2.AppAlertDialog
import app.recordstore.RecordStore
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bankserver.BankServer

/**
 * The card user's active sessions ("Other" item 31, issue 49 job 2) through the legacy message transport: the
 * sessions the bank holds for the user's mobile number, this device's described apart, and ending another one.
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
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        RecordStore.instance = null
        RecordStore.database = null
        ShadowDialog.reset()
    }

    private fun awaitUntil(seconds: Int = 40, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() >= end) return false
            Thread.sleep(20)
        }
    }

    private fun dialogSays(text: String) = ShadowDialog.getShownDialogs()
        .any { it.isShowing && CardPasswordActivityTest.texts(it.window!!.decorView).any { t -> text in t } }

    private fun allDialogs() = ShadowDialog.getShownDialogs().map { CardPasswordActivityTest.texts(it.window!!.decorView) }

    /**
     * The card user whose activation reply handed over [token] (kept by the first password), on the main menu's
     * "Other" tab, taps item 31; the screen it opens, or null.
     */
    private fun openItem31(token: String): Intent? {
        EncryptedRecord.cachedToken = token
        val login = CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
        SessionState.refresh()
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, login).setup().get()
        compose.waitForIdle()
        compose.onNodeWithContentDescription(app.getString(R.string.main_tab_item_other)).performClick()
        compose.waitForIdle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val list: ListView = other.listView
        val position = (0 until list.adapter.count).indexOfFirst { (list.adapter.getItem(it) as? RequestData)?.typeCode == 31 }
        list.performItemClick(list, position, position.toLong())
        var next: Intent? = null
        awaitUntil { next = shadowOf(menu).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null || dialogSays(DeviceRefusal) }
        return next
    }

    private val DeviceRefusal = "71"

    /** A PNG of the screen under target/devices (to look at once). */
    private fun picture(activity: android.app.Activity, name: String) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/devices").mkdirs()
        java.io.File("target/devices/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun otherItem31ListsTheNumbersSessionsAndEndsOne() {
        val token = server.activateApp(MOBILE, DEVICE, "Pixel 7", "Google Pixel 7", "Android 14")
        server.activateApp(MOBILE, OTHER_DEVICE, "Galaxy A54", "Samsung SM-A546E", "Android 13")
        server.activateApp("09129999999", "0000111122223333", "Someone else", "Nokia G21", "Android 12")
        val next = openItem31(token) ?: error("the sessions screen opens: " + allDialogs())
        assertEquals(ActiveSessionsActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ActiveSessionsActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen, "active-sessions")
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
    fun aSessionTheBankEndedGetsNoList() {
        server.activateApp(MOBILE, OTHER_DEVICE, "Galaxy A54", "Samsung SM-A546E", "Android 13")
        // This device's token was ended (by another device): the bank refuses, no sessions screen opens.
        val next = openItem31("0123456789abcdef0123456789abcdef0123456789abcdef")
        assertNull(next)
        assertTrue(allDialogs().toString(), dialogSays(DeviceRefusal))
        assertEquals(listOf(OTHER_DEVICE), server.appSessionDevices(MOBILE))
    }
}
