package mobile.banking.activity

import mobile.banking.testing.awaitUntil
import mobile.banking.testing.picture
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.bank.model.RequestData
import app.message.ActionRequest
import app.message.BaseFlaggedRequest
import app.message.ReauthRequest
import app.recordstore.RecordStore
import mob.banking.android.R
import mobile.banking.enums.AuthenticationType
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.bankserver.BankServer

/**
 * The bank user's activation jobs of the "Other" tab that go through the legacy message transport: the core
 * self-authentication (item 40), its SMS code asked for and confirmed, and the dynamic second password's activation
 * (item 26), asked for and confirmed the same way, then the password the bank issues shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfAuthenticationTest {

    companion object {
        lateinit var server: BankServer
        const val MOBILE = "09123456789"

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
        SessionState.selectedItems = null
        RecordStore.instance = null
        RecordStore.database = null
        server.addUser("user1", "Passw0rd!").mobileNumber(MOBILE).addDeposit("0101-12345-1", "سپرده جاری", 5_000_000)
        TestAndroidKeyStore.install()
        DepositListFragmentTest.prepareDevice(app)
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    /** The screen the activity (or the app, for a screen started from the reply's thread) opened next. */
    private fun nextScreen(from: Activity): Intent? = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    /** Clicks the "Other" tab's item with the type code; the screen it opens. */
    private fun openOtherItem(typeCode: Int): Intent {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val item = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        other.listView.performItemClick(other.adapter.getView(item, null, other.listView), item, item.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        return nextScreen(menu)!!
    }

    private fun dialogSays(text: String) = CardPasswordActivityTest.dialogTexts().any { it.contains(text) }

    private fun allDialogs() = org.robolectric.shadows.ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + CardPasswordActivityTest.texts(it.window!!.decorView) }

    /**
     * The "Other" item opens the request screen for the purpose; its button asks the bank for a code, which the bank
     * sends to the user's mobile and names in its reply (the dynamic password's names none); the code's screen opens
     * for that number. Returns it, with the code typed and sent.
     */
    private fun askForCode(item: Int, purpose: AuthenticationType, hint: Int, named: String = MOBILE, code: (String) -> String): ActivationCodeVerifyInMBSActivity {
        val next = openOtherItem(item)
        assertEquals(ActivationCodeRequestInMBSActivity::class.java.name, next.component!!.className)
        assertEquals(purpose, next.getSerializableExtra("authenticationPurpose"))
        val request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(request.window.decorView, "login5", "activation-request-$item")
        assertEquals(app.getString(hint), request.hintTextView.text.toString())
        request.findViewById<View>(R.id.buttonActivation).performClick()
        var verify: Intent? = null
        assertTrue(awaitUntil { verify = nextScreen(request); verify != null })
        assertEquals(ActivationCodeVerifyInMBSActivity::class.java.name, verify!!.component!!.className)
        assertEquals(named, verify!!.getStringExtra("mobileNumber"))
        val screen = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity::class.java, verify).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen.window.decorView, "login5", "activation-code-$item")
        screen.codeInput.setText(code(server.lastOtp(MOBILE)!!))
        screen.findViewById<View>(R.id.activationCodeConfirm).performClick()
        return screen
    }

    private fun askForCoreCode(code: (String) -> String) =
        askForCode(40, AuthenticationType.CoreSelfAuthentication, R.string.coreAuthenticationMessage, code = code)

    @Test
    fun otherItem40AuthenticatesTheUserWithTheCodeTheBankSent() {
        val screen = askForCoreCode { it }
        assertTrue(awaitUntil { server.user("user1").coreAuthenticated() && screen.isFinishing })
    }

    @Test
    fun aWrongSelfAuthenticationCodeIsRefusedWithTheBanksMessage() {
        val screen = askForCoreCode { sent -> sent.reversed().takeIf { it != sent } ?: "000000" }
        val refused = awaitUntil { dialogSays("کد فعال سازی اشتباه است.") }
        assertTrue(allDialogs().toString(), refused)
        assertFalse(server.user("user1").coreAuthenticated())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun otherItem26ActivatesTheDynamicPasswordAndShowsThePasswordTheBankIssued() {
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS)
        assertFalse(server.user("user1").dynamicPasswordActive())
        askForCode(26, AuthenticationType.GetTwoFactorCode, R.string.otpAuthenticationMessage, named = "") { it }
        assertTrue(awaitUntil { server.user("user1").dynamicPasswordActive() })
        // The confirmation goes on to ask for the password ("45$"), which a dialog shows.
        val shown = awaitUntil { server.user("user1").dynamicPassword()?.let { dialogSays(it) } == true }
        assertTrue(allDialogs().toString(), shown)
        assertTrue(dialogSays(app.getString(R.string.one_time_password)))
        picture(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "login6", "dynamic-password")
    }

    /** The legacy requests' reauthentication flag is the user's stored setting (set by the bank's reply, cleared by type 15). */
    @Test
    fun theRequestsSendTheStoredReauthenticationSetting() {
        val flags = { listOf(ActionRequest(0).body, BaseFlaggedRequest().body.split("#")[2], ReauthRequest(0).body) }
        assertEquals(listOf("null#0", "0", "#null#0"), flags())
        AppHelper.putPrefBoolean(String.format("reauthentication_needed_for_%S", SessionState.userName), true)
        assertEquals(listOf("null#1", "1", "#null#1"), flags())
    }
}
