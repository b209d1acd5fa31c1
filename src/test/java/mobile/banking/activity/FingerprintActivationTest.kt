package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.ListView
import app.bank.model.RequestData
import app.recordstore.RecordStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.entity.FeatureFlags
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import stubs.bankserver.BankServer

/**
 * The fingerprint's first activation after the bank login: the main menu on a device with a
 * fingerprint offers it once (MobileScreens.FingerPrintActivation); "Turn on" has the stand-in activate the service
 * and stores the credentials under the fingerprint key. Its own class: the setup's tests leave state this run reads.
 * An activation the server refuses (the session ended) makes no key. Logging in with it at the bank login (the
 * login screen's fingerprint prompt sends the credentials it decrypts).
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintActivationTest {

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

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").addDeposit("0101-100-1", "سپرده جاری", 12_500_000)
        TestAndroidKeyStore.install()
        // A new run of the app: no fingerprint settings loaded yet.
        FeatureFlags.defaultInstance = null
        FeatureFlags.refreshedInstance = null
        CoroutineUtils.mStore = null
        CoroutineUtils.keyGenerator = null
        RecordStore.instance = null
        RecordStore.database = null
        prepareDevice(app)
        // The sensor: present, with one enrolled finger.
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        bankLogin("user1", "Passw0rd!")
    }

    /** The main menu after the bank login offers the first activation once, its hint naming the user. */
    private fun openTheFirstActivation() {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        compose.waitForIdle()
        compose.onNodeWithText("\"user1\"", substring = true).assertExists()
    }

    /** The first activation's "Turn on". */
    private fun activateOnTheMainMenu() {
        openTheFirstActivation()
        compose.onNodeWithText(app.getString(R.string.cmd_activate)).performClick()
        waitFor("the stored credentials") { EnumEntriesHelper.hasCachedValue(false) }
        waitFor("the fingerprint settings") {
            compose.waitForIdle()
            shadowOf(app).nextStartedActivity?.component?.className == FingerprintSettingActivity::class.java.name
        }
    }

    @Test
    fun firstActivationAfterTheBankLoginShowsTheUsersNameAndActivates() {
        activateOnTheMainMenu()
        assertTrue(server.user("user1").fingerprintActive())
    }

    @Test
    fun aFirstActivationTheServerRefusesMakesNoKey() {
        openTheFirstActivation()
        // The session ended long ago: the server refuses the activation (and the token's refresh).
        server.advanceTime(3 * 60 * 60)
        compose.onNodeWithText(app.getString(R.string.cmd_activate)).performClick()
        waitFor("the refused activation") {
            compose.waitForIdle()
            startedScreens().isNotEmpty()
        }
        assertFalse(EnumEntriesHelper.hasCachedValue(false))
        assertFalse(server.user("user1").fingerprintActive())
    }

    /** The screens started since the last look (the login screen opens the change log of a new version first). */
    private fun startedScreens(): List<String> =
        generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /** The texts of the dialogs shown so far. */
    private fun messages(): List<String> = ShadowDialog.getShownDialogs().flatMap { texts(it.window?.decorView) }

    /**
     * The app's next start: the bank login screen (what StartActivity opens for a bank user), its fingerprint button,
     * and the sensor that reads the enrolled finger; the prompt hands the result on after its success message.
     */
    private fun logInWithTheFingerprint(): ActivityScenario<ComposeActivity> {
        while (shadowOf(app).nextStartedActivity != null) continue
        val scenario = ActivityScenario.launch<ComposeActivity>(
            Intent(app, ComposeActivity::class.java).putExtra("composeStartDestination", MobileScreens.DepositLogin)
        )
        compose.waitForIdle()
        compose.onNodeWithText("Fingerprint").performClick()
        waitFor("the fingerprint prompt") {
            compose.waitForIdle()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).authenticationSucceeds()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return scenario
    }

    @Test
    fun theFingerprintAtTheBankLoginLogsTheUserIn() {
        activateOnTheMainMenu()
        logInWithTheFingerprint().use {
            waitFor("the bank user's home") {
                compose.waitForIdle()
                startedScreens().contains(ServicesActivity::class.java.name)
            }
            assertTrue(SessionState.isLoggedInByFingerprint)
        }
    }

    @Test
    fun aFingerprintLoginTheBankRefusesTurnsTheFingerprintLoginOff() {
        activateOnTheMainMenu()
        server.user("user1").fingerprintActive(false)
        logInWithTheFingerprint().use {
            val refusal = "ورود با اثر انگشت فعال نیست."
            waitFor("the refusal") {
                compose.waitForIdle()
                messages().any { refusal in it }
            }
            assertFalse(EnumEntriesHelper.hasCachedValue(false))
            assertFalse(startedScreens().contains(ServicesActivity::class.java.name))
        }
    }
}
