/*
 * Backs the login screen with logic that does not belong in the UI. It reads the kept username,
 * picks the card-services screen from stored settings, builds the styled hint, decides whether
 * fingerprint login is offered, shows the fingerprint dialog, and tracks whether the change log
 * should appear. Only openFingerprintDialog assigns the dialog, and the visibility and dismiss
 * helpers check that it is initialized before touching it. Most failures are logged and turned
 * into a neutral value such as "", null or false.
 */
package mobile.banking.presentation.account.login.interaction

import android.content.Context
import android.content.SharedPreferences
import android.hardware.fingerprint.FingerprintManager
import android.preference.PreferenceManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.entity.FeatureFlags as FingerprintSetting
import mobile.banking.entity.EncryptedRecord
import app.report3.ReportManagerProvider
import banking.auth.AuthCallback
import app.fingerprint.FingerprintAuthHandler
import app.fingerprint.FingerprintAuthManager
import banking.auth.FingerprintDialog
import mobile.banking.finger.FingerprintHelper
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import crypto.DecryptCipherException as CipherDecryptException
import crypto.KeyExpiredCipherException as KeyIsExpiredException
import mobile.banking.presentation.account.login.navigation.DepositLoginScreens
import mobile.banking.session.SessionState
import mobile.banking.util.KeepUsernameUtil
import mobile.banking.util.Log
import mobile.banking.util.LoginUtil
import mobile.banking.util.AppUtils
import mobile.module.compose.theme.MobileBankColors

