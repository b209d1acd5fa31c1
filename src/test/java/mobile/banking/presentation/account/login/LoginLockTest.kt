package mobile.banking.presentation.account.login

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import mobile.banking.activity.ChangeLogActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.StartActivity
import mobile.banking.presentation.common.navigation.MobileScreens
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bankserver.BankServer

/**
 * The bank user's login lock: the pre-login config's loginTryCountForLock wrong passwords within
 * loginTryCountIntervalForLockInSecond lock the user for loginLockDurationInSecond. The bank login screen keeps no
 * count of its own: it shows the server's refusal, here the bank server stand-in's, which reads the same config.
 * ComposeActivity is opened on MobileScreens.DepositLogin with the intent StartActivity builds behind its
 * signing-certificate check (setup as DepositLoginTest's).
 */
@RunWith(RobolectricTestRunner::class)
class LoginLockTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        const val WRONG = "نام کاربری یا رمز عبور اشتباه است."
        const val LOCKED = "به دلیل ورود رمز اشتباه، ورود شما تا "
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        // Three tries within 30 seconds lock the login for 90 seconds.
        server.config().loginTryCountForLock = 3
        server.config().loginTryCountIntervalForLockInSecond = 30
        server.config().loginLockDurationInSecond = 90
        StringUtils.preLoginConfig = null
        server.addUser("user1", "Passw0rd!")
        AppHelper.prefs = null
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0d2e7b4a61")
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitFor { StringUtils.preLoginConfig != null }
    }

    private fun openLogin(): ActivityScenario<ComposeActivity> {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.DepositLogin)
        val scenario = ActivityScenario.launch<ComposeActivity>(intent)
        compose.waitForIdle()
        assertEquals(ChangeLogActivity::class.java.name, nextStarted()!!.component!!.className)
        return scenario
    }

    /** Sends a login and waits for the error dialog it brings (the dialogs shown so far holding [answer]). */
    private fun tryLogin(password: String, answer: String) {
        val before = shown(answer)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("user1")
        fields[1].performTextReplacement(password)
        compose.onNodeWithTag("login_button").performClick()
        waitFor {
            compose.waitForIdle()
            shown(answer) > before
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "timed out; shown: ${ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) }}; screen: " +
                    runCatching { compose.onRoot(useUnmergedTree = true).printToString() }.getOrNull()
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nextStarted(): Intent? {
        var intent: Intent? = null
        waitFor {
            compose.waitForIdle()
            intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        return intent
    }

    private fun texts(view: View?, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** How many of the dialogs shown so far hold [text]. */
    private fun shown(text: String): Int =
        ShadowDialog.getShownDialogs().count { dialog -> texts(dialog.window?.decorView).any { it.contains(text) } }

    @Test
    fun theConfigsCountOfWrongPasswordsLocksAndTheRightPasswordIsRefusedMeanwhile() {
        openLogin().use {
            tryLogin("wrong-1", WRONG)
            tryLogin("wrong-2", WRONG)
            // The third wrong password within the interval locks the user for the config's 90 seconds.
            tryLogin("wrong-3", LOCKED + "90 ثانیه دیگر ممکن نیست.")
            server.advanceTime(60)
            tryLogin("Passw0rd!", LOCKED + "30 ثانیه دیگر ممکن نیست.")
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
