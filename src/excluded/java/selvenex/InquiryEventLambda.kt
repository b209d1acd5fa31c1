package selvenex

import app.transfer.events.DepositToTaldeTroInquiryEvent
import app.transfer.events.DepositToDigitalTransferInquiryEvent
import app.transfer.events.PayaTransferInquiryEvent
import app.transfer.events.PolTransferInquiryEvent
import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent
import app.transfer.events.SatchelDepositToPayaTransferInquiryEvent
import app.transfer.events.SatchelDepositToPolTransferInquiryEvent
import app.transfer.events.SatchelDepositToSatnaTransferInquiryEvent
import app.transfer.events.SatnaTransferInquiryEvent
import app.transfer.events.ScheduledDepositToDepositInquiryEvent
import app.transfer.events.ScheduledDepositToPayaInquiryEvent
import app.transfer.events.TransferConfirmEvent
import kotlinx.coroutines.CoroutineScope
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel

/**
 * Turns an event name into its confirm event and publishes it on the view model's
 * confirmEventFlow.
 */
class InquiryEventLambda(
    val viewModel: TaldeTroConfirmViewModel,
    val eventName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Names must match exactly, including case. The first five start lowercase and the Satchel
        // and Scheduled ones start uppercase. The Scheduled names contain "Transfer", although the
        // objects they select do not.
        val transferInquiryEvent = if (eventName == "payaTransferInquiryEvent") {
            PayaTransferInquiryEvent
        } else if (eventName == "depositToDigitalTransferInquiryEvent") {
            DepositToDigitalTransferInquiryEvent
        } else if (eventName == "depositToTaldeTroInquiryEvent") {
            DepositToTaldeTroInquiryEvent
        } else if (eventName == "polTransferInquiryEvent") {
            PolTransferInquiryEvent
        } else if (eventName == "satnaTransferInquiryEvent") {
            SatnaTransferInquiryEvent
        } else if (eventName == "SatchelDepositToTaldeTroInquiryEvent") {
            SatchelDepositToTaldeTroInquiryEvent
        } else if (eventName == "SatchelDepositToPayaTransferInquiryEvent") {
            SatchelDepositToPayaTransferInquiryEvent
        } else if (eventName == "SatchelDepositToSatnaTransferInquiryEvent") {
            SatchelDepositToSatnaTransferInquiryEvent
        } else if (eventName == "ScheduledDepositToTaldeTroInquiryEvent") {
            ScheduledDepositToDepositInquiryEvent
        } else if (eventName == "ScheduledDepositToPayaTransferInquiryEvent") {
            ScheduledDepositToPayaInquiryEvent
        } else if (eventName == "SatchelDepositToPolTransferInquiryEvent") {
            SatchelDepositToPolTransferInquiryEvent
        } else {
            null
        }

        // Each inquiry event has exactly one confirm event, so a new name needs a case both above
        // and here.
        val transferConfirmEvent = when (transferInquiryEvent) {
            DepositToTaldeTroInquiryEvent -> TransferConfirmEvent.DEPOSIT_TO_DEPOSIT
            DepositToDigitalTransferInquiryEvent -> TransferConfirmEvent.DEPOSIT_TO_DIGITAL
            PayaTransferInquiryEvent -> TransferConfirmEvent.PAYA
            PolTransferInquiryEvent -> TransferConfirmEvent.POL
            SatchelDepositToTaldeTroInquiryEvent -> TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT
            SatchelDepositToPayaTransferInquiryEvent -> TransferConfirmEvent.SATCHEL_PAYA
            SatchelDepositToSatnaTransferInquiryEvent -> TransferConfirmEvent.SATCHEL_SATNA
            SatnaTransferInquiryEvent -> TransferConfirmEvent.SATNA
            ScheduledDepositToDepositInquiryEvent -> TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED
            ScheduledDepositToPayaInquiryEvent -> TransferConfirmEvent.SCHEDULED_PAYA
            SatchelDepositToPolTransferInquiryEvent -> TransferConfirmEvent.SATCHEL_POL
            null -> null
        }

        // An unrecognised name still writes null, replacing any earlier confirm event in the flow.
        viewModel.viewStateHolder.confirmEventFlow.value = transferConfirmEvent
    }
}
