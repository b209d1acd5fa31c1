/*
 * The route collects the view model's flows and wires text edits to its setters, then renders the
 * stateless screen. Pressing OK dispatches a click action whose failure path requests RECEIVE_SMS,
 * and the grant result comes back as another action. A held response is acted on during
 * composition: errors show a dialog, and a submit result with an OTP expire time clears the fields
 * and navigates. consumeShahkarError is then called after the composition commits.
 */
package app.ui.callbacks3

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.theme.DimenDp
import app.ui.layout.appLayoutWithHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel
import mobile.banking.viewmodel.MessageDialog
import kotlinx.coroutines.launch

@Composable
fun ShahkarAuthenticationRoute(
    model: ShahkarAuthenticationViewModel = hiltViewModel(),
    navigateToOTP: (EvrabexNavigationModel) -> Unit
) {

    val mobileNumber by model.mobileNumberFlow.collectAsStateWithLifecycle()
    val nationalCode by model.nationalCodeFlow.collectAsStateWithLifecycle()
    val enable by model.eventFlow.collectAsStateWithLifecycle()
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    // This value is nullable; when it is null, no dialog is shown and no navigation happens in
    // this composition.
    val response by model.queueFlow.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // The callback reports the permission result to the model; the composition's context must be
    // an Activity, or the cast throws.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        model.dispatchAction(
            RegisterUiAction.HandleRequestPermissionResult(
                activity = context as Activity,
                isGranted
            )
        )
    }

    // This runs on every recomposition while a response is held; message types other than the two
    // handled below are ignored.
    response?.response?.let {
        when (it.messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(it.uiComponentType, it.message)
            }

            DepositInquirySubmitAction.INSTANCE -> {
                // Navigation happens only when the view state carries an OTP expire time;
                // otherwise the submit result has no visible effect.
                viewState?.otpExpireTime?.let {
                    // launch returns immediately, so the field reset may finish after
                    // navigateToOTP has already been called.
                    model.viewModelScope.launch {
                        model.resetFields()
                    }
                    navigateToOTP(model.navigationFlow.value)
                }
            }
        }

        // SideEffect runs only after this composition succeeds, so consumption follows the dialog
        // or navigation issued above.
        SideEffect {
            model.consumeShahkarError()
        }
    }

    // Scroll is applied outermost, so the padding and the content scroll together.
    val contentModifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(horizontal = DimenDp.dimen32, vertical = DimenDp.dimen16)
        .fillMaxSize()

    ShahkarAuthenticationScreen(modifier = contentModifier,
        nationalCode = nationalCode,
        enable = enable,
        onNationalCodeChanged = model::setNationalCode,
        onPhoneNumberChanged = model::setPhoneNumber,
        phoneNumber = mobileNumber,
        onOkButtonClicked = {
            model.dispatchAction(
                RegisterUiAction.HandleShahkarOkButtonClick(
                    onFailure = { launcher.launch(Manifest.permission.RECEIVE_SMS) })
            )

        })
}

/**
 * Apart from two remembered interaction sources, all values and callbacks come from the caller.
 */
@Composable
fun ShahkarAuthenticationScreen(modifier: Modifier,
                                nationalCode: TextFieldValue,
                                phoneNumber: TextFieldValue,
                                enable: Boolean,
                                onNationalCodeChanged: (TextFieldValue) -> Unit,
                                onPhoneNumberChanged: (TextFieldValue) -> Unit,
                                onOkButtonClicked: () -> Unit,
) {

    // remember keeps the same sources across recompositions; one is passed for the list and one
    // for the card.
    val interactionSourceList = remember { MutableInteractionSource() }
    val interactionSourceCard = remember { MutableInteractionSource() }

    appLayoutWithHeader(title = stringResource(R.string.register_customer_title),
        content = {
            ShahkarAuthenticationScreen_Content(
                modifier = modifier,
                phoneNumber = phoneNumber,
                onPhoneNumberChange = onPhoneNumberChanged,
                nationalCode = nationalCode,
                onnationalCodeValueChange = onNationalCodeChanged,
                enable = enable,
                onOkButtonClick = onOkButtonClicked,
                interactionSourceList = interactionSourceList,
                interactionSourceCard = interactionSourceCard)
        })

}
