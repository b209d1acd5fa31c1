/*
 * Maps an inquiry step's event name to the matching confirm event, holds it in a state flow, and
 * answers per-transfer questions from it. initConfirmStateEvent must run first: until it sets a
 * value, needsTwoFactor and shouldSupportBank both see null and return false. needsTwoFactor picks
 * which inquiry response in the TaldeTroViewState to read based on that event, while
 * shouldSupportBank depends on the event alone. The extension at the end turns the held event into
 * a TransferConfirmEvent constant.
 */
package mobile.banking.presentation.transfer.deposit.ui.confirm

import app.transfer.events.TransferConfirmEvent
import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroInquiryStateEvent
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState

class TaldeTroConfirmInteractionManager {
    /**
     * Null until initConfirmStateEvent runs, and null again whenever parsing yields null; only
     * this class writes it, callers get the read-only view below.
     */
    private val _confirmStateEvent: MutableStateFlow<TaldeTroConfirmStateEvent?> = MutableStateFlow(null)
    val confirmStateEvent: StateFlow<TaldeTroConfirmStateEvent?> = _confirmStateEvent
    fun initConfirmStateEvent(inquiryStateEventName: String?) {
        // Whatever the parse returns, including null, selects the branch below; null yields a null
        // confirm event.
        val stateEvent = TaldeTroInquiryStateEvent.parseStateEventFromEventName(inquiryStateEventName)
        // One confirm event per inquiry event; for example ScheduledDepositToTaldeTroInquiryEvent
        // becomes DepositToDepositScheduledTransferConfirmEvent, and
        // SatchelDepositToTaldeTroInquiryEvent becomes SatchelDepositToDraroNorEvent.
        val confirm = when (stateEvent) {
            TaldeTroInquiryStateEvent.DepositToTaldeTroInquiryEvent -> TaldeTroConfirmStateEvent.DepositToTaldeTroConfirmEvent
            TaldeTroInquiryStateEvent.DepositToDigitalTransferInquiryEvent -> TaldeTroConfirmStateEvent.DepositToDigitalTransferConfirmEvent
            TaldeTroInquiryStateEvent.PayaTransferInquiryEvent -> TaldeTroConfirmStateEvent.PayaTransferConfirmEvent
            TaldeTroInquiryStateEvent.PolTransferInquiryEvent -> TaldeTroConfirmStateEvent.PolTransferConfirmEvent
            TaldeTroInquiryStateEvent.SatchelDepositToTaldeTroInquiryEvent -> TaldeTroConfirmStateEvent.SatchelDepositToDraroNorEvent
            TaldeTroInquiryStateEvent.SatchelDepositToPayaTransferInquiryEvent -> TaldeTroConfirmStateEvent.SatchelPayaConfirmEvent
            TaldeTroInquiryStateEvent.SatchelDepositToSatnaTransferInquiryEvent -> TaldeTroConfirmStateEvent.SatchelSatnaConfirmEvent
            TaldeTroInquiryStateEvent.SatnaTransferInquiryEvent -> TaldeTroConfirmStateEvent.SatnaTransferConfirmEvent
            TaldeTroInquiryStateEvent.ScheduledDepositToTaldeTroInquiryEvent -> TaldeTroConfirmStateEvent.DepositToDepositScheduledTransferConfirmEvent
            TaldeTroInquiryStateEvent.ScheduledDepositToPayaTransferInquiryEvent -> TaldeTroConfirmStateEvent.ScheduledPayaConfirmEvent
            null -> null
        }
        // Overwrites any earlier value, so calling again with another name switches the transfer
        // kind.
        _confirmStateEvent.value = confirm
    }

