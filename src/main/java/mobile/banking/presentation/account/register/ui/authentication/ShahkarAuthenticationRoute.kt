/*
 * Shows the customer-registration form that asks for a national code and a mobile number, with all
 * state kept in the view model. The route collects the view model's flows and passes their values
 * into a stateless screen. It also takes the first queued response: an error is shown as a
 * message, and a submit result leads to the OTP screen once the view state has an OTP expiry time.
 * After each such response the route removes it from the queue. When the user presses continue on
 * a device without Google Play services, RECEIVE_SMS permission is requested before the form is
 * submitted.
 */
package mobile.banking.presentation.account.register.ui.authentication

import ui.nationalcardserial.FocusedIconContent
import android.Manifest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.login.ui.composables.LoginTextField
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.util.ToastUtil
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.typography
import mobile.module.compose.widgets.TitleText

/**
 * Connects the view model to ShahkarAuthenticationScreen and calls navigateToOTP with the view
 * model's current navigation model when the submit succeeds.
 */
@Composable
fun ShahkarAuthenticationRoute(
    viewModel: ShahkarAuthenticationViewModel = hiltViewModel(),
    navigateToOTP: (evrabexNavigationModel: EvrabexNavigationModel) -> Unit
) {
    val phoneNumber by viewModel.mobileNumberFlow.collectAsStateWithLifecycle()
    val nationalCode by viewModel.nationalCodeFlow.collectAsStateWithLifecycle()
    // The event flow is read as a Boolean and becomes the continue button's loading state.
    val shouldDisplayProgressBar by viewModel.eventFlow.collectAsStateWithLifecycle()
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    // Holds the response queued at the front, or null when there is none; a null response skips
    // all handling below, including removal.
    val responseStateMessage by viewModel.queueFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The permission launcher is registered during composition. On grant it submits the form; on
    // denial it only shows a fail toast, and nothing is submitted.
    val smsPermissionResult =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted)
                viewModel.submit()
            else
                ToastUtil.showToast(
                    context,
                    Toast.LENGTH_LONG,
                    context.getString(R.string.accessSMSPermissionDeny),
                    ToastUtil.ToastType.Fail
                )
        }

    // Each composition handles only the current front response. The later SideEffect removes it,
    // which lets the next queued response be handled on a later composition.
    responseStateMessage?.response?.also { response ->
        when (response.messageType) {
            // The error message is composed only while this response is at the front of the queue.
            ErrorTypes.INSTANCE -> {
                ShowErrorMessage(
                    uiComponentType = response.uiComponentType,
                    message = response.message
                )
            }

            // Navigation happens only when the view state holds an OTP expiry time. Otherwise this
            // response is still removed, and no navigation takes place.
            DepositInquirySubmitAction.INSTANCE -> {
                viewState?.otpExpireTime?.also {
                    // Input is cleared first, and then navigateToOTP receives the navigation
                    // flow's value at that moment.
                    viewModel.clearInputData()
                    navigateToOTP(viewModel.navigationFlow.value)
                }
            }

            else -> {}
        }
        // SideEffect runs after the composition is applied, so the queue is changed outside the
        // composition pass rather than during it.
        SideEffect { viewModel.removeFirstEvent() }
    }

    ShahkarAuthenticationScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MobileBankPaddings.superLargePadding,
                vertical = MobileBankPaddings.standardPadding,
            )
            .fillMaxSize(),
        nationalCode = nationalCode,
        phoneNumber = phoneNumber,
        showProgressbar = shouldDisplayProgressBar,
        onNationalCodeChanged = { viewModel.nationalCodeState.value = it },
        onPhoneNumberChanged = { viewModel.mobileNumberState.value = it },
        onOkButtonClicked = {
            // Without Play Services the SMS code is read directly, which needs the RECEIVE_SMS permission
            if (viewModel.canSubmit && !viewModel.hasGooglePlayServices()) {
                // If the permission is already granted, the code falls through to
                // viewModel.submit(). When Play services are present, or canSubmit is false, the
                // permission check is skipped entirely.
                if (!viewModel.hasSmsPermission()) {
                    smsPermissionResult.launch(Manifest.permission.RECEIVE_SMS)
                    // Returns without submitting. Submission then depends on the launcher's result
                    // callback.
                    return@ShahkarAuthenticationScreen
                }
            }
            viewModel.submit()
        }
    )
}

