package mobile.banking.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.recordstore.RecordStore
import mob.banking.android.R
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.entity.EncryptedRecord
import mobile.banking.presentation.common.navigation.MobileScreens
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bankserver.BankServer

/**
 * The app's activation for a card user by SMS code, through the legacy message transport: the bank
 * login's "Card services" link on a device with no card password opens CardActivationCodeRequestActivity; its
 * national code and mobile number go to the bank (type 42), which sends a code by SMS; the confirm screen sends the
 * code (type 41), the bank moves the owner's cards to this device and the first-time card password screen opens.
 * A wrong code is refused with the bank's code 110.
 */
@RunWith(RobolectricTestRunner::class)
class CardActivationCodeTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        const val DEVICE = "a1b2c3d4e5f60718"
        const val CARD = "6037991234567890"
        const val NATIONAL_CODE = "0012345678"
        const val MOBILE = "09121112233"
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECEIVE_SMS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        // A device with no card password yet: the card services link asks for the activation.
        RecordStore.instance = null
        RecordStore.database = null
        EncryptedRecord.secureInstance = null
        SessionState.clearSession()
        // The owner's card is held by the device the user had before.
        server.addCard("0f0e0d0c0b0a0908", CARD, "کاربر کارت", "1234", "56789").owner(NATIONAL_CODE, MOBILE)
    }

    /** The bank login's "Card services" link, then the code request sent with the national code and mobile. */
    private fun requestCode(nationalCode: String) {
        val scenario = ActivityScenario.launch<ComposeActivity>(
            Intent(app, ComposeActivity::class.java).putExtra("composeStartDestination", MobileScreens.DepositLogin)
        )
        compose.waitForIdle()
        compose.onNodeWithText("Card services").performClick()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 15_000
        while (next?.component?.className != CardActivationCodeRequestActivity::class.java.name && System.currentTimeMillis() < end) {
            compose.waitForIdle()
            next = shadowOf(app).nextStartedActivity ?: next
        }
        scenario.close()
        assertEquals(CardActivationCodeRequestActivity::class.java.name, next?.component?.className)
        val screen = Robolectric.buildActivity(CardActivationCodeRequestActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.mobileNumberField.setText(MOBILE)
        screen.nationalCodeField.setText(nationalCode)
        screen.findViewById<View>(R.id.activationCodeRequest).performClick()
    }

    /** The next screen of the class that the app starts within [seconds] (the login's change log is passed over). */
    private fun awaitScreen(screen: Class<*>, seconds: Int = 40): Intent? {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == screen.name) return next
            if (next == null) Thread.sleep(20)
        }
        return null
    }

    /** The code request answered: the confirm screen (as the SMS receiver fills it, setActivationCode) with the code. */
    private fun confirm(code: () -> String): CardActivationCodeConfirmActivity {
        val next = awaitScreen(CardActivationCodeConfirmActivity::class.java)
        assertTrue(dialogTexts().toString(), next != null)
        val screen = Robolectric.buildActivity(CardActivationCodeConfirmActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.setActivationCode(code())
        return screen
    }

    @Test
    fun theSmsCodeActivatesTheCardUserOnThisDevice() {
        requestCode(NATIONAL_CODE)
        val screen = confirm { server.lastOtp(MOBILE)!! }
        // The bank moved the owner's card to this device; the first-time card password follows.
        assertTrue(dialogTexts().toString(), awaitScreen(CardPasswordFirstTimeActivity::class.java) != null)
        assertTrue(screen.isFinishing)
        assertEquals(DEVICE, server.card(CARD).deviceId())
    }

    @Test
    fun aWrongCodeIsRefusedByTheBank() {
        requestCode(NATIONAL_CODE)
        val screen = confirm { if (server.lastOtp(MOBILE) == "000000") "111111" else "000000" }
        val refused = app.getString(R.string.message_Code110)
        val end = System.currentTimeMillis() + 40_000
        while (!dialogTexts().contains(refused) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(dialogTexts().toString(), dialogTexts().contains(refused))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("0f0e0d0c0b0a0908", server.card(CARD).deviceId())
    }
}
