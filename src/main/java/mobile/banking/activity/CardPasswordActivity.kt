/*
 * Card login screen: it takes a typed password, or one decrypted with a biometric cipher, checks
 * it against the stored encrypted record, then fills SessionState and opens the compose screen at
 * the payment card list. A click on the OK button copies the field into password and clears
 * usingBiometric. authenticate sets both fields from the decrypted bytes and goes straight to the
 * base click handling. handleOk either logs in at once or posts an alert into the pre-login view
 * model, whose switch-mapped result reaches a screen observer. onResume resets session flags,
 * reloads the card store's fingerprint data and redraws the fingerprint and bottom links.
 */
package mobile.banking.activity

import android.content.Intent
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import app.actions.StringHelpers
import app.report3.AppSettings as AbstractReportSettings
import app.report3.ReportManagerProvider
import core.AppUserType
import app.di3.UpdateDownloader
import biometric.BiometricErrorMessage
import biometric.BiometricHelper
import biometric.BiometricMessageException
import app.codec.base64.Base64Codec
import mobile.banking.data.common.di.CardTransferReportsMigration
import encoding.Base64Util
import banking.auth.AuthCallback
import banking.auth.FingerprintDialog
import crypto.DecryptCipherException as PromptException
import crypto.KeyExpiredCipherException as PromptLockedException
import crypto.KeyInvalidatedCipherException as PromptTimeoutException
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord
import mobile.banking.entity.FeatureFlags
import mobile.banking.enums.AuthenticationResult
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.rest.RestRequests
import mobile.banking.rest.service.LoginSyncLauncher
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.banking.viewmodel.PreLoginViewModel
import mobile.banking.viewmodel.PreLoginDispatchFunction
import mobile.banking.util.Resource
import mobile.banking.util.MapUtil
import wallet.state.WalletState
import java.security.MessageDigest
import javax.crypto.Cipher

