package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import mob.banking.android.R
import mobile.banking.activity.CardPasswordActivityTest.Companion.awaitNextActivity
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.activity.CardPasswordActivityTest.Companion.storeCardPassword
import mobile.banking.entity.EncryptedRecord
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bankserver.BankServer

/**
 * The card user's reactivation of the card services: the card login's link opens
 * CardServicesReactivationActivity, whose request (zaltano/reactivation) the stand-in grants to a device that holds
 * an active card; the code request of the card activation follows, a refusal shows the screen's error.
 */
@RunWith(RobolectricTestRunner::class)
class CardServicesReactivationTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        const val DEVICE = "a1b2c3d4e5f60718"
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
    }

    /** The card login's reactivation link, then the reactivation screen's button. */
    private fun reactivate(): CardServicesReactivationActivity {
        storeCardPassword("Passw0rd12")
        SessionState.clearSession()
        EncryptedRecord.secureInstance = null
        val login = Robolectric.buildActivity(CardPasswordActivity::class.java, Intent(app, CardPasswordActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.textViewCardServicesReactivation).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(CardServicesReactivationActivity::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(CardServicesReactivationActivity::class.java, next).setup().get()
        screen.reactivationButton.performClick()
        return screen
    }

    @Test
    fun reactivationOfADeviceWithACardGoesOnToTheActivationCode() {
        server.addCard(DEVICE, "6037991234567890", "کاربر کارت", "1234", "56789")
        val screen = reactivate()
        val next = awaitNextActivity(screen)
        assertEquals(CardActivationCodeRequestActivity::class.java.name, next!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun reactivationOfADeviceWithoutACardIsRefused() {
        val screen = reactivate()
        assertNull(awaitNextActivity(screen, 3))
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.login_card_services_reactivation_error)))
    }
}
