/*
 * Runs the launch screen: the splash screen, the version label, pre-login loading, and the choice
 * of the first real screen. onCreate clears temporary files and closes a duplicate launcher
 * instance. setupForm starts PreLoginLoadCoroutine on the view model's IO context and observes
 * dialogState. On Android 13 and later it may request notification permission before calling
 * checkInternetAndProceed. When offline or on error, that leads to checkRootStatus, which turns
 * AppConfig.rootDeviceMode into a DeviceSecurityState. routeByRootStatus then opens a warning
 * screen, or prepares the report stores and push id and starts the login screen. Most steps sit in
 * their own try/catch, so one failing step does not stop the ones after it.
 */
package mobile.banking.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import config.AppConfig
import mobile.banking.enums.RootDetectionPolicy as RootDeviceMode
import core.AppUserType
import app.di3.FileCacheManager
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.entity.EncryptedRecord
import mobile.banking.entity.FeatureFlags
import mobile.banking.enums.DeviceSecurityState
import mobile.banking.enums.StorageScope
import mobile.banking.enums.TerminalType
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.rest.RestRequests
import mobile.banking.session.SessionState
import mobile.banking.firebase.MbankingFirebaseInstanceIDService
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BootstrapTester
import mobile.banking.util.DialogUtil
import mobile.banking.util.KeyValueParser
import mobile.banking.util.MessageType
import mobile.banking.util.SyncUtil
import mobile.banking.viewmodel.PreLoginDispatchFunction
import mobile.banking.viewmodel.PreLoginLoadCoroutine
import mobile.banking.viewmodel.PreLoginViewModel
import app.report3.ReportManagerProvider

class StartActivity : InjectableStartActivity() {
    companion object {
        @JvmField
        val defaultFlag = 0
    }

    lateinit var preLoginViewModel: PreLoginViewModel


    override fun checkSessionNull(): Boolean = false

    override fun checkExpiration(): Boolean = false

    override fun getActivityTitle(): String? = null

    override fun hasOkCommand(): Boolean = false


    override fun initForm() {
        intent.flags

        intent.action

        // The version label can only be found after the layout is set.
        setContentView(R.layout.activity_start)

        (findViewById<TextView>(R.id.version_number)).text =
            getString(R.string.version_number, "12.8.1")


    }