class LoginInteractionManager(
    internal val context: Context,
    private val savedStateHandle: SavedStateHandle
) {

    /**
     * Touching this before openFingerprintDialog has assigned it throws, which is why reads go
     * through the initialization check.
     */
    lateinit var authenticationFragment: FingerprintDialog

    /**
     * Read once at construction. A missing or null saved value counts as false.
     */
    val isFromEvrabexBusiness: Boolean =
        savedStateHandle.get<Boolean?>("evrabexNavigateToLoginKey") ?: false

    val shouldResetLayoutAfterNavigation: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Returns false until a dialog has been created, even if fingerprint login is available.
     */
    fun isFingerPrintVisible(): Boolean {
        return if (isAuthenticationFragmentIsInitialized())
            AppUtils.isShowing(authenticationFragment)
        else
            false
    }

    fun dismissAuthenticationVisibility() {
        if (isAuthenticationFragmentIsInitialized())
            authenticationFragment.dismissAllowingStateLoss()
    }

    /**
     * A kept but null username and any exception during the lookup both yield an empty string.
     */
    fun getDefaultUsername(): String {
        try {
            if (KeepUsernameUtil.hasKeptUsername()) {
                return KeepUsernameUtil.getKeptUsername() ?: ""
            }
        } catch (e: Exception) {
            Log.e("getDefaultUsernameException", e.message)
        }
        return ""
    }

    fun getCardServicesDestination(): DepositLoginScreens? {
        try {
            // the card-service settings record (as the login screen's card-services click reads it)
            val paymentSettingStore = ReportManagerProvider.getInstance().secondSettingStore
            // The prefix must be set before findFirst, because it selects which stored records the
            // lookup reads.
            paymentSettingStore.prefix = "RESALAT_MB_SETTING_GCSTM"
            val paymentSettingRecord = paymentSettingStore.findFirst(1, EncryptedRecord::class.java) as EncryptedRecord?
            paymentSettingRecord?.let { EncryptedRecord.secureInstance = it }
            // No stored record means the card was never activated, so the activation code request
            // comes first. Otherwise the user goes to the card password screen. Any exception
            // yields null.
            val isFirstLogin = paymentSettingRecord == null

            val isStateSaved = ReportManagerProvider
                .getInstance()
                .fingerprintStore
                .loadFingerprint(true)

            // The feature flags are refreshed only when loading the saved fingerprint state
            // reports true.
            if (isStateSaved)
                FingerprintSetting.refreshInstance(true)

            return if (isFirstLogin)
                DepositLoginScreens.CardActivationCodeRequest.INSTANCE
            else
                DepositLoginScreens.CardPassword.INSTANCE

        } catch (e: Exception) {
            Log.e("getCardServicesDestination", e.message)
            return null
        }

    }


    fun getLoginHintText(): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.append(context.getString(R.string.login_Hint))
        // The bold range is fixed at characters 12 to 34 of the localized hint. If the wording
        // changes, the emphasis shifts with it.
        builder.addStyle(
            SpanStyle(
                color = MobileBankColors.valueColor,
                fontWeight = FontWeight.Bold
            ), start = 12, end = 34
        )
        return builder.toAnnotatedString()
    }

    fun isFirstLogin(): Boolean = !LoginUtil.checkUserLoggedInSuccessfully()

    fun getFingerprintVisibility(): Boolean {
        // The checks run left to right and stop at the first failure, so the hardware checks only
        // run when the cached value check passes. The casts require the context to be a
        // ContextWrapper.
        return EnumEntriesHelper.hasCachedValue(false) &&
                CoroutineUtils.isHardwareDetected(context as android.content.ContextWrapper) &&
                CoroutineUtils.hasEnrolledFingerprints(context as android.content.ContextWrapper) &&
                !FingerprintHelper.isNewFingerEnrolled(false)


    }

    @Throws(CipherDecryptException::class, KeyIsExpiredException::class)
    fun openFingerprintDialog(
        onSuccess: (username: String, password: String) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        // FingerprintAuthHandler is the callback's one copy (it reads only the manager's application)
        val authenticatedCallBack: AuthCallback = FingerprintAuthHandler(
            onSuccess,
            onError,
            FingerprintAuthManager(context.applicationContext as android.app.Application)
        )
        val cipher = CoroutineUtils.initDecryptCipher(false)
        // With a null cipher nothing is shown, and neither onSuccess nor onError is called.
        if (cipher != null) {
            try {
                authenticationFragment =
                    FingerprintDialog(0)
                // The dialog hands its callback (the static default) a decrypt result.
                FingerprintDialog.defaultCallback = authenticatedCallBack
                authenticationFragment.cryptoObject =
                    FingerprintManager.CryptoObject(cipher)
                authenticationFragment.alternateMessage = true
                // The dialog attaches to the last recorded activity's fragment manager, so an
                // activity must have been recorded first.
                authenticationFragment.show(
                    GeneralActivity.lastActivity.fragmentManager, ""
                )
            } catch (e: KeyIsExpiredException) {
                onError(e.message)
                // An expired key is reported through onError and also recorded in session state.
                SessionState.isFingerprintKeyExpired = true
            } catch (e: CipherDecryptException) {
                onError(e.message)
            }
        }
    }

    fun showChangeLog(): Boolean {
        try {
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            val savedVersionCode =
                sharedPreferences.getInt("pref_version", 0)
            val editor = sharedPreferences.edit()
            // The stored value is overwritten with 231 on every call. A saved 0 returns true once,
            // then later calls read 231 and return false.
            editor.putInt("pref_version", 231)
            editor.apply()
            return 231 > savedVersionCode

        } catch (e: Exception) {
            Log.e("showChangeLog", e.message)
            return false
        }
    }

    fun isFingerPrintDefaultLoginMethod(): Boolean {
        try {
            // Fingerprint counts as the default method only when the cached value check passes and
            // the flag is set. An exception yields false.
            return EnumEntriesHelper.hasCachedValue(false) &&
                    FingerprintSetting.getInstance(false).flagSeven // default login


        } catch (e: Exception) {
            Log.e("getFingerDefaultLoginMethod", e.message)
            return false
        }
    }

    private fun isAuthenticationFragmentIsInitialized() = ::authenticationFragment.isInitialized
}
