package mobile.banking.presentation.account.credentials

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.widget.ListView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.bank.model.RequestData
import app.customer2.LoginMethod
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.StartActivity
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
import mobile.banking.util.PreferenceUtil
import mobile.banking.crypto.KeySize
import mobile.banking.crypto.RSADataEncryption
import mobile.banking.testing.TestAndroidKeyStore
import app.holder.SecureValueResolver
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState
import java.security.KeyStore
import java.security.interfaces.RSAPublicKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/**
 * The bank user's credential changes from the "Other" tab (items 6 and 7 of SettingsMenuFragment): the routes
 * MobileScreens.AccountCredentialChangePassword / AccountCredentialChangeUsername that its click handler navigates to,
 * against the bank server stand-in, after the bank login the login screen's view model runs.
 */
@RunWith(RobolectricTestRunner::class)
class AccountCredentialsChangeTest {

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
    private var logins = 0

    @Before
    fun setUp() {
        server.reset()
        AppHelper.prefs = null // each test's application has its own preferences
        StringUtils.preLoginConfig = null
        server.addUser("user1", "Passw0rd!")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // The start loads the pre-login config (the login key the credentials are encrypted with); its
        // signing-certificate check then keeps it from routing on.
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitFor("the pre-login config") { StringUtils.preLoginConfig?.loginPublicKey != null }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what; state: ${diagnose()}; screen: " +
                    runCatching { compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }.let { it.getOrNull() ?: it.exceptionOrNull().toString() }
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private var shown: ComposeActivity? = null

    private fun diagnose(): String = runCatching {
        val menu = shown ?: return "no menu"
        val entry = menu.navHostController.currentBackStackEntry!!
        val vm = ViewModelProvider(entry, HiltViewModelFactory(menu, entry)).let {
            if (entry.destination.route?.contains("Username") == true) it[mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel::class.java]
            else it[mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel::class.java]
        }
        val state = vm.javaClass.getMethod("getStateHolder").invoke(vm)
        "route=${entry.destination.route} lifecycle=${entry.lifecycle.currentState} menu=${menu.lifecycle.currentState} " +
            "ui=${(state as kotlinx.coroutines.flow.StateFlow<*>).value} queue=${vm.queueFlow.value} events=${vm.eventFlow.value} view=${vm.viewStateFlow.value}"
    }.getOrElse { it.toString() }

    private fun menuIntent() = Intent(app, ComposeActivity::class.java)
        .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
        .putExtra("composeStartRoute", TopLevelTabsScreens.Other)

    /**
     * The bank login as the login screen sends it (DepositLoginMainViewModel, Hilt's factory, the stand-in):
     * null when it logged in, else the message shown.
     */
    private fun bankLogin(activity: ComposeActivity, username: String, password: String): String? {
        SessionState.isLoggedInToDepositService = false
        val login = ViewModelProvider(activity, HiltViewModelFactory(activity, activity.defaultViewModelProviderFactory))
            .get("login" + logins++, DepositLoginMainViewModel::class.java)
        login.usernameInput.value = TextFieldValue(username)
        login.passwordInput.value = TextFieldValue(password)
        login.fireStateEvent(LoginMethod.USERNAME_AND_PASSWORD)
        waitFor("the login") {
            SessionState.isLoggedInToDepositService || login.queueFlow.value?.response?.message != null ||
                login.viewStateFlow.value is DepositLoginMainViewState.LoginError
        }
        return if (SessionState.isLoggedInToDepositService) null
        else (login.queueFlow.value?.response?.message ?: login.viewStateFlow.value).toString()
    }

    /** Logs user1 in, opens the main menu on the "Other" tab and clicks its item [typeCode]. */
    private fun openFromOtherTab(typeCode: Int): ComposeActivity {
        val login = Robolectric.buildActivity(ComposeActivity::class.java, menuIntent()).setup().get()
        assertNull(bankLogin(login, "user1", "Passw0rd!"))
        login.finish()
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, menuIntent()).setup().get()
        compose.waitForIdle()
        shown = menu
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val list = other.requireView().findViewById<ListView>(R.id.mainListView)
        val position = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        list.performItemClick(other.adapter.getView(position, null, list), position, position.toLong())
        compose.waitForIdle()
        return menu
    }

    private fun fields() = compose.onAllNodes(hasSetTextAction())

    private fun button(text: Int) = compose.onNode(hasText(app.getString(text)) and hasClickAction())

