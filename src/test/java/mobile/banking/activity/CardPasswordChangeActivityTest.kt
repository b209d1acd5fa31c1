package mobile.banking.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.CardPasswordActivityTest.Companion.awaitNextActivity
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.activity.CardPasswordActivityTest.Companion.storeCardPassword
import mobile.banking.entity.EncryptedRecord
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The payment (card) user changes the card login's password from the "Other" tab (item 7 opens
 * CardPasswordChangeActivity for a card user); the next card login takes the new password only.
 */
@RunWith(RobolectricTestRunner::class)
class CardPasswordChangeActivityTest {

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
        AppHelper.prefs = null // each test's application has its own preferences
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        storeCardPassword("Passw0rd12")
    }

    /** A new run of the app and the card login with [password]: the main menu's intent, or null when refused. */
    private fun cardLogin(password: String): Intent? {
        SessionState.clearSession()
        EncryptedRecord.secureInstance = null
        ShadowDialog.reset()
        val login = Robolectric.buildActivity(CardPasswordActivity::class.java, Intent(app, CardPasswordActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.passwordFormOkButton).performClick()
        return awaitNextActivity(login, 3)
    }

    /** Logs the card user in, opens the main menu on the "Other" tab and clicks "change password" (item 7). */
    private fun openPasswordChange(): CardPasswordChangeActivity {
        val menuIntent = cardLogin("Passw0rd12")!!
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, menuIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val position = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 7 }
        val list = other.requireView().findViewById<ListView>(R.id.mainListView)
        list.performItemClick(other.adapter.getView(position, null, list), position, position.toLong())
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(CardPasswordChangeActivity::class.java.name, next.component!!.className)
        val change = Robolectric.buildActivity(CardPasswordChangeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("the session is live: the screen stays", change.isFinishing)
        return change
    }

    private fun submit(change: CardPasswordChangeActivity, old: String, new: String, repeat: String) {
        ShadowDialog.reset()
        change.findViewById<EditText>(R.id.passwordOld).setText(old)
        change.findViewById<EditText>(R.id.password).setText(new)
        change.findViewById<EditText>(R.id.passwordConfirm).setText(repeat)
        change.findViewById<View>(R.id.passwordFormOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findButton(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findButton(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun cardUserChangesThePassword() {
        val change = openPasswordChange()
        submit(change, "Passw0rd12", "N3wPass456", "N3wPass456")
        // The notice's OK closes the screen.
        val notice = ShadowDialog.getLatestDialog()
        assertNotNull("the change is confirmed", notice)
        findButton(notice.window!!.decorView, app.getString(R.string.cmd_Ok))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(change.isFinishing)

        assertNull("the old password is refused", cardLogin("Passw0rd12"))
        assertTrue(dialogTexts().contains(app.getString(R.string.card_Pass_Alert1)))
        assertNotNull("the new password logs in", cardLogin("N3wPass456"))
    }

    @Test
    fun changeIsRefusedForAWrongOldPasswordAndAWeakOrUnrepeatedNewOne() {
        val change = openPasswordChange()
        submit(change, "Wrong0000", "N3wPass456", "N3wPass456")
        assertTrue(dialogTexts().contains(app.getString(R.string.pass_Alert1)))
        submit(change, "Passw0rd12Passw0rd12Passw0rd12", "N3wPass456", "N3wPass456") // longer than the stored 24
        assertTrue(dialogTexts().contains(app.getString(R.string.pass_Alert1)))
        submit(change, "Passw0rd12", "short1", "short1")
        assertTrue(dialogTexts().contains(app.getString(R.string.card_Pass_Alert4)))
        submit(change, "Passw0rd12", "N3wPass456", "N3wPass457")
        assertTrue(dialogTexts().contains(app.getString(R.string.card_Pass_Alert0)))
        assertFalse(change.isFinishing)

        assertNotNull("the password stays", cardLogin("Passw0rd12"))
    }
}