open class CardPasswordActivity : InjectableBaseActivity(), AuthCallback {

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Marks the session locked and hides the splash, picks the card number, and starts the
         * compose screen at the payment card list from lastActivity. The reset path stores service
         * 1, syncs the login and uses an empty card number. The other path stores service 2 and
         * reads the card number from the encrypted record. Any exception ends the method without
         * further steps.
         */
        @JvmStatic
        fun openCardScreen(isFromResetDeactivatedPassword: Boolean, isNeedFinished: Boolean) {
            try {
                SessionState.isSessionLocked = true
                SessionState.isSplashShown = false
                val cardNumber = if (isFromResetDeactivatedPassword) {
                    AppHelper.putPrefInt(
                        "current_service", 1
                    )

                    LoginSyncLauncher.syncLogin(null)
                    ""
                } else {
                    AppHelper.putPrefInt(
                        "current_service", 2
                    )
                    val cardNumber = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).encryptedValue1
                    // The splash flag is raised only when encryptedValue2 is exactly 10 characters
                    // long and the record is archived; a null encryptedValue2 gives a null length,
                    // which is not 10.
                    if (EncryptedRecord.getInstance(AppUtils.isLoggedIn()).encryptedValue2?.length == 10 && EncryptedRecord.getInstance(
                            AppUtils.isLoggedIn()
                        ).isArchived
                    ) {
                        SessionState.isSplashShown = true
                    }
                    cardNumber
                }
                // The login log is sent only on the normal path, because the reset path's card
                // number is empty.
                if (!isFromResetDeactivatedPassword) {
                    RestRequests.sendLoginLog(cardNumber, AuthenticationResult.UNKNOWN)
                }


                val destinationPage = TopLevelTabsScreens.PaymentUserSourceCardList
                val intent = Intent(lastActivity, ComposeActivity::class.java)

                // Both the destination object and the plain route are put as extras, under the two
                // keys the compose screen is started with.
                intent.putExtra(
                    "composeStartDestination", MobileScreens.TopLevelTabs(
                        destinationPage
                    )
                )
                intent.putExtra("composeStartRoute", destinationPage)
                if (isNeedFinished) {
                    // New task plus clear task removes every activity in the existing task, so
                    // back cannot return to this login.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // The companion has no activity of its own, so the start request goes through
                // lastActivity.
                lastActivity.startActivity(intent)
                // The card transfer report migration runs after the start request, so it does not
                // delay launching the screen.
                CardTransferReportsMigration(lastActivity.application).migrateCardTransferReports()

            } catch (e: Exception) {
                e.message
            }
        }

    }

    /**
     * Candidate password, set by onClick from the field or by authenticate from decrypted bytes;
     * checkPolicy and loginWithPassword read it.
     */
    private var password = ""

    /**
     * Tells loginWithPassword whether password came from biometric decryption; it is copied into
     * the session.
     */
    private var usingBiometric = false

    private var fingerprintDialog: FingerprintDialog? = null
    private lateinit var internetLink: View
    private lateinit var mapLink: View
    private lateinit var cardServicesReactivationLink: TextView
    private lateinit var otherServiceLink: View
    private lateinit var otherServiceTextView: TextView
    private lateinit var aboutLink: View
    lateinit var passwordEdit: EditText
    lateinit var fingerprintLoginLayout: LinearLayout
    private lateinit var fingerprintLoginTip: TextView
    private lateinit var fingerprintLoginImage: ImageView

    private lateinit var preLoginViewModel: PreLoginViewModel
    lateinit var promptInfo: BiometricPrompt.PromptInfo
    lateinit var biometricPrompt: BiometricPrompt

    open fun shouldListenLayout() = true

    /**
     * The layout starts hidden and is shown only when the cached value exists, fingerprint
     * hardware is detected and at least one fingerprint is enrolled; the cipher is initialised
     * before it is shown.
     */
    open fun updateFingerprintLayout() {
        fingerprintLoginLayout.visibility = View.GONE
        if (EnumEntriesHelper.hasCachedValue(true) && CoroutineUtils.isHardwareDetected(
                this
            ) && CoroutineUtils.hasEnrolledFingerprints(this)
        ) {
            CoroutineUtils.tryInitCipher(true) // as FingerprintAuthManager after the same three checks
            fingerprintLoginLayout.visibility = View.VISIBLE
        }
    }


    open fun bindViews() {
        mapLink = findViewById(R.id.mapLink)
        mapLink.setOnClickListener(this)
        aboutLink = findViewById(R.id.aboutLink)
        aboutLink.setOnClickListener(this)
        otherServiceLink = findViewById(R.id.otherServiceLink)
        otherServiceLink.setOnClickListener(this)
        otherServiceTextView = findViewById(R.id.otherServiceTextView)
        internetLink = findViewById(R.id.internetLink)
        internetLink.setOnClickListener(this)
        cardServicesReactivationLink = findViewById(R.id.textViewCardServicesReactivation)
        cardServicesReactivationLink.visibility = View.VISIBLE
        cardServicesReactivationLink.setOnClickListener(this)
        fingerprintLoginImage = findViewById(R.id.fingerprint_login)
        fingerprintLoginImage.setOnClickListener(this)

        fingerprintLoginLayout = findViewById(R.id.fingerprint_login_linear)
        fingerprintLoginTip = findViewById(R.id.fingerprint_login_tip)
        // This local shadows the fingerprintLoginTip field, which is why the view is reached as
        // this.fingerprintLoginTip below.
        val fingerprintLoginTip = getString(R.string.finger_tips_4)
        val message = StringHelpers.joinThreeStrings(" -------------  ", fingerprintLoginTip, "  ------------- ")
        try {
            // The span runs from the tip's index to that index plus its length, so only the tip is
            // coloured and not the dashes; for example, a 10-character tip found at index 16
            // colours indices 16 to 26.
            val highLightStart = message.indexOf(fingerprintLoginTip)
            // Despite its name, this holds the tip's length, the span's width.
            val color: Int = fingerprintLoginTip.length
            val builder = SpannableString(message)
            val colorInt = ContextCompat.getColor(this@CardPasswordActivity, R.color.link_Color)

            // Rebuilding the colour from its red, green and blue parts drops the resource colour's
            // alpha, so the span is fully opaque.
            builder.setSpan(
                ForegroundColorSpan(Color.rgb(Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))),
                highLightStart,
                highLightStart + color,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            this.fingerprintLoginTip.text = builder

        } catch (e: Exception) {
            // If building the span throws, the tip is shown as plain text with the same dashes.
            this.fingerprintLoginTip.text = message
        }

    }


    override fun handleOk() {
        // A non-null update progress value lets the login run at once; otherwise a connected
        // device posts an alert into the pre-login check, and an offline one gets an internet
        // failure message.
        if (UpdateDownloader.progressState.value != null)
            loginWithPassword()
        else if (AppUtils.isNetworkConnected(this))
            preLoginViewModel.alerts.postValue(listOf("checking..."))
        else
            DialogUtil.showMessage(
                this,
                Toast.LENGTH_LONG,
                getString(R.string.alert_Internet1),
                MessageType.Fail
            )
        // The field is cleared in all three branches, but the password field keeps the value taken
        // from it.
        passwordEdit.setText("")
    }


    fun loginWithPassword() {
        val encryptedRecord = EncryptedRecord.getInstance(true)
        // The candidate is checked against the record from getInstance(true); a mismatch only
        // shows an alert and leaves the session untouched.
        if (encryptedRecord.verifyPassword(password)) {
            // The session is cleared first so that none of the values set below are wiped by it.
            SessionState.clearSession()
            SessionState.isNetworkBusy = true
            SessionState.userName = "1" // as CardPasswordFirstTimeActivity's setUserName("1")
            SessionState.password = password
            SessionState.serviceType = "1"
            val input = SessionState.serviceType
            // SHA-256 digest of the service type, encoded as text
            val hash: String? = try {
                // SHA-256 gives 32 bytes for the UTF-8 bytes of the service type, here one byte,
                // and those 32 bytes are Base64 encoded; if any step throws, the token becomes
                // null.
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = input.toByteArray(Charsets.UTF_8)
                val hashed = digest.digest(bytes)
                Base64Util.asString(Base64Codec.encode(hashed.size, hashed))
            } catch (e: Exception) {
                e.toString()
                null
            }
            WalletState.currentToken = hash // the twin's currentToken = digest of the same "1"
            // 900000 ms is a 15-minute session timeout.
            SessionState.sessionTimeout = 900000L
            SessionState.refresh() // the session's clock starts with the login (GeneralActivity.checkSession)
            SessionState.storageSuffix = "_GCSTM"
            // This records whether the password came from the typed field or from biometric
            // decryption in authenticate.
            SessionState.isLoggedInByFingerprint = usingBiometric
            // User keys are set up before the card screen opens, and the call uses the normal path
            // without clearing the task.
            ReportManagerProvider.getInstance().initUserKeys()
            openCardScreen(false, false)
        } else {
            showError(R.string.card_Pass_Alert1)
        }
    }

    open fun updateBottomLinks() {
        // Only layouts with a bottom link bar are changed: the other-service and about links are
        // shown, while the internet link, map link and both separators are hidden.
        if (findViewById<View>(R.id.bottomLink) != null) {
            findViewById<View>(R.id.bottomLink).visibility = View.VISIBLE
            internetLink.visibility = View.GONE

            otherServiceLink.visibility = View.VISIBLE

            otherServiceTextView.setText(R.string.service_mobile)
            findViewById<View>(R.id.sep1).visibility = View.GONE

            mapLink.visibility = View.GONE

            findViewById<View>(R.id.sep2).visibility = View.GONE

            aboutLink.visibility = View.VISIBLE

        }
    }

    override fun getActivityTitle(): String {
        return getString(R.string.card_Pass_Login)
    }

    override fun initForm() {
        setContentView(R.layout.activity_card_password)

        okButton = findViewById(R.id.passwordFormOkButton)

        bindViews()
        preLoginViewModel = ViewModelProvider(this)[PreLoginViewModel::class.java]

        try {
            // Alerts are switch-mapped through the pre-login check (PreLoginDispatchFunction, as
            // the start screen does); each result goes to this screen's update-check observer
            // (ActivityObserver kind 2: update prompt or loginWithPassword, error shown).
            preLoginViewModel.mappedAlerts.switchMap(
                PreLoginDispatchFunction(preLoginViewModel, 0)
            ).observe(this@CardPasswordActivity, ActivityObserver(this@CardPasswordActivity, 2))

        } catch (e: Exception) {
            e.message
        }
    }


    override fun checkSessionNull() = false


    /**
     * Final, so subclasses cannot turn off content protection when the app is switched.
     */
    final override fun isContentProtectedOnAppSwitching(): Boolean {
        return true
    }

    override fun isAllowedToCheckForUpdate(): Boolean {
        return true
    }

    final override fun dismissOtherDialogsAfterShowUpdateDialog() {
        super.dismissOtherDialogsAfterShowUpdateDialog()
        // An open fingerprint dialog is dismissed together with the other dialogs so that it does
        // not stay over the update dialog.
        if (fingerprintDialog != null && fingerprintDialog!!.dialog != null) {
            fingerprintDialog!!.dismiss()
        }
    }

    override fun checkExpiration() = false

    /**
     * An empty password returns the alert text; any non-empty password passes with null.
     */
    override fun checkPolicy(): String? {
        return if (password.isNotEmpty()) {
            null
        } else resources.getString(R.string.card_Pass_Alert2)

    }

    override fun onClick(v: View) {
        if (v === okButton) {
            // Only the OK button copies the field and marks the login as typed; the other views
            // leave password as it was.
            password = passwordEdit.text.toString()
            usingBiometric = false
        }
        // The first-time and change-password screens bind none of the login's links (their bindViews).
        if (!::internetLink.isInitialized) return super.onClick(v)

        if (v === internetLink) {
            val inetIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse("")
            )

            startActivity(inetIntent)
        }


        if (v === otherServiceLink) {

            // With the type set to BankUser, the link opens the compose screen at the deposit
            // login, and clear-top drops the activities above it if it is already running.
            val appUserType = AppUserType.BankUser
            val intent = when (appUserType) {
                AppUserType.PaymentUser -> Intent(
                    this,
                    CardPasswordActivity::class.java
                )

                AppUserType.BankUser -> Intent(
                    this,
                    ComposeActivity::class.java
                )
                    .putExtra("composeStartDestination", MobileScreens.DepositLogin)

            }

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)

        } else if (v === mapLink) {
            v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click))
            MapUtil.openMapEngine(this)
        } else if (v === aboutLink) {
            startActivity(Intent(this, AboutActivity::class.java))
        } else if (v === fingerprintLoginImage) {
            showFingerprintDialog()
        } else if (v === cardServicesReactivationLink) {
            try {
                // Request code 1 is matched in onActivityResult, which finishes this screen when
                // the result is OK.
                startActivityForResult(
                    Intent(
                        this,
                        CardServicesReactivationActivity::class.java
                    ), 1
                )
            } catch (e: Exception) {
                e.message
            }

        }
        // Every click that reaches this point is also passed to the base handler, after this
        // class's own handling.
        super.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        try {
            val config = AppUtils.configHolder.getPreLoginConfig()

            // The prompt and its callback are created only when this flag is true;
            // showFingerprintDialog checks the same flag before using them, so they are never
            // reached uninitialised through that path.
            if (config?.biometricForLoginEnabled == true) {
                promptInfo = BiometricHelper.buildPromptInfo(this)
                biometricPrompt = BiometricPrompt(
                    this, ContextCompat.getMainExecutor(this), BiometricAuthCallback(
                        this
                    )
                )
            }
            intent?.extras?.let { extras ->
                val exitMessage = extras.getString("exitMessage")
                // An exitMessage extra passed by the caller is shown as an error whenever it is
                // not blank.
                if (!AppHelper.isBlank(exitMessage)) {
                    showError(exitMessage)
                }
            }


            passwordEdit =
                findViewById(R.id.password)


            // When the bottom link bar exists, it either follows the keyboard through a layout
            // listener on the password field or is hidden for good.
            if (findViewById<View?>(R.id.bottomLink) != null) {
                if (shouldListenLayout()) {
                    val rootLayout =
                        findViewById<LinearLayout>(R.id.layoutRoot)

                    passwordEdit.viewTreeObserver.addOnGlobalLayoutListener(
                        KeyboardVisibilityListener(this@CardPasswordActivity, rootLayout)
                    )
                } else {
                    findViewById<View>(R.id.bottomLink).visibility = View.GONE
                }


            }

        } catch (e: Exception) {
            e.message
        }

    }

    private fun authenticateWithCrypto(crypto: BiometricPrompt.CryptoObject) {

        try {
            // The prompt starts only if the availability check passes; a BiometricMessageException
            // from the check shows its message, and any other exception is dropped.
            if (BiometricHelper.checkBiometricAvailability(this)) {

                biometricPrompt.authenticate(promptInfo, crypto)
            }
        } catch (e: BiometricMessageException) {
            showError(e.message)
        } catch (ex: Exception) {
            ex.message
        }

    }

    private fun showFingerprintDialog() {


        // An already open dialog is dismissed before a new cipher and dialog are made, so two
        // never stack.
        if (fingerprintDialog != null && fingerprintDialog!!.dialog != null) {
            fingerprintDialog!!.dismiss()
        }
        try {

            // Making the decrypt cipher can throw any of the three cipher exceptions caught below;
            // each shows its message, and the expired-key one also sets isUpdateRequired.
            val cipher = CoroutineUtils.initDecryptCipher(true)
            val config = AppUtils.configHolder.getPreLoginConfig()

            if (config?.biometricForLoginEnabled == true) {

                authenticateWithCrypto(BiometricPrompt.CryptoObject(cipher))

            } else {
                val fragmentManager = fragmentManager
                // Without the biometric prompt, the older fingerprint dialog is used; its static
                // callback is this activity, so its results arrive in authenticate and cancel
                // here.
                fingerprintDialog = FingerprintDialog(0)
                FingerprintDialog.defaultCallback = this@CardPasswordActivity
                fingerprintDialog!!.cryptoObject = FingerprintManager.CryptoObject(cipher)
                fingerprintDialog!!.alternateMessage = false
                fingerprintDialog!!.show(fragmentManager, "")

            }


        } catch (e: PromptLockedException) {
            showError(e.message)
            SessionState.isUpdateRequired = true
        } catch (e: PromptTimeoutException) {
            showError(e.message)
        } catch (e: PromptException) {
            showError(e.message)
        }


    }

    open fun refreshSessionState() {
        // isNetworkBusy is set by loginWithPassword, so returning here after a login clears the
        // field and resets the flag instead of opening the fingerprint dialog.
        if (SessionState.isNetworkBusy) {
            if (::passwordEdit.isInitialized) {
                passwordEdit.setText("")
            }
            SessionState.isNetworkBusy = false
        } else if (EnumEntriesHelper.hasCachedValue(true) && FeatureFlags.getInstance(true).flagSeven) { // default-login switch of the card store
            showFingerprintDialog()
        }
        try {
            val settings: AbstractReportSettings? = ReportManagerProvider.getInstance().secondSettingStore
            // If the store is null, the non-null assertion throws and the catch enables
            // fingerprint in the session instead.
            settings!!.prefix = "RESALAT_MB_SETTING_GCSTM"
            val settings3 = settings.findFirst(1, EncryptedRecord::class.java) as EncryptedRecord?
            if (settings3 != null)
                // The secure instance is replaced only when a record is found; otherwise the
                // previous one stays.
                EncryptedRecord.secureInstance = settings3


        } catch (e: Exception) {
            SessionState.enableFingerprint()
        }
        // The fingerprint flags are reloaded before the layout is recalculated, so the layout
        // reflects the current store.
        ReportManagerProvider.getInstance().fingerprintStore.loadFingerprint(true) // the card store's fingerprint flags
        updateFingerprintLayout()
    }

    final override fun onPause() {
        try {

            super.onPause()
            // Open dialogs are dismissed on pause so that none stays attached to the hidden
            // screen.
            val messageBox = messageBox
            messageBox?.dismiss()
            if (fingerprintDialog != null && fingerprintDialog!!.dialog != null) {
                fingerprintDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun authenticate(cipher: Cipher, usingFallback: Boolean): Boolean {
        try {
            SessionState.isTermsAccepted = false

            // The Base64 text kept in the feature flags record is decoded and decrypted with the
            // authenticated cipher, and the UTF-8 result becomes the password.
            val decoded: ByteArray = cipher.doFinal(Base64.decode(FeatureFlags.getInstance(true).name, Base64.DEFAULT))
            password = String(decoded, charset("UTF-8"))
            usingBiometric = true
            SessionState.isUpdateRequired = false
            // This calls the base onClick directly, bypassing this class's override, which would
            // overwrite password with the field and clear usingBiometric.
            super.onClick(okButton)
        } catch (e: Exception) {
            // Any decryption failure sets the terms flag back to true, shows the security-disabled
            // message and returns false.
            SessionState.isTermsAccepted = true
            showError(BiometricErrorMessage.BiometricLoginSecurityDisabledPaymentUser.resolveMessageId())
            return false
        }
        return true
    }

    override fun cancel() {

    }

    final override fun onResume() {
        super.onResume()
        // Device trust is reset on every resume, before the session and links are refreshed.
        SessionState.isDeviceTrusted = false
        refreshSessionState()
        updateBottomLinks()
    }


    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with an OK result finishes this screen; any other result leaves it
        // open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {

                finish()
            } catch (e: Exception) {
                e.message
            }
        }
    }


}
