package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.widget.ListView
import app.bank.model.RequestData
import app.deposit.transfer3.TaldeTroInteractionManager
import app.transfer.events.TransferDestination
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
 * Fingerprint login of the bank user: the setup from the "Other" tab's item 11
 * (FingerprintSettingActivity, whose activation asks for the password in FingerprintLoginActivity and has the
 * stand-in activate the service, general/fingerprint-activation). Robolectric's fingerprint shadow stands for the
 * sensor, TestAndroidKeyStore for the device's key store.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintLoginTest {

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

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        waitFor("the next screen") {
            intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** The "Other" tab's item 11 opens the settings; its activation opens the password screen. */
    private fun openPasswordScreenFromOther(): FingerprintLoginActivity {
        // The first activation that the main menu offers once was put off ("later") on an earlier visit.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", true).commit()
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val list = other.requireView().findViewById<ListView>(R.id.mainListView)
        val position = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 11 }
        list.performItemClick(other.adapter.getView(position, null, list), position, position.toLong())
        val settingsIntent = nextStarted()
        assertEquals(FingerprintSettingActivity::class.java.name, settingsIntent.component!!.className)
        val settings = Robolectric.buildActivity(FingerprintSettingActivity::class.java, settingsIntent).setup().get()
        settings.activationButton.performClick()
        val passwordIntent = nextStarted()
        assertEquals(FingerprintLoginActivity::class.java.name, passwordIntent.component!!.className)
        return Robolectric.buildActivity(FingerprintLoginActivity::class.java, passwordIntent).setup().get()
    }

    @Test
    fun setupFromOtherActivatesTheServiceAndStoresTheCredentials() {
        val screen = openPasswordScreenFromOther()
        screen.customerIdField.setText("user1")
        screen.passwordField.setText("Passw0rd!")
        screen.okButton.performClick()
        waitFor("the stored credentials") { EnumEntriesHelper.hasCachedValue(false) }
        assertTrue(server.user("user1").fingerprintActive())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun setupWithAWrongPasswordStoresNothing() {
        val screen = openPasswordScreenFromOther()
        screen.customerIdField.setText("user1")
        screen.passwordField.setText("wrong-pass")
        screen.okButton.performClick()
        val refusal = app.getString(R.string.message_Code3)
        waitFor("the refusal") {
            ShadowDialog.getShownDialogs().any { d -> texts(d.window?.decorView).any { refusal in it } }
        }
        assertFalse(EnumEntriesHelper.hasCachedValue(false))
    }

    /**
     * A deposit transfer switched to the other-bank destination while the session asks for the password first
     * (SessionState.isSessionInitialized): back on the password screen keeps the deposit destination, the password
     * confirmed there selects the other bank.
     */
    @Test
    fun theOtherBankDestinationIsSelectedOnlyOnceThePasswordIsConfirmed() {
        SessionState.isSessionInitialized = true
        try {
            val transfer = TaldeTroInteractionManager(app)
            transfer.switchToState(TransferDestination.ToShebaState)
            val cancelled = Robolectric.buildActivity(FingerprintLoginWithActivationItemActivity::class.java, nextStarted()).setup().get()
            cancelled.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            assertEquals(TransferDestination.ToDepositState, transfer.stateFlow.value)
            transfer.switchToState(TransferDestination.ToShebaState)
            val screen = Robolectric.buildActivity(FingerprintLoginWithActivationItemActivity::class.java, nextStarted()).setup().get()
            screen.customerIdField.setText("user1")
            screen.passwordField.setText("Passw0rd!")
            screen.okButton.performClick()
            waitFor("the other-bank destination") { transfer.stateFlow.value == TransferDestination.ToShebaState }
        } finally {
            SessionState.isSessionInitialized = false
        }
    }
}
