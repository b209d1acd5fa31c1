/*
 * A suspend function object that maps a string event name to an inquiry event singleton, and that
 * singleton to a TransferConfirmEvent. It then writes the result into the view model adapter's
 * delegate, treated as a mutable Compose state. The lookup runs in two steps: string to inquiry
 * object, then object to confirm constant. An unrecognised name flows through both steps as null
 * and clears the published value.
 */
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
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel

/**
 * Turns an event name into its confirm event and publishes it as the view model's selected event
 * (the adapter's delegate state).
 */
class InquiryEventLambda(
    val viewModel: TaldeTroConfirmViewModel,
    val eventName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // String matching is exact and case-sensitive, so "payaTransferInquiryEvent" matches but
        // "PayaTransferInquiryEvent" does not.
        val transferInquiryEvent = if (eventName == "payaTransferInquiryEvent") {
            PayaTransferInquiryEvent.INSTANCE
        } else if (eventName == "depositToDigitalTransferInquiryEvent") {
            DepositToDigitalTransferInquiryEvent.INSTANCE
        } else if (eventName == "depositToTaldeTroInquiryEvent") {
            DepositToTaldeTroInquiryEvent.INSTANCE
        } else if (eventName == "polTransferInquiryEvent") {
            PolTransferInquiryEvent.INSTANCE
        } else if (eventName == "satnaTransferInquiryEvent") {
            SatnaTransferInquiryEvent.INSTANCE
        } else if (eventName == "SatchelDepositToTaldeTroInquiryEvent") {
            SatchelDepositToTaldeTroInquiryEvent.INSTANCE
        } else if (eventName == "SatchelDepositToPayaTransferInquiryEvent") {
            SatchelDepositToPayaTransferInquiryEvent.INSTANCE
        } else if (eventName == "SatchelDepositToSatnaTransferInquiryEvent") {
            SatchelDepositToSatnaTransferInquiryEvent.INSTANCE
        } else if (eventName == "ScheduledDepositToTaldeTroInquiryEvent") {
            ScheduledDepositToDepositInquiryEvent.INSTANCE
        } else if (eventName == "ScheduledDepositToPayaTransferInquiryEvent") {
            ScheduledDepositToPayaInquiryEvent.INSTANCE
        } else if (eventName == "SatchelDepositToPolTransferInquiryEvent") {
            SatchelDepositToPolTransferInquiryEvent.INSTANCE
        } else {
            // Any other name, including an empty string, yields null here.
            null
        }

        // Branches compare with equals against the singleton instances; a null from the lookup
        // falls through to else.
        val transferConfirmEvent = when (transferInquiryEvent) {
            DepositToTaldeTroInquiryEvent.INSTANCE -> TransferConfirmEvent.DEPOSIT_TO_DEPOSIT
            DepositToDigitalTransferInquiryEvent.INSTANCE -> TransferConfirmEvent.DEPOSIT_TO_DIGITAL
            PayaTransferInquiryEvent.INSTANCE -> TransferConfirmEvent.PAYA
            PolTransferInquiryEvent.INSTANCE -> TransferConfirmEvent.POL
            SatchelDepositToTaldeTroInquiryEvent.INSTANCE -> TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT
            SatchelDepositToPayaTransferInquiryEvent.INSTANCE -> TransferConfirmEvent.SATCHEL_PAYA
            SatchelDepositToSatnaTransferInquiryEvent.INSTANCE -> TransferConfirmEvent.SATCHEL_SATNA
            SatnaTransferInquiryEvent.INSTANCE -> TransferConfirmEvent.SATNA
            ScheduledDepositToDepositInquiryEvent.INSTANCE -> TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED
            ScheduledDepositToPayaInquiryEvent.INSTANCE -> TransferConfirmEvent.SCHEDULED_PAYA
            SatchelDepositToPolTransferInquiryEvent.INSTANCE -> TransferConfirmEvent.SATCHEL_POL
            else -> null
        }

        // The cast is unchecked, so a delegate that is not a MutableState fails at runtime with
        // ClassCastException. For example, an unknown event name sets the value to null.
        @Suppress("UNCHECKED_CAST")
        (viewModel.adapter.delegate as MutableState<Any?>).value = transferConfirmEvent
    }
}
