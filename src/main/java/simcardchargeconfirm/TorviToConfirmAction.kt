package simcardchargeconfirm

import loan.event.ViewState
import app.simcard.charge3.TorviToUiModel as SimCardChargeUiModel

/**
 * The sim card charge confirm screen's actions (ViewModelCallbackAdapter case 5): each hands the
 * view model one change, which the matching collector applies to its holder.
 */
sealed interface TorviToConfirmAction

/** A step of the charge (its view state), handled as the view model handles its view states. */
data class ChargeSimCardAction(val viewState: ViewState) : TorviToConfirmAction

/** The charge form as the result screen is to show it. */
data class TransferToResultAction(val uiModel: SimCardChargeUiModel) : TorviToConfirmAction

/** A request to show the source card's details (the screen's navigation reads it). */
data class ShowCardInfoAction(val cardNumber: String?) : TorviToConfirmAction
