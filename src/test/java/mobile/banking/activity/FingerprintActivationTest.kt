package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.preference.PreferenceManager
import android.widget.ListView
import app.bank.model.RequestData
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.entity.FeatureFlags
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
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
 * The fingerprint's first activation after the bank login (issue 36, job 4): the main menu on a device with a
 * fingerprint offers it once (MobileScreens.FingerPrintActivation); "Turn on" has the stand-in activate the service
 * and stores the credentials under the fingerprint key. Its own class: the setup's tests leave state this run reads.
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
        prepareDevice(app)
        // The sensor: present, with one enrolled finger.
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        bankLogin("user1", "Passw0rd!")
    }

    @Test
    fun firstActivationAfterTheBankLoginShowsTheUsersNameAndActivates() {
        // The main menu on a device with a fingerprint opens the first activation once.
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        compose.waitForIdle()
        compose.onNodeWithText("\"user1\"", substring = true).assertExists()
        compose.onNodeWithText(app.getString(R.string.cmd_activate)).performClick()
        waitFor("the stored credentials") { EnumEntriesHelper.hasCachedValue(false) }
        waitFor("the fingerprint settings") {
            compose.waitForIdle()
            shadowOf(app).nextStartedActivity?.component?.className == FingerprintSettingActivity::class.java.name
        }
        assertTrue(server.user("user1").fingerprintActive())
    }
}
