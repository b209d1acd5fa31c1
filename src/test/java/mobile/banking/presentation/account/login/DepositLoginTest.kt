package mobile.banking.presentation.account.login

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import mob.banking.android.R
import mobile.banking.activity.ChangeLogActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.ServicesActivity
import mobile.banking.activity.StartActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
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
import org.robolectric.shadows.ShadowToast
import mobile.banking.testing.TestAndroidKeyStore
import stubs.bankserver.BankServer

/**
 * The bank user's login (and the forced password change): ComposeActivity opened on
 * MobileScreens.DepositLogin with the intent StartActivity builds behind its signing-certificate check, against the
 * bank server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DepositLoginTest {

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

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        // The config cache outlives the test's application: a fresh server has a new login key.
        StringUtils.preLoginConfig = null
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        AppHelper.prefs = null // each test's application has its own preferences
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A device has an ANDROID_ID (the requests' DeviceId header) and a screen lock.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0d2e7b4a61")
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // The device is online (the app's requests check the active network's internet capability).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The start: StartActivity loads the pre-login config (login key, forgotten-password link); its
        // signing-certificate check then keeps it from routing.
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitFor { StringUtils.preLoginConfig != null }
    }

    /** What StartActivity.routeByRootStatus starts for a bank user. */
    private fun openLogin(): ActivityScenario<ComposeActivity> {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.DepositLogin)
        val scenario = ActivityScenario.launch<ComposeActivity>(intent)
        compose.waitForIdle()
        // The first run of this version opens the change log over the login screen (pref_version).
        assertEquals(ChangeLogActivity::class.java.name, nextStarted()!!.component!!.className)
        return scenario
    }

    private fun enter(username: String, password: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        if (username.isNotEmpty()) fields[0].performTextInput(username)
        if (password.isNotEmpty()) fields[1].performTextInput(password)
        compose.onNodeWithTag("login_button").performClick()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "timed out; shown: ${messages()}; screen: " +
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

    /** The texts of the dialogs and toasts shown so far. */
    private fun messages(): List<String> =
        ShadowDialog.getShownDialogs().flatMap { texts(it.window?.decorView) } +
            shadowOf(app).shownToasts.flatMap { texts(it.view) } + listOfNotNull(ShadowToast.getTextOfLatestToast())

    private fun waitForMessage(text: String) {
        waitFor {
            compose.waitForIdle()
            messages().any { it.contains(text) }
        }
    }

    @Test
    fun rightPasswordReachesTheBankUsersHome() {
        openLogin().use {
            enter("user1", "Passw0rd!")
            val next = nextStarted()
            assertEquals(ServicesActivity::class.java.name, next!!.component!!.className)
            // The bank user's home: the top-level tabs, opened on the deposits.
            val home = Robolectric.buildActivity(ServicesActivity::class.java, next).setup().get()
            assertEquals("tab" + app.getString(R.string.main_tab_item_dispose), home.tabHost.currentTabTag)
        }
    }

    @Test
    fun wrongPasswordShowsTheServersRefusal() {
        openLogin().use {
            enter("user1", "wrong-pass")
            waitForMessage("نام کاربری یا رمز عبور اشتباه است.")
            assertEquals(null, shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun emptyUsernameShowsTheFieldsValidationMessage() {
        openLogin().use {
            enter("", "Passw0rd!")
            waitForMessage("نام کاربری را وارد کنید.")
        }
    }

    @Test
    fun secondFactorAsksForTheSentCodeAndTheRightCodeLogsIn() {
        TestAndroidKeyStore.install()
        server.addUser("user2", "Secr3t!pw").secondFactor(true).mobileNumber("09121112233")
        // No Play services here: the code screen reads the SMS itself, with the permission the user gave.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS)
        openLogin().use {
            enter("user2", "Secr3t!pw")
            waitFor {
                compose.waitForIdle()
                compose.onAllNodes(hasTestTag("request_core_otp_button")).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithTag("request_core_otp_button").performClick()
            waitFor {
                compose.waitForIdle()
                server.lastOtp("09121112233") != null &&
                    compose.onAllNodes(hasText(app.getString(R.string.cmd_Ok))).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(server.lastOtp("09121112233")!!)
            compose.onNodeWithText(app.getString(R.string.cmd_Ok)).performClick()
            val next = nextStarted()
            assertEquals(ServicesActivity::class.java.name, next!!.component!!.className)
        }
    }

    @Test
    fun aWrongSecondFactorCodeShowsTheServersMessage() {
        TestAndroidKeyStore.install()
        server.addUser("user2", "Secr3t!pw").secondFactor(true).mobileNumber("09121112233")
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS)
        openLogin().use {
            enter("user2", "Secr3t!pw")
            waitFor {
                compose.waitForIdle()
                compose.onAllNodes(hasTestTag("request_core_otp_button")).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithTag("request_core_otp_button").performClick()
            waitFor {
                compose.waitForIdle()
                server.lastOtp("09121112233") != null &&
                    compose.onAllNodes(hasText(app.getString(R.string.cmd_Ok))).fetchSemanticsNodes().isNotEmpty()
            }
            val wrong = if (server.lastOtp("09121112233") == "111111") "222222" else "111111"
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(wrong)
            compose.onNodeWithText(app.getString(R.string.cmd_Ok)).performClick()
            val refusal = "کد یکبار مصرف اشتباه است."
            waitFor {
                compose.waitForIdle()
                messages().any { it.contains(refusal) } ||
                    compose.onAllNodes(hasText(refusal, substring = true)).fetchSemanticsNodes().isNotEmpty()
            }
            assertEquals(null, shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun forcedPasswordChangeSetsTheNewPasswordAndLogsIn() {
        val user = server.addUser("user3", "Old!pass1").mustChangePassword(true)
        openLogin().use {
            enter("user3", "Old!pass1")
            waitFor {
                compose.waitForIdle()
                compose.onAllNodes(hasTestTag("force_change_password_button")).fetchSemanticsNodes().isNotEmpty()
            }
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("Old!pass1")
            fields[1].performTextInput("N3w!pass2")
            fields[2].performTextInput("N3w!pass2")
            compose.onNodeWithTag("force_change_password_button").performScrollTo().performClick()
            val next = nextStarted()
            assertEquals(ServicesActivity::class.java.name, next!!.component!!.className)
            assertEquals("N3w!pass2", user.password())
        }
    }

    @Test
    fun forgottenPasswordOpensTheConfigsLink() {
        openLogin().use {
            compose.onNodeWithText("Forgotten password").performScrollTo().performClick()
            val next = nextStarted()
            assertEquals(Intent.ACTION_VIEW, next!!.action)
            assertEquals("https://www.bank.example/forget-password", next.dataString)
        }
    }
}