/**
 * Stateless form: it reads only its parameters and reports edits and clicks through callbacks. The
 * route and the preview therefore supply all values.
 */
@Composable
fun ShahkarAuthenticationScreen(
    modifier: Modifier = Modifier,
    nationalCode: TextFieldValue,
    phoneNumber: TextFieldValue,
    showProgressbar: Boolean,
    onNationalCodeChanged: (TextFieldValue) -> Unit,
    onPhoneNumberChanged: (TextFieldValue) -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    // Each field gets its own remembered interaction source, so each trailing icon follows the
    // focus of its own field and the source survives recomposition.
    val nationalCodeInteractionSource = remember { MutableInteractionSource() }
    val phoneNumberInteractionSource = remember { MutableInteractionSource() }

    AppLayoutWithHeader(
        title = stringResource(id = R.string.register_customer_title)
    ) {

        // The stepper marks the INFORMATION registration step as the current one.
        JCEvrabexStepper(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MobileBankPaddings.standardPadding),
            currentStep = NeobankRegistrationStep.INFORMATION.id
        )

        // The caller's modifier is applied to this column, not to the header layout. The route's
        // scrolling and padding therefore affect only the form below the stepper.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = modifier
        ) {
            Spacer(
                modifier = Modifier.height(MobileBankPaddings.screenIconPadding)
            )
            Image(
                painter = painterResource(id = R.drawable.phone_number_login),
                contentDescription = stringResource(id = R.string.empty),
                modifier = Modifier.size(
                    width = MobileBankWidgetSizes.screenIconWidth,
                    height = MobileBankWidgetSizes.screenIconHeight
                ),
                colorFilter = ColorFilter.tint(color = MobileBankColors.dimGray)
            )
            TitleText(
                text = stringResource(id = R.string.register_customer_shahkar_authentication_description),
                modifier = Modifier.padding(vertical = MobileBankPaddings.standardPadding),
                style = typography.h6.copy(fontWeight = FontWeight.Medium)
            )

            // Both callbacks pass the new TextFieldValue upward. The field changes only when the
            // caller feeds a new value back in.
            LoginTextField(
                interactionSource = nationalCodeInteractionSource,
                value = nationalCode,
                placeholder = stringResource(id = R.string.register_customer_national_code_title),
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
                leadingIcon = { },
                trailingIcon = {
                    FocusedIconContent(nationalCodeInteractionSource, 7)()
                },
                onValueChange = { onNationalCodeChanged(it) }
            )

            Spacer(Modifier.height(MobileBankPaddings.standardPadding))

            // Set up the same way as the national code field, with its own interaction source and
            // change callback.
            LoginTextField(
                interactionSource = phoneNumberInteractionSource,
                value = phoneNumber,
                placeholder = stringResource(id = R.string.register_customer_phone_title),
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
                leadingIcon = { },
                trailingIcon = {
                    FocusedIconContent(phoneNumberInteractionSource, 8)()
                },
                onValueChange = { onPhoneNumberChanged(it) }
            )

            Spacer(Modifier.height(MobileBankPaddings.standardPadding))

            // While showProgressbar is true the button is shown in its loading state. Clicks are
            // forwarded unchanged to onOkButtonClicked.
            LoginOkButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(id = R.string.cmd_continue),
                isLoading = showProgressbar,
                onClick = { onOkButtonClicked() }
            )
        }
    }
}

/**
 * Renders the screen with empty fields, no loading and no-op callbacks, so no view model is
 * needed.
 */
@Preview
@Composable
private fun ShahkarAuthenticationPreview() {
    ShahkarAuthenticationScreen(
        modifier = Modifier.fillMaxSize(),
        nationalCode = TextFieldValue(),
        phoneNumber = TextFieldValue(),
        showProgressbar = false,
        onNationalCodeChanged = {},
        onPhoneNumberChanged = {},
        onOkButtonClicked = {}
    )
}
