package mobile.banking.sms

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.provider.Telephony
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import mob.banking.android.R
import mobile.banking.activity.CardActivationCodeConfirmActivity
import mobile.banking.activity.CardActivationCodeRequestActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.ServicesActivity
import mobile.banking.activity.StartActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import mobile.banking.testing.awaitUntil

/**
 * SMS codes: on a device without Play services the bank user's code screen (the login's second
 * factor) listens for incoming SMS through OTPSMSReceiver; an SMS from one of the pre-login config's bank numbers
 * whose text matches one of its templates fills the code and sends it, and the login goes on. The card activation's
 * code screen reads it the same way (the manifest's AndroidSMSReceiver and the screen's own OTPSMSReceiver, whose
 * CodeSmsReceived broadcast SmsCodeReceiver takes).
 */
@RunWith(RobolectricTestRunner::class)
class SmsCodeTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        const val MOBILE = "09121112233"
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        StringUtils.preLoginConfig = null
        AppHelper.prefs = null // each test's application has its own preferences
        TestAndroidKeyStore.install()
        server.addUser("user2", "Secr3t!pw").secondFactor(true).mobileNumber(MOBILE)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECEIVE_SMS)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0d2e7b4a61")
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The start loads the pre-login config: the bank's SMS numbers and the code templates.
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        awaitUntil { StringUtils.preLoginConfig != null }
    }

    /** The bank login (as StartActivity opens it) up to the second factor's code screen, the code sent. */
    private fun openCodeScreen(): ActivityScenario<ComposeActivity> {
        val scenario = ActivityScenario.launch<ComposeActivity>(
            Intent(app, ComposeActivity::class.java).putExtra("composeStartDestination", MobileScreens.DepositLogin)
        )
        compose.waitForIdle()
        shadowOf(app).nextStartedActivity // the change log of a new version
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("user2")
        fields[1].performTextInput("Secr3t!pw")
        compose.onNodeWithTag("login_button").performClick()
        check(awaitUntil {
            compose.waitForIdle()
            compose.onAllNodes(hasTestTag("request_core_otp_button")).fetchSemanticsNodes().isNotEmpty()
        })
        compose.onNodeWithTag("request_core_otp_button").performClick()
        check(awaitUntil {
            compose.waitForIdle()
            server.lastOtp(MOBILE) != null &&
                compose.onAllNodes(hasText(app.getString(R.string.cmd_Ok))).fetchSemanticsNodes().isNotEmpty()
        })
        return scenario
    }

    /** The broadcast Android sends for an incoming SMS: one GSM SMS-DELIVER PDU, the text in UCS-2. */
    private fun receiveSms(from: String, text: String) {
        val number = (if (from.length % 2 == 1) from + "F" else from).chunked(2).joinToString("") { it.reversed() }
        val body = text.toByteArray(Charsets.UTF_16BE)
        val hex = "00" + "04" + "%02X".format(from.length) + "81" + number + "00" + "08" + "62211610000000" +
            "%02X".format(body.size) + body.joinToString("") { "%02X".format(it) }
        val pdu = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        app.sendBroadcast(
            Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp")
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStarted(seconds: Int): Intent? {
        var intent: Intent? = null
        awaitUntil(seconds) {
            compose.waitForIdle()
            intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        return intent
    }

    @Test
    fun theBanksSmsFillsTheCodeAndLogsIn() {
        openCodeScreen().use {
            receiveSms("9800000000", "کد فعالسازی: " + server.lastOtp(MOBILE))
            assertEquals(ServicesActivity::class.java.name, nextStarted(15)?.component?.className)
        }
    }

    @Test
    fun theBanksSmsFillsTheCardActivationCodeAndAnUnknownSendersDoesNot() {
        // The number the card activation's code request keeps for its confirm screen (CardActivationCodeRequest
        // opens that screen once the code is sent); its code field is read-only, the SMS fills it.
        CardActivationCodeRequestActivity.mobileNumber = MOBILE
        val screen = Robolectric.buildActivity(
            CardActivationCodeConfirmActivity::class.java, Intent(app, CardActivationCodeConfirmActivity::class.java)
        ).setup().get()
        receiveSms("9123456789", "کد تایید: 482913")
        assertEquals("", screen.codeInput.text.toString())
        receiveSms("9800000000", "کد تایید: 482913")
        assertEquals("482913", screen.codeInput.text.toString())
    }

    @Test
    fun anSmsFromAnUnknownSenderFillsNothing() {
        openCodeScreen().use {
            receiveSms("9123456789", "کد فعالسازی: " + server.lastOtp(MOBILE))
            assertNull(nextStarted(3))
            assertEquals(0, compose.onAllNodes(hasText(server.lastOtp(MOBILE)!!)).fetchSemanticsNodes().size)
        }
    }
}
