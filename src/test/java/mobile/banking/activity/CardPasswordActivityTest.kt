package mobile.banking.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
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
 * The payment (card) user's login: the card password screen StartActivity opens when the stored service is not 1
 * (the tests begin behind its signing-certificate check, with the intent it builds). The password is the one the
 * first-time password screen stored after the card's activation.
 */
@RunWith(RobolectricTestRunner::class)
class CardPasswordActivityTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        /** The first-time password screen (opened after the card's activation) stores the card user's password. */
        fun storeCardPassword(password: String): Intent? {
            // The activation's confirmed code started the session clock (as TransactionBaseActivity does).
            SessionState.refresh()
            val first = Robolectric.buildActivity(CardPasswordFirstTimeActivity::class.java).setup().get()
            first.passwordEdit.setText(password)
            first.confirmPasswordField.setText(password)
            first.handleOk()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(first).nextStartedActivity
        }

        /** Runs the main looper until the activity starts another one (the login's check runs off the main thread). */
        fun awaitNextActivity(activity: Activity, seconds: Int = 10): Intent? {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            return null
        }

        /** The texts of the latest dialog's views. */
        fun dialogTexts(): List<String> {
            val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
            return texts(dialog.window!!.decorView)
        }

        /** The texts a view shows, its children's included. */
        fun texts(view: View): List<String> {
            val texts = ArrayList<String>()
            fun walk(v: View) {
                if (v is TextView) texts.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return texts
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The device is online (the login's update check runs only then).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A device has an ANDROID_ID (the requests' DeviceId header); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    /** A new run of the app: the password screen StartActivity opens for the card service. */
    private fun openCardLogin(): CardPasswordActivity {
        SessionState.clearSession()
        EncryptedRecord.secureInstance = null
        val intent = Intent(app, CardPasswordActivity::class.java)
        val activity = Robolectric.buildActivity(CardPasswordActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun logIn(activity: CardPasswordActivity, password: String) {
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<View>(R.id.passwordFormOkButton).performClick()
    }

    @Test
    fun cardUserLogsInToTheCardTab() {
        storeCardPassword("Passw0rd12")
        val login = openCardLogin()
        logIn(login, "Passw0rd12")

        val next = awaitNextActivity(login)
        assertNotNull("the login opens the main menu", next)
        assertEquals(ComposeActivity::class.java.name, next!!.component!!.className)
        val destination = next.getParcelableExtra<MobileScreens>("composeStartDestination")
        assertEquals(MobileScreens.TopLevelTabs(TopLevelTabsScreens.PaymentUserSourceCardList), destination)
        assertTrue("the card service is the session's", mobile.banking.util.AppUtils.isLoggedIn())

        val menu = Robolectric.buildActivity(ComposeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("the card tab shows the card list",
            menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.PaymentUserSourceCardList.toString()))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        storeCardPassword("Passw0rd12")
        val login = openCardLogin()
        logIn(login, "Wrong0000")

        assertNull("no screen opens", awaitNextActivity(login, 3))
        assertTrue(dialogTexts().contains(app.getString(R.string.card_Pass_Alert1)))
        assertEquals("the field is cleared", "", login.findViewById<EditText>(R.id.password).text.toString())
    }

    @Test
    fun emptyPasswordIsRefusedBeforeAnyCheck() {
        storeCardPassword("Passw0rd12")
        val login = openCardLogin()
        logIn(login, "")

        assertTrue(dialogTexts().contains(app.getString(R.string.card_Pass_Alert2)))
        assertNull(awaitNextActivity(login, 1))
    }
}