    override fun setupForm() {
        super.setupForm()

        this.preLoginViewModel =
            ViewModelProvider(this).get(PreLoginViewModel::class.java)

        try {
            // The coroutine runs in viewModelScope, so it is tied to the view model's life rather
            // than this activity instance. It runs on the view model's IO context, off the main
            // thread.
            preLoginViewModel.viewModelScope.launch(
                preLoginViewModel.coroutineContextIO(),
                block = { preLoginViewModel.PreLoginLoadCoroutine() }
            )
            // The observer is bound to this activity's lifecycle, so dialog updates stop once it
            // is destroyed.
            preLoginViewModel.dialogState.observe(
                this,
                StartupUpdateObserver(this@StartActivity, 1)
            )
        } catch (e: Exception) {
            e.message
        }

        try {
            AppUtils.loadBranchData(this, TerminalType.ATM)
            RestRequests.fetchInvalidPinMessage()

            AppHelper.isNotNullOrEmpty(SessionState.pendingDepositId)
        } catch (e: Exception) {
            e.message
        }

        try {
            // From API 33 (TIRAMISU), posting notifications needs a runtime permission. The
            // request is made only when the permission is missing and no rationale is due. In that
            // branch checkInternetAndProceed is not called here; carrying on is left to the
            // launcher's callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!(ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED) && !shouldShowRequestPermissionRationale(
                        "android.permission.POST_NOTIFICATIONS"
                    )
                ) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    try {

                        this.checkInternetAndProceed()

                    } catch (e: Exception) {
                        e.message
                    }
                }
            } else {
                try {
                    this.checkInternetAndProceed()
                } catch (e: Exception) {
                    e.message
                }
            }
        } catch (e: Exception) {
            e.message
            // If the permission check itself throws, startup still continues.
            try {
                checkInternetAndProceed()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * The launcher is registered in a property initializer, which runs during construction. The
     * Activity Result API requires registration before the activity reaches STARTED.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            MultiCallbackAdapter(this@StartActivity, 15)::onActivityResult
        )

    /**
     * When online, it posts "checking" to alerts and observes mappedAlerts switch-mapped through
     * PreLoginDispatchFunction; the root check is not reached on this path. When offline, it shows
     * a long toast and goes to checkRootStatus. Any exception also leads to checkRootStatus. Each
     * call adds a new observer.
     */
    fun checkInternetAndProceed() {

        try {
            if (AppUtils.isNetworkConnected(this)) {
                // postValue delivers on the main thread later, not before the observer below is
                // attached.
                this.preLoginViewModel.alerts.postValue(listOf("checking"))
                val preLoginViewModel = this.preLoginViewModel
                preLoginViewModel.mappedAlerts.switchMap(
                    PreLoginDispatchFunction(preLoginViewModel, 0)
                ).observe(
                    this,
                    StartupUpdateObserver(this@StartActivity, 0)
                )
                return
            } else {
                DialogUtil.showToast(
                    application,
                    Toast.LENGTH_LONG,
                    getString(R.string.alert_Internet1),
                    MessageType.Fail
                )
                this.checkRootStatus()
                return
            }
        } catch (e: Exception) {
            this.checkRootStatus()
            e.message
        }

    }

    fun checkRootStatus() {
        var isDRN: Boolean

        try {
            // If the check throws, isDRN is treated as false.
            isDRN = BootstrapTester.isDRN(MobileApplication.instance)
        } catch (e: Exception) {
            e.message
            isDRN = false
        }
        when (AppConfig.rootDeviceMode) {
            // If isDRN is true, DenyRootedDeviceActivity opens. Otherwise the state is
            // SafeOrAccepted only when both e.x and e.y return true for the last activity, and
            // UnlockedAndUSBDebuggerEnabled when either does not.
            RootDeviceMode.DenyRootedDevice -> {
                if (!isDRN) {
                    val lastActivity = BaseActivity.lastActivity
                    val deviceSecurityState =
                        if (com.bumptech.glide.e.x(lastActivity) && com.bumptech.glide.e.y(lastActivity)) DeviceSecurityState.SafeOrAccepted else DeviceSecurityState.UnlockedAndUSBDebuggerEnabled
                    routeByRootStatus(deviceSecurityState)
                    return
                }
                startActivity(Intent(this, DenyRootedDeviceActivity::class.java))
                return
            }

            RootDeviceMode.AlertRootedDevice -> {
                val isAccepted = AppHelper.getPrefBoolean("rootAlertAccepted")
                // A stored acceptance ("rootAlertAccepted") cancels isDRN. For example, isDRN true
                // with no acceptance makes the state Rooted whatever e.x and e.y say. isDRN true
                // with acceptance and both checks true gives SafeOrAccepted.
                val isRooted = isDRN && !isAccepted
                val lastActivity2 = BaseActivity.lastActivity
                val isSafeDevice =
                    com.bumptech.glide.e.x(lastActivity2) && com.bumptech.glide.e.y(lastActivity2)
                val deviceSecurityState =
                    if (!isRooted && isSafeDevice) DeviceSecurityState.SafeOrAccepted else if (isRooted) DeviceSecurityState.Rooted else DeviceSecurityState.UnlockedAndUSBDebuggerEnabled
                this.routeByRootStatus(deviceSecurityState)
                return
            }

            else -> {}
        }
    }

    /**
     * Rooted and UnlockedAndUSBDebuggerEnabled each open their alert screen and return. Every
     * other state runs the normal start: background task, push token, report stores, feature
     * flags, then navigation.
     */
    fun routeByRootStatus(b: DeviceSecurityState) {
        when (b) {
            DeviceSecurityState.Rooted -> {
                startActivity(Intent(this, AlertRootActivity::class.java))
                return
            }

            DeviceSecurityState.UnlockedAndUSBDebuggerEnabled -> {
                startActivity(Intent(this, AlertUsbDebuggerAndPinActivity::class.java))
                return
            }

            else -> {
                try {
                    BackgroundTask(this, 4).start()
                } catch (e: Exception) {
                }

                try {
                    // The token is fetched asynchronously, and a push id is stored only when the
                    // task succeeds.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        // The current token is stored as the push id, as a new one is by the messaging service.
                        if (task.isSuccessful) MbankingFirebaseInstanceIDService.storePushId(task.result)
                    }
                } catch (e: Exception) {
                    e.message
                }
                // When loadSetting("") returns true, the session-keyed "allow_fetch_source_cards"
                // flag is checked, EncryptedRecord is registered, and the setting is loaded again.
                // When it returns false, the card and deposit stores are cleared instead.
                if (ReportManagerProvider.getInstance().settingStore.loadSetting("")) {
                    val keyRenveLor: String =
                        "allow_fetch_source_cards${SessionState.getSessionKey()}"

                    AppHelper.ensurePrefsInitialized()
                    // A missing key reads as the default 0, so a new session counts as not yet
                    // allowed and is set to 1.
                    val didNotUserAllowToFetchRenveLor =
                        AppHelper.prefs!!.getInt(keyRenveLor, 0) == 0
                    if (didNotUserAllowToFetchRenveLor) {
                        SyncUtil.setAllowFetchRenveLor(1)
                    }
                    try {
                        EncryptedRecord.registerInstance(false)
                        ReportManagerProvider.getInstance().settingStore.loadSetting("")
                    } catch (e: Exception) {

                    }
                } else {
                    ReportManagerProvider.getInstance().cardStore.clear()
                    ReportManagerProvider.getInstance().depositStore.clear()
                }
                // Feature flags are refreshed only when loadFingerprint(false) reports true.
                if (ReportManagerProvider.getInstance().fingerprintStore.loadFingerprint(false)) {
                    try {
                        FeatureFlags.refreshInstance(
                            false
                        )
                    } catch (e: Exception) {

                    }
                }
                try {
                    AppHelper.ensurePrefsInitialized()
                    // current_service defaults to 1 when absent. If verifySignature returns false,
                    // no screen is started from here.
                    val currentService = AppHelper.prefs!!.getInt("current_service", 1)
                    if (KeyValueParser.verifySignature(this)) {
                        val destination: Intent
                        // Each when matches a constant, so the branch is fixed by currentService
                        // alone. For example, current_service 2 gives CardPasswordActivity plus
                        // loadFingerprint(true). A value of 1, or none stored, gives
                        // ComposeActivity starting at DepositLogin.
                        if (currentService != 1) {
                            destination = when (AppUserType.PaymentUser) {
                                AppUserType.PaymentUser -> Intent(
                                    this@StartActivity,
                                    CardPasswordActivity::class.java
                                )

                                AppUserType.BankUser -> Intent(
                                    this@StartActivity,
                                    ComposeActivity::class.java
                                ).putExtra(
                                    "composeStartDestination",
                                    MobileScreens.DepositLogin,
                                )
                            }
                            ReportManagerProvider.getInstance().fingerprintStore.loadFingerprint(true)
                        } else {
                            destination = when (AppUserType.BankUser) {
                                AppUserType.PaymentUser -> Intent(
                                    this@StartActivity,
                                    CardPasswordActivity::class.java
                                )

                                AppUserType.BankUser -> Intent(
                                    this@StartActivity,
                                    ComposeActivity::class.java
                                ).putExtra(
                                    "composeStartDestination",
                                    MobileScreens.DepositLogin,
                                )
                            }
                        }

                        val extras = intent?.extras
                        // An incoming exitMessage is passed on to the next screen. Only in that
                        // case is the flag set to FLAG_ACTIVITY_CLEAR_TOP, and the assignment
                        // replaces any flags already on the intent.
                        if (extras != null && extras.containsKey("exitMessage")) {
                            destination.putExtra(
                                "exitMessage",
                                extras.getString("exitMessage")
                            )
                            destination.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        startActivity(destination)
                    }
                } catch (e: Exception) {
                    e.message
                }
                return
            }

        }

    }


    override fun onCreate(bundle: Bundle?) {
        try {
            // The splash screen must be installed before super.onCreate.
            installSplashScreen()
            super.onCreate(bundle)
            try {
                // Removing cached ".html" files from Temporary storage makes
                // WebViewWithObservationActivity fetch its pages again instead of loading stale
                // copies.
                FileCacheManager.getInstance(this).deleteFilesWithExtension(StorageScope.Temporary, ".html")
            } catch (e: Exception) {
                e.message
            }
            AppUtils.clearTempImages(this)
            // A LAUNCHER/MAIN intent arriving when this is not the task root means the app was
            // relaunched from its icon over a running task. Finishing brings the user back to that
            // existing task.
            if (!isTaskRoot && intent.hasCategory("android.intent.category.LAUNCHER") &&
                intent.action != null &&
                intent.action.equals("android.intent.action.MAIN")
            ) {
                finish()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onPause() {
        super.onPause()
        messageBoxUpdate = null
        // Leaving the screen clears messageBoxUpdate and resets the relogin requirement.
        SessionState.isReloginRequired = false
    }
}
