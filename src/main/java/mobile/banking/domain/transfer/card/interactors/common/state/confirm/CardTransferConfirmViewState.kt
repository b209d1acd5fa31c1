package mobile.banking.domain.transfer.card.interactors.common.state.confirm

import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity as CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity as CardToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity as CardToIbanConfirmResponseDomainEntity
import loan.event.ViewState

/**
 * Represents the different view states for the card transfer confirmation process.
 */
sealed class CardTransferConfirmViewState : ViewState {
    /**
     * Represents the initial state of the view.
     */
    data object None : CardTransferConfirmViewState()

    /**
     * Represents the state during the sending of the confirmation request.
     */
    data object SendConfirmLoading : CardTransferConfirmViewState()

    /**
     * Represents the state when the second PIN step has succeeded.
     *
     * @property autoFillUserInput Indicates whether to auto-fill the second PIN step automatically.
     */
    data class SecondPinSuccess(val secondPin: String?, val autoFillUserInput: Boolean) :
        CardTransferConfirmViewState()

    /**
     * Represents an error state during the sending of the confirmation request.
     */
    data class SendConfirmError(val recordId: String? = null) : CardTransferConfirmViewState()

    /**
     * Represents an error state during the second PIN step.
     */
    data object SecondPinError : CardTransferConfirmViewState()

    /**
     * Represents the state during the second PIN step.
     */
    data object SecondPinLoading : CardTransferConfirmViewState()

    /**
     * Represents the state when the card-to-card transfer operation is successful.
     *
     * @property cardToCardConfirmResponseDomainEntity Contains the response
     * informing about the success of the card-to-card transfer.
     */
    data class OperationCardToCardTransferSuccess(
        val cardToCardConfirmResponseDomainEntity: CardToCardConfirmResponseDomainEntity,
    ) : CardTransferConfirmViewState()

    /**
     * Represents the state when the card-to-iban transfer operation is successful.
     *
     * @property mellaRelTransferResponse Contains the response
     * informing about the success of the card-to-iban transfer.
     */
    data class MellaRelTransferSuccess(
        val mellaRelTransferResponse: CardToIbanConfirmResponseDomainEntity,
    ) : CardTransferConfirmViewState()

    /**
     * Represents the state when the card-to-deposit transfer operation is successful.
     *
     * @property cardToTaldeTroResponse Contains the response
     * informing about the success of the card-to-deposit transfer.
     */
    data class CardToTaldeTroSuccess(
        val cardToTaldeTroResponse: CardToDepositConfirmResponseDomainEntity,
    ) : CardTransferConfirmViewState()

    /**
     * Represents the state when the hub card-to-card transfer operation is successful.
     *
     * @property hubCardToCardConfirmResponseDomainEntity Contains the response
     * informing about the success of the hub card-to-card transfer.
     */
    data class HubCardToCardTransferSuccess(
        val hubCardToCardConfirmResponseDomainEntity: CardToCardByShaparakHubConfirmResponseDomainEntity,
    ) : CardTransferConfirmViewState()

    /**
     * Indicates whether the transaction has been completed.
     *
     * @return `true` if the transaction is done (success or error), `false` otherwise.
     */
    fun isTransactionDone(): Boolean {
        /**
         * Only the four transfer successes and SendConfirmError count as done. None, both loading
         * states, SecondPinSuccess and SecondPinError return false, so a failed second PIN step
         * leaves the transaction open and the user can retry without a new confirm request. A new
         * subclass falls to the else branch and is treated as not done unless it is added to this
         * list, because the when has an else branch and so the compiler will not flag it. Since
         * sealed subclasses are matched by type, SendConfirmError ends the transaction whether or
         * not it carries a recordId, and each success ends it whatever its response holds. Moving
         * a state in or out of this list changes whether callers treat the flow as finished.
         */
        return when (this) {
            is CardToTaldeTroSuccess,
            is MellaRelTransferSuccess,
            is SendConfirmError,
            is HubCardToCardTransferSuccess,
            is OperationCardToCardTransferSuccess -> true

            else -> false
        }
    }
}