    private fun waitForText(text: String) = waitFor("\"$text\"") {
        compose.waitForIdle()
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The username form, filled with the right password and "newuser01", confirmed until its success message. */
    private fun changeUsernameToNewuser01() {
        fields()[0].performTextInput("Passw0rd!")
        fields()[1].performTextInput("newuser01")
        fields()[2].performTextInput("newuser01")
        button(R.string.service_ChangeUser).performScrollTo().performClick()
        waitForText(app.getString(R.string.change_username_confirm))
        button(R.string.cmd_Ok).performClick()
        waitForText("نام کاربری با موفقیت تغییر کرد.")
    }

    private fun changePassword(current: String, new: String, repeat: String) {
        fields()[0].performTextInput(current)
        fields()[1].performTextInput(new)
        fields()[2].performTextInput(repeat)
        button(R.string.setting_ChangePass).performScrollTo().performClick()
    }

    @Test
    fun bankUserChangesThePassword() {
        val menu = openFromOtherTab(7)
        changePassword("Passw0rd!", "N3wPassw0rd", "N3wPassw0rd")
        // The screen asks for confirmation before it sends the change.
        waitForText(app.getString(R.string.change_password_confirm))
        button(R.string.cmd_Ok).performClick()
        waitForText("رمز عبور با موفقیت تغییر کرد.")

        assertNotNull("the old credentials are refused", bankLogin(menu, "user1", "Passw0rd!"))
        assertNull(bankLogin(menu, "user1", "N3wPassw0rd"))
    }

    @Test
    fun passwordFormRefusesWhatItChecks() {
        openFromOtherTab(7)
        // With a field empty the button stays off.
        fields()[0].performTextInput("Passw0rd!")
        fields()[1].performTextInput("N3wPassw0rd")
        button(R.string.setting_ChangePass).assertIsNotEnabled()
        // A repeat that differs is refused before anything is sent.
        fields()[2].performTextInput("Other0000")
        button(R.string.setting_ChangePass).performScrollTo().performClick()
        waitForText("رمز عبور و تکرار آن یکسان نیست.")
        button(R.string.cmd_Ok).performClick()
        // A new password shorter than the pre-login config's least length (8 on the stand-in) is refused.
        fields()[1].performTextReplacement("Sh0rt12")
        fields()[2].performTextReplacement("Sh0rt12")
        button(R.string.setting_ChangePass).performScrollTo().performClick()
        waitForText("رمز عبور جدید نمی\u200cتواند کمتر از 8 کاراکتر باشد.")
    }

    @Test
    fun wrongCurrentPasswordIsRefusedByTheServer() {
        val menu = openFromOtherTab(7)
        changePassword("Wr0ngPass", "N3wPassw0rd", "N3wPassw0rd")
        waitForText(app.getString(R.string.change_password_confirm))
        button(R.string.cmd_Ok).performClick()
        waitForText("رمز عبور فعلی اشتباه است.")
        assertNull("the password stays", bankLogin(menu, "user1", "Passw0rd!"))
    }

    @Test
    fun bankUserChangesTheUsername() {
        val menu = openFromOtherTab(6)
        changeUsernameToNewuser01()

        assertNotNull("the old credentials are refused", bankLogin(menu, "user1", "Passw0rd!"))
        assertNull(bankLogin(menu, "newuser01", "Passw0rd!"))
    }

    @Test
    fun usernameChangeKeepsTheStoredLoginValueUnderAFullSizeKey() {
        TestAndroidKeyStore.install()
        // A login value kept under the plain username: the login moves it to the hashed username's alias.
        PreferenceUtil.setStringValue(PreferenceKeys.authorizeKey("user1"),
            RSADataEncryption.encryptStringWithRSA("authorize-1", PreferenceKeys.loginOtpKey("user1"), KeySize.Key1024))
        val menu = openFromOtherTab(6)
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        fun keyBits(alias: String) = (store.getCertificate(alias).publicKey as RSAPublicKey).modulus.bitLength()
        val moved = store.aliases().toList().single { it.startsWith(PreferenceKeys.loginOtpKey("")) && it != PreferenceKeys.loginOtpKey("user1") }
        assertEquals(4096, keyBits(moved))
        WalletState.selectedKey = moved.removePrefix(PreferenceKeys.loginOtpKey(""))
        changeUsernameToNewuser01()

        // The username change moves it again, to the new username's alias.
        waitFor("the moved login value") { WalletState.selectedKey != moved.removePrefix(PreferenceKeys.loginOtpKey("")) }
        assertEquals("authorize-1", SecureValueResolver().resolveStoredValue(WalletState.selectedKey))
        assertEquals(4096, keyBits(PreferenceKeys.loginOtpKey(WalletState.selectedKey)))
    }

    @Test
    fun usernameFormRefusesWhatItChecks() {
        openFromOtherTab(6)
        fields()[0].performTextInput("Passw0rd!")
        fields()[1].performTextInput("newuser01")
        fields()[2].performTextInput("newuser02")
        button(R.string.service_ChangeUser).performScrollTo().performClick()
        waitForText("نام کاربری جدید با تکرار نام کاربری جدید یکسان نیست.")
        button(R.string.cmd_Ok).performClick()
        // A username shorter than the least length is refused (the post-login config's, 8 while none is stored).
        fields()[1].performTextReplacement("abc")
        fields()[2].performTextReplacement("abc")
        button(R.string.service_ChangeUser).performScrollTo().performClick()
        waitForText("نام کاربری باید حداقل ")
    }
}
