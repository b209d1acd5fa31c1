package mobile.banking.presentation.account.register

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.presentation.common.navigation.MobileScreens
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import mobile.banking.testing.composeTexts
import mobile.banking.testing.textsOf

/** Online registration (issue 50, job 1, its first steps), from the bank login's "neo bank" button. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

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
        DepositListFragmentTest.prepareDevice(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECEIVE_SMS)
    }

    private fun click(text: String) {
        val matcher = SemanticsMatcher("shows $text") { node ->
            node.config.contains(SemanticsActions.OnClick) && textsOf(node).any { text in it }
        }
        compose.onAllNodes(matcher).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    private fun dump(activity: ComposeActivity) = "screen " + activity.navHostController.currentDestination?.route + ": " +
        compose.composeTexts() + "; toast: " + ShadowToast.getTextOfLatestToast() +
        "; dialogs: " + ShadowDialog.getShownDialogs().map { DepositListFragmentTest.texts(it.window?.decorView) }

    private fun waitUntil(what: String, activity: ComposeActivity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; " + dump(activity) }
            Thread.sleep(50)
        }
    }

    private fun route(activity: ComposeActivity) = activity.navHostController.currentDestination?.route ?: ""

    /**
     * The login's "neo bank" button opens the registration's terms; "OK" the Shahkar step, where a national code whose
     * check digit is wrong is refused by the stand-in (the dialog shows why) and nothing is texted; the right one texts
     * a code to the mobile number and opens the code step.
     */
    @Test
    fun theShahkarStepRefusesAWrongNationalCodeAndTextsTheCode() {
        val intent = Intent(app, ComposeActivity::class.java).putExtra("composeStartDestination", MobileScreens.DepositLogin)
        ActivityScenario.launch<ComposeActivity>(intent).use { scenario ->
            compose.waitForIdle()
            var opened: ComposeActivity? = null
            scenario.onActivity { opened = it }
            val activity = opened!!
            try {
                waitUntil("the login", activity) { "Neo bank" in compose.composeTexts() }
                click("Neo bank")
                waitUntil("the terms", activity) { "LevelsAndConditions" in route(activity) && compose.composeTexts().isNotEmpty() }
                click(app.getString(R.string.cmd_Ok))
                waitUntil("the Shahkar step", activity) { "ShahkarAuthentication" in route(activity) && compose.composeTexts().isNotEmpty() }
                val fields = compose.onAllNodes(hasSetTextAction())
                fields[0].performTextInput("0499370898")
                fields[1].performTextInput("09121234567")
                click(app.getString(R.string.cmd_continue))
                waitUntil("the refusal of the national code", activity) { "کد ملی وارد شده معتبر نیست." in dump(activity) }
                org.junit.Assert.assertEquals(null, server.lastOtp("09121234567"))
                fields[0].performTextClearance()
                fields[0].performTextInput("0499370899")
                click(app.getString(R.string.cmd_continue))
                waitUntil("the code step", activity) { "ShahkarOTP" in route(activity) && server.lastOtp("09121234567") != null }
                // The code step names the number the code was texted to.
                waitUntil("the code step's text", activity) { compose.composeTexts().any { "09121234567" in it } }
            } catch (e: Throwable) {
                throw AssertionError(e.message + "; " + dump(activity), e)
            }
        }
    }
}
