/*
 * Builds the login OTP step. The route collects the view model's code field, load state, resend
 * countdown, view state and event queue, and hands them to LoginOTPScreen. The screen draws the
 * form and reports edits, verify clicks and resend clicks back to the model. While the model is
 * enabled, the route also listens for the OTP SMS and, once a code arrives, fills the field and
 * submits it. Changes in view state drive navigation: a cleared OTP returns to the main login, and
 * either verification success clears the session and opens services.
 */
package mobile.banking.presentation.account.login.ui.otp

import android.content.Intent
import android.content.IntentFilter
import android.provider.Telephony
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import app.chargetype.AppDefaults
import app.banking.select.SelectActivityContract
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import mob.banking.android.R
import mobile.banking.compose.widgets.AppBackgroundWithTexture
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.login.ui.composables.LoginTextField
import mobile.module.compose.widgets.JCResendOTPWithTimer
import loan.event.ErrorTypes
import mobile.auth.otp.OtpClearedState
import mobile.auth.otp.OtpResendState
import mobile.auth.otp.VerifyCoreOtpSuccess
import mobile.auth.otp.VerifyShahkarOtpSuccess
import mobile.banking.sms.OTPSMSReceiver
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.session.AppSession
import app.theme.DimenDp
import app.ui.widgets.LoadState2

/**
 * Collects the view model state, listens for the OTP SMS and shows [LoginOTPScreen].
 */
@Composable
fun LoginOTPRoute(
	model: LoginOTPViewModel = hiltViewModel<LoginOTPViewModel>(),
	navigateToServicesActivity: () -> Unit,
	navigateToMainLogin: () -> Unit
) {
	val context = LocalContext.current

	// These flows are collected with lifecycle awareness, so collection pauses while the screen is
	// below the started state.
	val otpInput by model.otpInputField.collectAsStateWithLifecycle()
	val loadingState by model.loadingStateView.collectAsStateWithLifecycle()
	val resendSeconds by model.resendSecondsView.collectAsStateWithLifecycle()
	val loginState by model.getViewStateFlow().collectAsStateWithLifecycle()
	val event by model.getQueueFlow().collectAsStateWithLifecycle()

	// Only the head of the queue is handled per composition, and SideEffect removes it after
	// composition commits, so the next queued event appears on the following recomposition.
	event?.response?.let {
		// Only events of this message type get a visible message; all other events are still
		// removed from the queue without being shown.
		if (it.messageType == ErrorTypes.INSTANCE)
		{
			ShowErrorMessage(
				it.uiComponentType,
				it.message
			)
		}

		SideEffect {
			model.removeFirstEvent()
		}
	}

	// Keyed on loginState, so each navigation runs once per new state instead of on every
	// recomposition; states other than the three listed do nothing here.
	LaunchedEffect(loginState) {
		when (loginState) {
			OtpClearedState -> {
				navigateToMainLogin()
			}

			is VerifyCoreOtpSuccess,
			is VerifyShahkarOtpSuccess -> {
				// The session is cleared before leaving for services, in that order, for both
				// success types.
				AppSession.clear()

				navigateToServicesActivity()
			}

			else -> {}
		}
	}

	// When isEnabled turns false, this whole branch leaves composition, and its DisposableEffect
	// unregisters whichever receiver was registered.
	if (model.isEnabled) {
		// use modern API if are possible
		val availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

		// Any result other than SUCCESS, such as services being missing, outdated or disabled,
		// takes the fallback receiver branch.
		if (availability == ConnectionResult.SUCCESS) {
			val client = remember<SmsRetrieverClient> { SmsRetriever.getClient(context) }

			// Because of remember, the consent requests start once per entry into this branch, not
			// on each recomposition. For example, the numbers "A", "B", "A" become two
			// startSmsUserConsent calls.
			val tasks = remember {
				return@remember mutableListOf<Task<Void?>>().apply {
					// Duplicate sender numbers are removed first, so no number gets two consent
					// requests (as the registration OTP route does).
					(AppUtils.configHolder.getPreLoginConfig()?.bankSMSNumbers
						?: arrayListOf(*AppDefaults.noItems))
						.distinct()
						.forEach {
							add(client.startSmsUserConsent(it))
						}
				}
			}

			// The core template comes first and the Shahkar template second. A missing config
			// leaves an empty template in that slot, so the list always holds two entries for
			// SelectActivityContract.
			val filter = listOf(*
				arrayOf(
					AppUtils.configHolder.getPreLoginConfig()?.activationCoreSMSTemplate
						?: "",
					AppUtils.configHolder.getPreLoginConfig()?.activationShahkarSMSTemplate
						?: ""
				)
			)

			// The launcher is registered during composition, before any receiver can pass it an
			// intent; onResult runs when the launched activity returns.
			val launcher = rememberLauncherForActivityResult(
				contract = SelectActivityContract(filter),
				onResult = { result ->
					// The SMS mode of the contract gives the code found in the message, or "".
					val otp = result as String
					if (otp.isNotEmpty()) {
						// The code is written into the field first and then submitted, the same
						// order the fallback receiver uses.
						model.onOtpChanged(
							TextFieldValue(
								text = otp
							)
						)

						model.submitOtp()
					}
				}
			)

			val smsReceiver = remember {
				// Remembered so that registering and unregistering in the effect below act on the
				// same instance; every intent this receiver hands over goes straight to the
				// launcher.
				SMSVerificationReceiver { intent -> launcher.launch(intent) }
			}

			DisposableEffect(smsReceiver) {
				// Only senders holding SmsRetriever.SEND_PERMISSION can deliver
				// SMS_RETRIEVED_ACTION here. The receiver is exported because that broadcast comes
				// from Play services, which is another app.
				ContextCompat.registerReceiver(
					context,
					smsReceiver,
					IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
					SmsRetriever.SEND_PERMISSION,
					null,
					ContextCompat.RECEIVER_EXPORTED
				)

				onDispose {
					context.unregisterReceiver(smsReceiver)
				}
			}
		} else {
			// use fallback API otherwise
			val smsBroadcastReceiver = remember {
				OTPSMSReceiver {
					// The value is cast to a nullable Intent, so a null value or a missing
					// "verificationCode" extra both give a null code.
					val receivedOtp = (it as Intent?)?.extras?.getString("verificationCode")

					// Nothing is written or submitted unless AppUtils.hasText accepts the code.
					if (AppUtils.hasText(receivedOtp)) {
						model.onOtpChanged(
							TextFieldValue(
								text = receivedOtp!!
							)
						)

						model.submitOtp()
					}
				}
			}

			DisposableEffect(smsBroadcastReceiver) {
				// Listens for the system SMS-received broadcast instead of the consent flow, and
				// is unregistered on dispose like the branch above.
				ContextCompat.registerReceiver(
					context,
					smsBroadcastReceiver,
					IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION),
					ContextCompat.RECEIVER_EXPORTED
				)

				onDispose {
					context.unregisterReceiver(smsBroadcastReceiver)
				}
			}
		}
	}

	// The scroll modifier comes before the padding, so the padded content scrolls as one block.
	// isResending is true only while the view state equals OtpResendState.
	LoginOTPScreen(
		modifier = Modifier
			.verticalScroll(rememberScrollState())
			.padding(
				horizontal = DimenDp.dimen32,
				vertical = DimenDp.dimen16
			)
			.fillMaxSize(),
		isResending = loginState == OtpResendState,
		hintText = model.autoFillHint,
		isEnabled = model.isEnabled,
		otp = otpInput,
		otpRemainedTime = resendSeconds,
		timerState = loadingState,
		onOTPChanged = model::onOtpChanged,
		onResendOTPClicked = model::resendOTP,
		onVerifyOTPClicked = model::submitOtp
	)
}

