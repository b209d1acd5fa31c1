/*
 * Drives the registration step where the user confirms a one-time code. It reads the code, timer,
 * screen state, message queue and view state from the view model, and hands them to a stateless
 * screen. A code can be typed or taken from an incoming SMS, and either way it goes through
 * onOtpChange and then verifyOtp. Queued messages are shown as a banner or a dialog and removed
 * once composed. A keyed effect moves to the next screen, and while resend is enabled an SMS
 * receiver stays registered, using the Play services consent flow or a plain SMS broadcast.
 */
@file:JvmName("ShahkarVerifyOtpRouteKt")
package app.otp.verification

import app.banking.select.SelectActivityContract
import app.chargetype.AppDefaults
import telronix.RegisterOtpResult
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.layout.AppLayoutWithHeader
import app.ui.state.DepositRequestStateType
import app.ui.widgets.LoadState2 as TimerState
import loan.event.Absent
import loan.event.DepositInquirySubmitAction
import loan.event.DefaultMessage as DialogMessageType
import app.state.InlineUiComponent as InlineMessageType

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Telephony

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task

import mob.banking.android.R

import mobile.banking.presentation.account.login.ui.otp.SMSVerificationReceiver
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel
import mobile.banking.sms.OTPSMSReceiver
import mobile.banking.util.ConfigCache
import mobile.banking.viewmodel.ViewModelUtils
import mobile.banking.viewmodel.MessageBanner

/**
 * Wires the view model to ShahkarVerifyOtpScreen and owns every side effect of this step: message
 * display, navigation and SMS listening.
 */
