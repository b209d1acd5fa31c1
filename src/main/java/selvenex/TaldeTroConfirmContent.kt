package selvenex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.transfer.events.OtpState
import loan.event.Response2
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.OkButton
import app.ui.widgets.JCKeyValue as keyValue

/*
 * Written from their caller (TaldeTroConfirmScreenKt, the second confirm route): its names for the queue's head
 * message (message: the Response2; type, action and text: its message type, display kind and text) and for the
 * record the success dialog's detail opens (transferType: the stored report record's id, as the live route passes).
 */
val ResponseStateMessage.message: Response2 get() = response
val Response2.type get() = messageType
val Response2.action get() = uiComponentType
val Response2.text: CharSequence? get() = message
val TaldeTroViewState.transferType: Int? get() = reportRecordId

/**
 * Written from its caller (TaldeTroConfirmScreen of the second copy): the confirm page under the header, as the live
 * screen lays it out: the source deposit, the preview of the confirm event, and the OK and correction buttons.
 */
@Composable
fun TaldeTroConfirmContent(
    state: TaldeTroViewState?,
    otpState: OtpState?,
    onConfirm: () -> Unit,
    backToInquiry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(MobileBankPaddings.standardPadding)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        state?.sourceDeposit?.number?.let {
            keyValue(
                modifier = Modifier.padding(bottom = MobileBankPaddings.standardPadding),
                title = stringResource(R.string.transfer_Source),
                value = it
            )
        }
        when (otpState) {
            TaldeTroConfirmStateEvent.DepositToTaldeTroConfirmEvent -> DepositToDepositPreview(state)
            TaldeTroConfirmStateEvent.DepositToDigitalTransferConfirmEvent -> DepositToDigitalPreview(state)
            TaldeTroConfirmStateEvent.PayaTransferConfirmEvent -> DepositToPayaPreview(state)
            TaldeTroConfirmStateEvent.SatnaTransferConfirmEvent -> DepositToSatnaPreview(state)
            TaldeTroConfirmStateEvent.PolTransferConfirmEvent -> DepositToPolPreview(state)
            TaldeTroConfirmStateEvent.SatchelSatnaConfirmEvent -> SatchelDepositToSatnaPreview(state)
            TaldeTroConfirmStateEvent.SatchelPayaConfirmEvent -> SatchelDepositToPayaPreview(state)
            TaldeTroConfirmStateEvent.SatchelDepositToDraroNorEvent -> SatchelDepositToDepositPreview(state)
            TaldeTroConfirmStateEvent.DepositToDepositScheduledTransferConfirmEvent -> ScheduledToDepositPreview(state)
            TaldeTroConfirmStateEvent.ScheduledPayaConfirmEvent -> ScheduledToPayaPreview(state)
            else -> {}
        }
        Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            OkButton(
                modifier = Modifier.align(Alignment.CenterEnd).fillMaxWidth(0.48f),
                buttonText = stringResource(R.string.cmd_Ok),
                buttonTextColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                backgroundColor = Color.White,
                onClick = onConfirm
            )
            OkButton(
                modifier = Modifier.align(Alignment.CenterStart).fillMaxWidth(0.48f),
                buttonText = stringResource(R.string.cmd_correction),
                buttonTextColor = Color.White,
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                border = BorderStroke(MobileBankWidgetSizes.borderWidth, colorResource(R.color.OKButtonBackGroundColorNormal)),
                onClick = backToInquiry
            )
        }
    }
}