@Composable
fun LoginOTPScreen(
	modifier: Modifier = Modifier,
	isResending: Boolean,
	hintText: AnnotatedString,
	isEnabled: Boolean,
	otp: TextFieldValue,
	otpRemainedTime: String,
	timerState: LoadState2,
	onOTPChanged: (TextFieldValue) -> Unit,
	onResendOTPClicked: () -> Unit,
	onVerifyOTPClicked: () -> Unit
) {
	val interactionSource = remember { MutableInteractionSource() }
	// A new FocusRequester is made whenever isEnabled changes, and the effect keyed on the same
	// value asks for focus only after the field becomes enabled.
	val focusRequester = remember(isEnabled) { FocusRequester() }

	LaunchedEffect(isEnabled) {
		if (isEnabled) {
			focusRequester.requestFocus()
		}
	}

	// The login screens' textured background with the OTP form (logo, hint, code field, verify
	// button, resend row with its countdown), as the registration OTP twin lays it out.
	AppBackgroundWithTexture {
		Column(
			modifier = modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			JCLoginTitleLogoImageView(modifier = Modifier.padding(bottom = DimenDp.dimen16))
			Text(
				text = hintText,
				modifier = Modifier.padding(vertical = DimenDp.dimen16),
				color = Colors2.contentColor,
				fontSize = TextStyles.titleFontSize,
				textAlign = TextAlign.Center,
				style = LocalTextStyle.current.copy(textDirection = TextDirection.ContentOrRtl)
			)
			// The focused-colour border and the transparent cursor leave only the digits visible,
			// and the number keyboard ends with a Done action. The field accepts input only while
			// isEnabled is true.
			LoginTextField(
				modifier = Modifier
					.border(
						width = Dimens.borderWidth,
						color = colorResource(R.color.login_focused_color),
						shape = RoundedCornerShape(PaddingDp.padding10)
					)
					.focusRequester(focusRequester),
				interactionSource = interactionSource,
				value = otp,
				placeholder = "",
				imeAction = ImeAction.Done,
				enabled = isEnabled,
				keyboardType = KeyboardType.Number,
				cursorColor = SolidColor(Color.Transparent),
				onValueChange = onOTPChanged
			)
			Spacer(modifier = Modifier.height(DimenDp.dimen16))
			// The OK button's loading flag follows isResending, not verification, and a click
			// calls the verify callback.
			LoginOkButton(
				modifier = Modifier.padding(bottom = DimenDp.dimen16).fillMaxWidth(),
				buttonText = stringResource(id = R.string.cmd_Ok),
				isLoading = isResending,
				onClick = onVerifyOTPClicked
			)
			// The resend row shows the countdown string and the load state taken from the model,
			// and sends resend clicks back to it.
			JCResendOTPWithTimer(
				timer = otpRemainedTime,
				timerState = timerState,
				onResendOTPClick = onResendOTPClicked
			)
		}
	}
}
