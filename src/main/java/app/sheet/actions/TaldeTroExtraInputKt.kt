/*
 * Draws a transfer form's extra inputs in a centered column: a source description, a destination
 * description and a payment id field. The current inquiry event decides which description fields
 * appear. Each field only reports edits through its callback, so the caller owns the values and
 * passes them back in. Keyboard actions move focus through FocusKeyboardActions objects that are
 * remembered per focus manager.
 */
package app.sheet.actions

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import mob.banking.android.R

import app.compose.screens.FocusKeyboardActions
import app.transfer.events.TransferInquiryEvent
import app.transfer.events.SatnaTransferInquiryEvent
import app.transfer.events.SatchelDepositToSatnaTransferInquiryEvent
import app.transfer.events.PolTransferInquiryEvent
import app.transfer.events.SatchelDepositToPolTransferInquiryEvent
import app.transfer.events.DepositToTaldeTroInquiryEvent
import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent
import app.transfer.events.ScheduledDepositToDepositInquiryEvent
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.widgets.JCDescriptionWithSpeechRecognize
import mobile.module.compose.widgets.JCMobileBankTextField as mobileBankTextField
import mobile.module.compose.widgets.TitleText

@Composable
fun TaldeTroExtraInput(
    modifier: Modifier,
    currentStateEvent: TransferInquiryEvent,
    sourceDescription: TextFieldValue?,
    destinationDescription: TextFieldValue?,
    paymentId: TextFieldValue?,
    onSourceDescriptionChange: (TextFieldValue) -> Unit,
    onDestinationDescriptionChange: (TextFieldValue) -> Unit,
    onPaymentIdChanged: (TextFieldValue) -> Unit
) {
    // Read on each composition and used as the key for every remembered keyboard action below.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The source description is hidden for these four Satna and Pol events and shown for every
        // other event, including ones not named in this file.
        if (currentStateEvent != SatnaTransferInquiryEvent.INSTANCE
            && currentStateEvent != SatchelDepositToSatnaTransferInquiryEvent.INSTANCE
            && currentStateEvent != PolTransferInquiryEvent.INSTANCE
            && currentStateEvent != SatchelDepositToPolTransferInquiryEvent.INSTANCE
        ) {
            JCDescriptionWithSpeechRecognize(
                modifier = Modifier.padding(bottom = DimenDp.dimen16),
                title = stringResource(id = R.string.transfer_Description_Source),
                text = sourceDescription ?: TextFieldValue(""),
                hasTitle = true,
                imeAction = ImeAction.Next,
                hasMicrophone = false,
                keyboardActions = KeyboardActions(onNext = remember(focusManager) {
                    FocusKeyboardActions(focusManager, 22)
                }),
                callback = onSourceDescriptionChange
            )
        }
        // The three deposit events show both descriptions, the four Satna and Pol events show
        // neither, and every other event shows only the source.
        if (currentStateEvent == DepositToTaldeTroInquiryEvent.INSTANCE
            || currentStateEvent == SatchelDepositToTaldeTroInquiryEvent.INSTANCE
            || currentStateEvent == ScheduledDepositToDepositInquiryEvent.INSTANCE
        ) {
            JCDescriptionWithSpeechRecognize(
                modifier = Modifier.padding(bottom = DimenDp.dimen16),
                title = stringResource(id = R.string.transfer_Description_Destination),
                text = destinationDescription ?: TextFieldValue(""),
                hasTitle = true,
                imeAction = ImeAction.Next,
                hasMicrophone = false,
                keyboardActions = KeyboardActions(onDone = remember(focusManager) {
                    FocusKeyboardActions(focusManager, 23)
                }, onNext = remember(focusManager) {
                    FocusKeyboardActions(focusManager, 24)
                }),
                callback = onDestinationDescriptionChange
            )
        }
        // The payment id title and field are shown for every event.
        TitleText(
            text = stringResource(id = R.string.transfer_PaymentID),
            textColor = Colors2.title,
            modifier = Modifier.padding(bottom = DimenDp.dimen16Secondary)
        )
        mobileBankTextField(
            modifier = Modifier.fillMaxWidth()
                .height(Dimens.textFieldHeight)
                .border(
                    width = Dimens.borderWidth,
                    color = Colors2.border,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                ),
            placeholderText = "",
            value = paymentId ?: TextFieldValue(),
            onValueChange = onPaymentIdChanged,
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(onDone = remember(focusManager) {
                FocusKeyboardActions(focusManager, 25)
            })
        )
    }
}
