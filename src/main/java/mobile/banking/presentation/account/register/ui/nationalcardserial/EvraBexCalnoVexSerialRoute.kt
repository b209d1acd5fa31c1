/*
 * Shows the national card serial registration step and connects it to its view model. The route
 * gathers four view-model flows as lifecycle-aware state: the serial text, the loading flag, the
 * view state and the pending response. It passes these to a stateless screen, which reports edits
 * and button clicks back through callbacks. A response of error type is shown as a message. One of
 * submit type, checked whenever the view state changes, hands the view model's navigation model to
 * the video-authentication callback.
 */
package mobile.banking.presentation.account.register.ui.nationalcardserial

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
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
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.TitleText

@Composable
fun EvraBexCalnoVexSerialRoute(
    model: EvraBexCalnoVexSerialViewModel = hiltViewModel(),
    navigateToVideoAuthentication: (navigationModel: EvrabexNavigationModel) -> Unit
) {
    // The field reads from serialField, but edits are written to serialFieldState further down.
    val calnoVexSerial by model.serialField.collectAsStateWithLifecycle()
    // This flow feeds the button's loading indicator.
    val shouldDisplayProgressBar by model.eventFlow.collectAsStateWithLifecycle()
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    // A null value means no response is pending, so nothing is shown and nothing is removed.
    val responseStateMessage by model.queueFlow.collectAsStateWithLifecycle()

    // Only ErrorTypes.INSTANCE draws anything here. Every other message type, including the submit
    // type that drives navigation, falls into the empty branch.
    responseStateMessage?.response?.let { response ->
        response.apply {
            when (messageType) {
                ErrorTypes.INSTANCE -> ShowErrorMessage(
                    uiComponentType = uiComponentType,
                    message = message,
                )

                else -> {}
            }
        }
        // SideEffect runs after each composition that succeeds while a response is present. So
        // removeFirstEvent is called once the response has been rendered, and it is not called
        // when composition is abandoned.
        SideEffect {
            model.removeFirstEvent()
        }
    }

    // Keyed on viewState, so this block restarts only when the view state changes. A new response
    // alone does not restart it, and it reads whatever response is current at that moment.
    LaunchedEffect(viewState) {
        if (responseStateMessage != null) {
            // Navigation happens only for the submit type. A null response or an error response
            // leaves the user on this step.
            if (responseStateMessage?.response?.messageType == DepositInquirySubmitAction.INSTANCE) {
                navigateToVideoAuthentication(model.navigationModel)
            }
        }
    }

    // customerExist comes straight from the navigation model and may be null. It is passed to the
    // stepper unchanged.
    EvraBexCalnoVexSerialScreen(
        model.navigationModel.customerExist,
        calnoVexSerial = calnoVexSerial,
        onCalnoVexSerialChanged = { model.serialFieldState.value = it },
        isCardSerialLoading = shouldDisplayProgressBar,
        onOkButtonClicked = { model.fireStateEvent() },
    )

}

/**
 * Holds no state of its own apart from a remembered interaction source. Everything else arrives as
 * parameters, so the preview can drive it with fixed values.
 */
@Composable
fun EvraBexCalnoVexSerialScreen(
    customerExist: Boolean?,
    calnoVexSerial: TextFieldValue,
    onCalnoVexSerialChanged: (TextFieldValue) -> Unit,
    isCardSerialLoading: Boolean,
    onOkButtonClicked: () -> Unit
) {
    // Remembered so the same source survives recomposition. The text field and its trailing icon
    // share it, which lets the icon see the field's interactions.
    val cardSerialInteractionSource = remember { MutableInteractionSource() }
    AppLayoutWithHeader(
        title = stringResource(
            R.string.register_customer_title,
        ),
    ) {

        // Marks NATIONAL_CARD_ID as the current step. customerExist goes to the stepper alongside
        // the step.
        JCEvrabexStepper(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = MobileBankPaddings.standardPadding,
                ),
            customerExist,
            currentStep = NeobankRegistrationStep.NATIONAL_CARD_ID.id
        )

        // Vertical scrolling keeps the button reachable when the content is taller than the
        // screen.
        Column(
            modifier = Modifier
                .padding(horizontal = MobileBankPaddings.superLargePadding, vertical = MobileBankPaddings.standardPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

            Image(
                modifier = Modifier.padding(bottom = MobileBankPaddings.widgetSpace),
                painter = painterResource(R.drawable.nation_card_serial), contentDescription = ""
            )

            // ImeAction.Done only sets the keyboard action. Submitting happens solely through the
            // button's onClick.
            LoginTextField(
                placeholder = stringResource(R.string.national_card_serial),
                imeAction = ImeAction.Done,
                value = calnoVexSerial,
                onValueChange = { onCalnoVexSerialChanged(it) },
                interactionSource = cardSerialInteractionSource,
                trailingIcon = { calnoVexSerialIcon(cardSerialInteractionSource) }
            )

            Spacer(Modifier.height(MobileBankPaddings.standardPadding))


            TitleText(
                modifier = Modifier.padding(bottom = MobileBankPaddings.standardPadding),
                text = stringResource(R.string.digital_authentication_cardSerial_banner),
                textColor = MobileBankColors.dimGray,
                Int.MAX_VALUE,
                textAlign = TextAlign.Right
            )

            // isLoading comes from the view model's event flow. The onClick lambda just forwards
            // to onOkButtonClicked.
            LoginOkButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(id = R.string.cmd_continue),
                isLoading = isCardSerialLoading,
                onClick = { onOkButtonClicked() },
            )
        }

    }
}

/**
 * Renders the screen with a fixed sample serial, customerExist set to false and no loading.
 */
@Preview
@Composable
private fun EvraBexCalnoVexSerialScreenPreview() {
    EvraBexCalnoVexSerialScreen(
        customerExist = false,
        calnoVexSerial = TextFieldValue("2pfsfsff"),
        onCalnoVexSerialChanged = {},
        isCardSerialLoading = false,
        onOkButtonClicked = {}
    )
}