    /**
     * Reads the second-factor flag from the inquiry response that matches the current confirm
     * event. Each branch compares with true, so a missing response, a missing inquiryResult or a
     * null flag all give false; for example, a Paya confirm with payaInquiryResponseDomainEntity
     * null returns false.
     */
    fun needsTwoFactor(
        viewState: TaldeTroViewState
    ): Boolean {
        val stateEvent = _confirmStateEvent.value
        return when {
            // Immediate and scheduled deposit-to-deposit share one response field, which nests the
            // flag under inquiryResult.
            stateEvent == TaldeTroConfirmStateEvent.DepositToTaldeTroConfirmEvent || stateEvent == TaldeTroConfirmStateEvent.DepositToDepositScheduledTransferConfirmEvent -> {
                viewState.depositToDepositInquiryResponseEntity?.inquiryResult?.needSecondFactor == true
            }

            stateEvent == TaldeTroConfirmStateEvent.DepositToDigitalTransferConfirmEvent -> {
                viewState.depositToDigitalInquiryResponseDomainEntity?.needSecondFactor == true
            }

            // Scheduled Paya reuses the plain Paya response.
            stateEvent == TaldeTroConfirmStateEvent.PayaTransferConfirmEvent || stateEvent == TaldeTroConfirmStateEvent.ScheduledPayaConfirmEvent -> {
                viewState.payaInquiryResponseDomainEntity?.needSecondFactor == true
            }

            stateEvent == TaldeTroConfirmStateEvent.PolTransferConfirmEvent -> {
                viewState.polInquiryResponseDomainEntity?.needSecondFactor == true
            }

            stateEvent == TaldeTroConfirmStateEvent.SatchelDepositToDraroNorEvent -> {
                viewState.satchelDepositToDepositInquiryResponseEntity?.inquiryResult?.needSecondFactor == true
            }

            stateEvent == TaldeTroConfirmStateEvent.SatchelPayaConfirmEvent -> {
                viewState.satchelDepositToPayaInquiryResponseEntity?.needSecondFactor == true
            }

            stateEvent == TaldeTroConfirmStateEvent.SatchelSatnaConfirmEvent -> {
                viewState.satchelDepositToSatnaInquiryResponseEntity?.needSecondFactor == true
            }

            stateEvent == TaldeTroConfirmStateEvent.SatnaTransferConfirmEvent -> {
                viewState.satnaInquiryResponseDomainEntity?.needSecondFactor == true
            }

            // No confirm event yet means no second factor; the else after this branch throws and
            // is reached only by a value none of the branches above names.
            stateEvent == null -> {
                false
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Decides from the confirm event alone, with no view state: true only for Paya, Pol and Satna
     * transfers; every other event, including scheduled Paya, the satchel kinds and null, gives
     * false.
     */
    fun shouldSupportBank(): Boolean {
        // Reads the same flow as needsTwoFactor, through its read-only view.
        val stateEvent = confirmStateEvent.value
        return when {
            stateEvent == TaldeTroConfirmStateEvent.DepositToTaldeTroConfirmEvent || stateEvent == TaldeTroConfirmStateEvent.DepositToDepositScheduledTransferConfirmEvent || stateEvent == TaldeTroConfirmStateEvent.DepositToDigitalTransferConfirmEvent -> {
                false
            }

            stateEvent == TaldeTroConfirmStateEvent.PayaTransferConfirmEvent || stateEvent == TaldeTroConfirmStateEvent.PolTransferConfirmEvent -> {
                true
            }

            stateEvent == TaldeTroConfirmStateEvent.SatchelDepositToDraroNorEvent || stateEvent == TaldeTroConfirmStateEvent.SatchelPayaConfirmEvent || stateEvent == TaldeTroConfirmStateEvent.SatchelSatnaConfirmEvent -> {
                false
            }

            stateEvent == TaldeTroConfirmStateEvent.SatnaTransferConfirmEvent -> {
                true
            }

            stateEvent == TaldeTroConfirmStateEvent.ScheduledPayaConfirmEvent -> {
                false
            }

            stateEvent == null -> {
                false
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

}

/**
 * The same transfer kind among the TransferConfirmEvent constants (the merged copy with the same
 * messages), which the confirm and OTP view models switch on.
 */
fun TaldeTroConfirmStateEvent.toTransferConfirmEvent(): TransferConfirmEvent = when (this) {
    // Every confirm event has a case here, so this when is exhaustive with no else.
    TaldeTroConfirmStateEvent.DepositToTaldeTroConfirmEvent -> TransferConfirmEvent.DEPOSIT_TO_DEPOSIT
    TaldeTroConfirmStateEvent.DepositToDepositScheduledTransferConfirmEvent -> TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED
    TaldeTroConfirmStateEvent.DepositToDigitalTransferConfirmEvent -> TransferConfirmEvent.DEPOSIT_TO_DIGITAL
    TaldeTroConfirmStateEvent.PayaTransferConfirmEvent -> TransferConfirmEvent.PAYA
    TaldeTroConfirmStateEvent.PolTransferConfirmEvent -> TransferConfirmEvent.POL
    TaldeTroConfirmStateEvent.SatnaTransferConfirmEvent -> TransferConfirmEvent.SATNA
    TaldeTroConfirmStateEvent.SatchelDepositToDraroNorEvent -> TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT
    TaldeTroConfirmStateEvent.SatchelPayaConfirmEvent -> TransferConfirmEvent.SATCHEL_PAYA
    TaldeTroConfirmStateEvent.SatchelSatnaConfirmEvent -> TransferConfirmEvent.SATCHEL_SATNA
    TaldeTroConfirmStateEvent.ScheduledPayaConfirmEvent -> TransferConfirmEvent.SCHEDULED_PAYA
}
