package mobile.banking.presentation.account.login.ui.authorization_type

import android.app.Application
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.composables2.BaseViewModel2
import app.pipeline.CardKeyFlow
import app.pipeline.ClientCardKeyChecker
import kotlinx.coroutines.flow.flow
import app.theme.Colors2
import loan.event.ViewState
import mob.banking.android.R
import mobile.auth.otp.LoginDefaultState
import mobile.auth.otp.LoginState
import mobile.auth.otp.LoginSubmit
import mobile.auth.otp.RequestCoreOtpSuccess
import mobile.banking.enums.AuthenticationType
import mobile.banking.session.AppSession

/**
 * Builds the OTP login message once at construction, so a mobile number set in the session later
 * is not reflected.
 */
class AuthorizationTypeViewModel(
    @get:JvmName("applicationValue")
    val application: Application,
    val authorizationParams: ClientCardKeyChecker
) : BaseViewModel2<ViewState>(application) {

    val loginEnabled = true

    /** Whether Google Play services can read the code SMS (SMS user consent). */
    fun hasGooglePlayServices(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS

    /** Whether the app may read incoming SMS itself (needed without Play services). */
    fun hasSmsPermission(): Boolean =
        ContextCompat.checkSelfPermission(application, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED
    val authorizationMessage: AnnotatedString

    init {
        authorizationMessage = buildAnnotatedString {
            val placeHolderText = application.getString(
                R.string.loginAuthenticationMessageWithPhoneNumberPlaceHolder,
                "${AppSession.instance.mobileNumber}"
            )

            append(placeHolderText)
            // The bold span starts at the first opening curly quote and ends relative to that same
            // quote plus the number length plus one; the quote character must appear in
            // the resource string or indexOf returns -1 and the range shifts.
            val phoneNumStart = placeHolderText.indexOfFirst { it == '“' }
            val phoneNumEnd =
                placeHolderText.indexOf('“') + (AppSession.instance.mobileNumber?.length ?: 0) + 1
            addStyle(
                style = SpanStyle(color = Colors2.primary, fontWeight = FontWeight.Bold),
                phoneNumStart,
                phoneNumEnd
            )
            // Hides the first 'a' in the message by painting it transparent; if the message has no
            // 'a', both indices fall to -1 and 0.
            val phoneNumIntroStart = placeHolderText.indexOfFirst { it == 'a' }
            val phoneNumIntroEnd = placeHolderText.indexOfFirst { it == 'a' } + 1
            addStyle(
                style = SpanStyle(
                    color = Color.Transparent,
                    fontWeight = FontWeight.Medium
                ),
                phoneNumIntroStart,
                phoneNumIntroEnd
            )
        }
    }

    /** Requests the core code: the key pair is made and the code asked for (the login submit). */
    fun fireStateEvent() {
        handleStateEvent(LoginSubmit.instance, flow(CardKeyFlow(authorizationParams, LoginSubmit.instance)))
    }

    override fun createInitialState(): ViewState {
        return LoginDefaultState
    }

    override fun onViewStateChanged(data: ViewState) {
        (data as LoginState).let { newState ->
            setViewState(newState)
            when (newState) {
                is RequestCoreOtpSuccess -> {
                    // Only a successful core OTP request writes to the session; every other
                    // LoginState is just forwarded to the view.
                    saveCoreOtpResultInSession(newState)
                }

                else -> {
                    // No action needed
                }
            }
        }
    }

    /**
     * The core option (AuthorizationTypeRoute's first button): the code is asked for at once where
     * the code SMS can be read (Play services' SMS consent, or the SMS permission granted); else the
     * SMS permission is asked for first, and its answer goes on through [setCameraPermissionState].
     */
    fun getReloginOption(permissionLauncher: androidx.activity.result.ActivityResultLauncher<String>) {
        if (hasGooglePlayServices() || hasSmsPermission()) {
            fireStateEvent()
        } else {
            permissionLauncher.launch(Manifest.permission.RECEIVE_SMS)
        }
    }

    /**
     * The permission request's answer (AuthorizationTypeRoute's launcher): the code is asked for
     * either way, since a code that cannot be read from the SMS is typed in by hand.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setCameraPermissionState(granted: Boolean, context: android.content.Context) {
        fireStateEvent()
    }

    /**
     * The route's reaction to a new state: a requested core code goes on to the code screen; a
     * refused forced password change goes back to the main login; other states wait.
     */
    fun handleAuthorizationState(state: ViewState?, onAuthorizedUser: () -> Unit, onCancel: () -> Unit) {
        when (state) {
            is RequestCoreOtpSuccess -> onAuthorizedUser()
            mobile.auth.otp.ForceChangePasswordShahkarError -> onCancel()
            else -> {}
        }
    }

    /** Drops the head of the message queue, if there is one (the route clears it after each shown frame). */
    fun clearFirstEvent() {
        if (queueFlow.value != null) {
            removeFirstEvent()
        }
    }

    private fun saveCoreOtpResultInSession(state: RequestCoreOtpSuccess) {
        AppSession.instance.authenticationPurpose =
            AuthenticationType.CoreSelfAuthentication
        // The customer number is written through the companion-level AppSession.customerNumber,
        // not through AppSession.instance like the purpose above.
        AppSession.customerNumber = state.callCoreOtpResponse.customerNumber
    }
}
