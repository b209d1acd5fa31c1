/*
 * Hosts the Compose UI. onCreate reads an optional "composeStartRoute" extra, handles the
 * launching intent, then sets AppScreen as content with the window size class and a destination
 * listener. handleIntent, also called from onNewIntent, passes deep-link keys or a start
 * destination to the view model and picks the enter and exit animations that onCreate and finish
 * apply. A single inactivity task is started on touches and user interaction, reset on resume and
 * cancelled on stop and destroy. startFirstActivity clears session data and relaunches the app's
 * start activity, and the companion object reports device details when logged in.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import alerts.DeviceInfoReport
import app.composables2.MobileBankAppState
import mob.banking.android.R
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.ActivityResultHelper
import mobile.banking.viewmodel.ComposeActivityViewModel
import app.notebook.search.ProviderFactory
import app.di3.InactivityTimer

class ComposeActivity : BaseComposeActivity() {

    /**
     * The view model is created lazily through a factory from ComposeFactoryProvider, so it is
     * first built when handleIntent reads it during onCreate.
     */
    val viewModel: ComposeActivityViewModel by
    viewModels<ComposeActivityViewModel> {
        val viewModelProviderFactory = ComposeFactoryProvider(this)
        viewModelProviderFactory()
    }
    /**
     * Every InactivityTimer call in this class passes this one task, so start, reset and cancel
     * all act on the same timer.
     */
    val inactivityTimeoutTask = ActivityTaskRunnable(this, 1)

    lateinit var charge: MobileBankAppState
    lateinit var navHostController: NavHostController
    /**
     * These are the default animations; transition extras read in handleIntent can replace them
     * before onCreate and finish use them.
     */
    var enterAnimation: Int = R.anim.animation_enter_horizontally
    var exitAnimation: Int = R.anim.animation_leave_horizontally


    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // startRoute is null when the extra is absent and is otherwise passed to AppScreen
        // untyped.
        val startRoute =
            if (intent.extras != null && intent.extras!!.containsKey("composeStartRoute")) {
                intent.extras!!.get("composeStartRoute")
            } else {
                null
            }

        // handleIntent runs before the transition below, so an "enterTransitionKey" extra already
        // decides the enter animation.
        handleIntent(intent)

        overridePendingTransition(enterAnimation, R.anim.animation_none)

        val listener = ComposeDestinationListener(this)
        setContent {
            val windowSize = calculateWindowSizeClass(this)
            AppScreen(
                context = this,
                windowSizeClass = windowSize,
                composeStartRoute = startRoute,
                destinationChangeListener = listener
            )
        }
    }

    /** The busy dialog while a screen's request runs, dismissed when it ends (as the compiled BusyAlertSuspend does). */
    fun showLoading(loading: Boolean) {
        if (loading) DialogHelper.showProgressDialog(this, getString(R.string.alert_Busy)) else DialogHelper.dismissDialog()
    }

    fun handleIntent(intent: Intent) {
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                // Without an active session the app is restarted instead of handling the link
                val buildMerchantSchemeUrl = SessionState.accessToken
                if (buildMerchantSchemeUrl.isNullOrEmpty()) {
                    startFirstActivity(false)
                } else {
                    val uri = intent.data
                    if (uri != null) {
                        with(viewModel) {
                            val path = uri.path ?: ""
                            // Only links whose path holds both "/zaltano" and "upsert" post their
                            // keyId, which is empty when the parameter is missing.
                            if (path.contains("/zaltano") && path.contains("upsert")) {
                                val keyId = uri.getQueryParameter("keyId") ?: ""
                                viewModel.exitEventState.tryEmit(keyId)
                            }
                        }
                    }
                }
            }

            else -> {
                if (intent.hasExtra("composeStartDestination")) {
                    val startDestination =
                        intent.getParcelableExtra<MobileScreens?>("composeStartDestination")
                    // The view model keeps the first start destination (AppScreen hosts the graph from it);
                    // a later intent does not replace it.
                    with(viewModel) {
                        if (startDestination != null) {
                            exitMessageState.compareAndSet(null, startDestination)
                        }
                    }
                    // Fingerprint setup is offered, then the device details sent, only when starting on the top-level tabs,
                    // once the content has made the screen's navigation controller.
                    if (startDestination is MobileScreens.TopLevelTabs) {
                        window.decorView.post { ActivityResultHelper.promptFingerprintSetup(this) { ProviderFactory(this)() } }
                    }
                } else {
                    // Any other intent without a start destination shows an unknown-code message
                    // and closes the screen.
                    DialogUtil.showMessage(this, Toast.LENGTH_SHORT, getString(R.string.pmessage_CodeUnknown), MessageType.Fail)
                    finish()
                }
            }
        }

        // Transition extras are read for every intent, whichever branch ran. A missing extra
        // leaves the current animation unchanged.
        if (intent.hasExtra("enterTransitionKey")) {
            enterAnimation = intent.getIntExtra(
                "enterTransitionKey",
                R.anim.animation_enter_horizontally
            )
        }
        if (intent.hasExtra("exitTransitionKey")) {
            exitAnimation = intent.getIntExtra(
                "exitTransitionKey",
                R.anim.animation_leave_horizontally
            )
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Touches delivered while another window covers this one are dropped, and they do not
        // restart the inactivity timer.
        if (event != null && (event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0) return false

        // Every accepted touch restarts the inactivity countdown, as onUserInteraction also does.
        InactivityTimer.startInactivityTimer(inactivityTimeoutTask)
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        // The exit animation chosen in handleIntent plays as this screen leaves, and the screen
        // underneath does not animate.
        overridePendingTransition(R.anim.animation_none, exitAnimation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled on destroy as well as on stop, so no timeout fires for a screen
        // that is gone.
        InactivityTimer.cancelInactivityTimer(inactivityTimeoutTask)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        // This activity is registered as GeneralActivity.lastActivity, which
        // DenyRootedDeviceActivity uses as the context for its message view.
        GeneralActivity.lastActivity = this
        InactivityTimer.resetInactivityTimer(inactivityTimeoutTask)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The timer is cancelled when the screen stops; onResume resets it on return.
        InactivityTimer.cancelInactivityTimer(inactivityTimeoutTask)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        InactivityTimer.startInactivityTimer(inactivityTimeoutTask)
    }

    /**
     * Restarts the app from its first activity, with the session-expired message when [timeout] is true
     */
    fun startFirstActivity(timeout: Boolean) {
        try {

            val i = AppUtils.createStartIntent(this)
            // CLEAR_TASK together with NEW_TASK empties the current task, so the start activity
            // becomes the only one in it.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

            if (timeout)
                i.putExtra("exitMessage", getString(R.string.session_Expired))
            else
                i.putExtra("exitMessage", "")

            AppUtils.clearSessionData()
            finish()
            startActivity(i)
            SessionState.clearSession()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The match is on the exact class, so a subclass instance is not found. The result is null
     * when nothing matches or the lookup throws.
     */
    fun <T : Fragment> findFragmentByClass(fragmentClass: Class<T>): Fragment? {
        return try {
            supportFragmentManager.fragments.find { it.javaClass == fragmentClass }
        } catch (e: Exception) {
            e.message
            null
        }
    }

    companion object {
        /** The inactivity task's flag (ActivityTaskRunnable kind 1), as ShahkarActivateWithPhoneNumberActivity's. */
        @JvmField
        val defaultFlag = 0

        /**
         * Runs only when logged in. It fills a DeviceInfoReport with the device id, the app
         * version, manufacturer and model from the first two entries of getDeviceModel, the OS
         * release and an empty extraInfo, then submits it through handleOk. A getDeviceModel
         * result with fewer than two entries throws and is caught, so nothing is sent.
         */
        fun sendDeviceInfo() {
            try {
                if (AppUtils.isLoggedIn()) {
                    val report = DeviceInfoReport()
                    report.deviceId = AppUtils.getDeviceId()
                    report.appVersion = DialogHelper.getAppVersion()
                    val deviceModel = AppUtils.getDeviceModel()
                    report.manufacturer = deviceModel[0]
                    report.model = deviceModel[1]
                    report.osVersion = Build.VERSION.RELEASE
                    report.extraInfo = ""
                    report.handleOk()
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
