/*
 * Renders the extra inputs of a transfer inquiry form: an optional source description, an optional
 * destination description, and a payment ID field that is always shown. The current
 * TaldeTroInquiryStateEvent picks which description fields appear. For example,
 * SatnaTransferInquiryEvent shows only the payment ID, DepositToTaldeTroInquiryEvent shows all
 * three fields, and an event in neither list shows the source description and the payment ID. Each
 * field shows the value it is given and sends edits out through a callback. Keyboard actions chain
 * the fields top to bottom.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroInquiryStateEvent
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCDescriptionWithSpeechRecognize
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.TitleText

/**
 * The composable holds no text state of its own. A null value is shown as an empty TextFieldValue,
 * and each edit only reaches the matching callback. The caller must store the new value and pass
 * it back in, or the field will not change on screen.
 */
@Composable
fun TaldeTroExtraInput(
    modifier: Modifier = Modifier,
    currentStateEvent: TaldeTroInquiryStateEvent,
    sourceDescription: TextFieldValue?,
    destinationDescription: TextFieldValue?,
    paymentId: TextFieldValue?,
    onSourceDescriptionChange: (TextFieldValue) -> Unit,
    onDestinationDescriptionChange: (TextFieldValue) -> Unit,
    onPaymentIdChanged: (TextFieldValue) -> Unit,
) {
    // One focus manager, read from the composition, is shared by all the fields' keyboard actions.
    // Next moves focus downward to the following field, and Done clears focus, which ends the
    // chain.
    val focusManager: FocusManager = LocalFocusManager.current


    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Satna and Pol transfers have no source description
        if (currentStateEvent != TaldeTroInquiryStateEvent.SatnaTransferInquiryEvent
            && currentStateEvent != TaldeTroInquiryStateEvent.SatchelDepositToSatnaTransferInquiryEvent
            && currentStateEvent != TaldeTroInquiryStateEvent.PolTransferInquiryEvent
        )
        // The if above has no braces, so only this call depends on that condition. Its Next action
        // moves focus down, so the next field below takes input without a tap.
        JCDescriptionWithSpeechRecognize(
            modifier = Modifier.padding(bottom = MobileBankPaddings.standardPadding),
            placeholderText = stringResource(R.string.transfer_Description_Source),
            text = sourceDescription ?: TextFieldValue(),
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                },
            ),
            callback = onSourceDescriptionChange,
        )

        // Only deposit-to-deposit transfers have a destination description
        if (currentStateEvent == TaldeTroInquiryStateEvent.DepositToTaldeTroInquiryEvent
            || currentStateEvent == TaldeTroInquiryStateEvent.SatchelDepositToTaldeTroInquiryEvent
            || currentStateEvent == TaldeTroInquiryStateEvent.ScheduledDepositToTaldeTroInquiryEvent
        ) {
            // This field also uses ImeAction.Next, so focus moves on to the payment ID field.
            JCDescriptionWithSpeechRecognize(
                modifier = Modifier.padding(bottom = MobileBankPaddings.standardPadding),
                placeholderText = stringResource(R.string.transfer_Description_Destination),
                text = destinationDescription ?: TextFieldValue(),
                imeAction = ImeAction.Next,
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    },
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                callback = onDestinationDescriptionChange,
            )
        }

        // The payment ID label and field sit outside both conditions, so they render for every
        // state event.
        TitleText(
            text = stringResource(R.string.transfer_PaymentID),
            textColor = MobileBankColors.dimGray,
            modifier = Modifier.padding(bottom = MobileBankPaddings.internalWidgetsPadding),
        )

        // This field is last in the focus chain, so its Done action clears focus instead of moving
        // it. Its placeholder is blank because the TitleText above labels it.
        JCMobileBankTextField(
            value = paymentId ?: TextFieldValue(),
            onValueChange = onPaymentIdChanged,
            modifier = Modifier
                .fillMaxWidth()
                .height(MobileBankWidgetSizes.editTextDefaultHeight)
                .border(
                    width = MobileBankWidgetSizes.borderWidthDefault,
                    color = MobileBankColors.strokeColor,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
                ),
            placeholderText = "",
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                },
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TaldeTroExtraInputPreview() {
    // The preview uses DepositToTaldeTroInquiryEvent, so both description fields render. paymentId
    // is null so that the empty default is shown.
    TaldeTroExtraInput(
        currentStateEvent = TaldeTroInquiryStateEvent.DepositToTaldeTroInquiryEvent,
        sourceDescription = TextFieldValue(stringResource(id = R.string.description)),
        destinationDescription = TextFieldValue(stringResource(id = R.string.description)),
        paymentId = null,
        onSourceDescriptionChange = {},
        onDestinationDescriptionChange = {},
        onPaymentIdChanged = {},
    )
}