@Composable
fun ShahkarVerifyOtpRoute(
    model: ShakarVerifyOtpViewModel = hiltViewModel(),
    onNextScreen: (EvraBexRegisterScreens) -> Unit,
    navigateToLogin: () -> Unit,
) {
    // The context obtains the SMS retriever client and registers and unregisters both receivers.
    val context = LocalContext.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so values
    // arriving in the background appear on return.
    val otp by model.otpInputFlow.collectAsStateWithLifecycle()
    val timerState by model.screenStateFlow.collectAsStateWithLifecycle()
    val remainingTime by model.remainingTimeFlow.collectAsStateWithLifecycle()
    val screenState by model.screenStateFlow.collectAsStateWithLifecycle()
    // Kept as a State object, not only delegated, because VerifyOtpNavigationEffect takes the
    // State and reads its current value when the effect runs.
    val queueState = model.queueFlow.collectAsStateWithLifecycle()
    val queue by queueState
    // Also passed as a State, and its value keys the navigation effect below.
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()

    // Only the queue's head event is handled in each composition; a null queue or null response
    // shows nothing and removes nothing.
    when (val message = queue?.response) {
        null -> {}

        else -> {
            // Inline messages become a banner. A dialog message opens the forget-password dialog
            // only when its type is Absent, and any other combination draws nothing but is still
            // removed below.
            when (message.uiComponentType) {
                InlineMessageType -> {
                    MessageBanner(message.messageType, message.message)
                }

                DialogMessageType -> {
                    when (message.messageType) {
                        Absent -> {
                            HandleForgetPasswordState(
                                context = context,
                                navigateToLogin = navigateToLogin
                            )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
            // SideEffect runs after this composition is applied, so the head event is dropped only
            // after the frame that shows it. Changing the queue during composition would alter
            // state mid-composition; the next event then surfaces on the following recomposition.
            SideEffect {
                model.removeFirstEvent()
            }
        }
    }
    // Keyed on screenState and the view state, so the callback runs when either changes, and then only if the
    // view model already holds a message and a verified result (VerifyOtpNavigationEffect picks the
    // next registration screen).
    LaunchedEffect(screenState, viewState.value) {
        // Runs in the effect's coroutine scope, and a change to either key cancels it and starts
        // it again with the new values.
        VerifyOtpNavigationEffect(onNextScreen, model, queueState, viewState).invoke(this)
    }
    // SMS listening exists only while this is true. When it turns false the branch leaves
    // composition and both DisposableEffects unregister their receivers.
    if (model.resendEnabled) {
        // The SMS User Consent API needs Google Play services; otherwise a plain SMS receiver is used.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(model.getApplication<Application>()) == ConnectionResult.SUCCESS) {
            // Remembered so every recomposition uses one client.
            val client = remember { SmsRetriever.getClient(context) }
            // Consent is requested once per distinct sender number, the first time this branch
            // composes. Remember keeps recompositions from requesting it again, and with numbers
            // [A, B, A] two requests are made.
            remember {
                val list = arrayListOf<Task<Void>>()
                (ConfigCache.getPreLoginConfig()?.bankSMSNumbers ?: AppDefaults.noItems.asList())
                    .distinct()
                    .forEach {
                        // Each call asks Play services for one consent prompt for messages from
                        // that sender.
                        list.add(client.startSmsUserConsent(it))
                    }
                list
            }
            // Two values, the core and the Shahkar activation templates from the pre-login config,
            // with "" for any that is missing; the SMS result contract gets both.
            val allowedSenders =
                listOf(
                    ConfigCache.getPreLoginConfig()?.activationCoreSMSTemplate.orEmpty(),
                    ConfigCache.getPreLoginConfig()?.activationShahkarSMSTemplate.orEmpty())
            // The launcher has to be created during composition, and the receiver below starts the
            // consent activity through it.
            val smsLauncher =
                rememberLauncherForActivityResult(
                    contract = SelectActivityContract(allowedSenders),
                    onResult = { smsResult ->
                        // The SMS mode of the contract gives the code found in the message, or "".
                        (smsResult as String).takeIf { it.isNotEmpty() }?.let { code ->
                            model.onOtpChange(
                                TextFieldValue(
                                    text = code,
                                    selection = TextRange(code.length)
                                )
                            )

                            // Verification starts as soon as the code is placed in the field and
                            // the cursor moved to its end, so the user does not press Verify.
                            model.verifyOtp()
                        }
                    }
                )
            // Remembered so the DisposableEffect key stays the same and the receiver is registered
            // once, not on each recomposition.
            val smsVerificationReceiver =
                remember { SMSVerificationReceiver(smsResultLauncher = { smsLauncher.launch(it) }) }
            DisposableEffect(smsVerificationReceiver) {
                // SmsRetriever.SEND_PERMISSION limits delivery to broadcasters holding that
                // permission, and the null handler delivers callbacks on the main thread.
                context.registerReceiver(
                    smsVerificationReceiver,
                    SMSVerificationReceiver.intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
                // Every registration is paired with this removal when the effect leaves
                // composition or its key changes.
                onDispose {
                    context.unregisterReceiver(smsVerificationReceiver)
                }
            }
        } else {
            // Without Play services the code comes from a broadcast receiver that the view model
            // feeds directly.
            val smsReceiver =
                remember {
                    OTPSMSReceiver { received ->
                        // The receiver hands on the broadcast intent that carries the code.
                        val code = (received as Intent?)?.extras?.getString("verificationCode")
                        // A missing or empty code leaves the field untouched and starts no
                        // verification.
                        if (!code.isNullOrEmpty()) {
                            model.onOtpChange(
                                TextFieldValue(
                                    text = code,
                                    selection = TextRange(code.length)
                                )
                            )
                            model.verifyOtp()
                        }
                    }
                }
            DisposableEffect(smsReceiver) {
                // Listens for SMS_RECEIVED_ACTION broadcasts for as long as this branch stays
                // composed.
                context.registerReceiver(smsReceiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))
                onDispose {
                    context.unregisterReceiver(smsReceiver)
                }
            }
        }
    }
    // Scrolling is applied before padding, so the padding scrolls with the content. The Verify
    // button is enabled only when screenState equals Valid.
    ShahkarVerifyOtpScreen(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = DimenDp.horizontalPadding,
                    vertical = DimenDp.verticalPadding
                )
                .fillMaxSize(),
        isOTPValid = screenState == DepositRequestStateType.Valid,
        hintText = model.hintText,
        otp = otp,
        resendOTPEnabled = model.resendEnabled,
        otpRemainedTime = remainingTime,
        timerState = timerState,
        onOTPChanged = model::onOtpChange,
        onResendOTPClicked = model::resendOTP,
        onVerifyOTPClicked = model::verifyOtp,
    )
}

/** The registration's one-time code has this many digits; Done verifies a complete code. */
private const val OTP_DIGIT_COUNT = 6

/**
 * Renders the hint, the masked code input, the resend link and the Verify button from the values
 * it is given. It holds no state of its own besides one interaction source.
 */
@Composable
fun ShahkarVerifyOtpScreen(
    modifier : Modifier,
    isOTPValid : Boolean,
    hintText : AnnotatedString,
    resendOTPEnabled : Boolean,
    otp : TextFieldValue,
    otpRemainedTime : String,
    timerState : TimerState,
    onOTPChanged : (TextFieldValue) -> Unit,
    onResendOTPClicked : () -> Unit,
    onVerifyOTPClicked : () -> Unit,
) {
    // Remembered so the input keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    AppLayoutWithHeader(
        title = stringResource(R.string.register_customer_title),
    ) {
        Column(
            modifier,
            verticalArrangement =
                Arrangement.spacedBy(
                    DimenDp.dimen32
                )
        ) {
            Text(
                text = hintText,
                color = Colors2.colorHint,
                style = TextStyles.titleStyle
                    .copy(textAlign = TextAlign.Center)
            )
            // Takes six digits, shown as dots. Pressing Done calls verify only when the text holds
            // exactly OTP_DIGIT_COUNT characters, so five digits do nothing and six verify.
            OtpInput(
                modifier =
                    Modifier
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                        )
                        .border(
                            width = DimenDp.borderWidth,
                            color = Colors2.inputBorder,
                            shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                        )
                        .padding(
                            end = DimenDp.dimen24,
                            start = DimenDp.dimen16
                        ),
                otp = otp,
                hint = null,
                digitCount = OTP_DIGIT_COUNT,
                interactionSource = interactionSource,
                onOTPChanged = onOTPChanged,
                onIMEDone =
                    {
                        if (otp.text.length == OTP_DIGIT_COUNT) onVerifyOTPClicked()
                    },
                visualTransformation =
                    PasswordVisualTransformation(mask = '●')
            )
            // A transparent container with zero padding makes this button look like a link, and it
            // is disabled whenever resend is not enabled.
            Button(
                modifier = Modifier.align(Alignment.Start),
                onClick = onResendOTPClicked,
                contentPadding =
                    PaddingValues(
                        vertical = DimenDp.dimen0,
                        horizontal = DimenDp.dimen0
                    ),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                    ),
                enabled = resendOTPEnabled
            ) {
                Text(
                    text = stringResource(id = R.string.register_customer_resend_sms),
                    style = TextStyles.body.copy(color = Colors2.linkText),
                )
            }
            // Verify spans the full width and does nothing until isOTPValid is true.
            Button(
                modifier = Modifier.fillMaxWidth(1f).height(MobileBankWidgetSizes.buttonDefaultHeight),
                onClick = onVerifyOTPClicked,
                enabled = isOTPValid,
                shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
                contentPadding = PaddingValues(DimenDp.dimen12),
            ) {
                // During Loading a spinner replaces the label. In any other state the label gets
                // the remaining time in brackets, so "45" shows as the verify text followed by "
                // (45)".
                when (timerState) {
                    TimerState.Loading -> {
                        CircularProgressIndicator(
                            modifier = Modifier.wrapContentSize(Alignment.Center),
                            color = Colors2.progressColor
                        )
                    }

                    else -> {
                        Text(
                            text =
                                stringResource(
                                    id = R.string.register_customer_verify
                                ) +
                                    " ($otpRemainedTime)",
                            style =
                                TextStyles.body.copy(textAlign = TextAlign.Center),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Dialog shown when a dialog-type message of type Absent reaches the head of the queue. Both of
 * its buttons lead back to login.
 */
@Composable
fun HandleForgetPasswordState(
    context: Context,
    navigateToLogin: () -> Unit,
) {
    // callBack2 and buttonCallBack both call navigateToLogin, so either button leaves this
    // registration step.
    ViewModelUtils.MessageDialog(
        title = stringResource(id = R.string.forgetPasswordTitleMessage),
        okMessageDrawableColor = R.color.OKButtonBackGroundColorNormal,
        withCancel = true,
        message = stringResource(id = R.string.forgetPasswordErrorMessage),
        okMessage = stringResource(id = R.string.forgetPasswordActionTitle),
        icon = R.drawable.person_banner,
        iconColor = R.color.OKButtonBackGroundColorNormal,
        callBack2 = { navigateToLogin() },
        buttonCallBack = { navigateToLogin() },
    )
}
