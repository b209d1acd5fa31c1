/*
 * Reads the confirm-screen route arguments from the SavedStateHandle and turns the stored
 * CardTransferViewState into two state events. One asks for an OTP or second PIN, and the other
 * submits the final transfer. Both are built in property initializers when the factory is
 * constructed, so they stay fixed at the view state seen at that moment. The OTP event is chosen
 * by the source card's forCustomer flag and its special prefix. The transfer event is chosen by
 * that prefix together with the destination kind: card, deposit or sheba.
 */
package app.transferstate

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import transfer.ceiling.result.StateEvent

import app.parcel.AlvenorOtpType
import app.parcel.ZaltanoOtpType

import app.transfer.state.CardToDraroNorStateEvent
import app.transfer.state.MellaRelConfirmStateEvent
import app.transfer.state.CustomerCardToCardSecondPinStateEvent
import app.transfer.state.HubCardToCardConfirmStateEvent
import app.transfer.state.HubCardToCardSecondPinConfirmStateEvent
import app.transfer.state.OperationCardToCardConfirmStateEvent
import app.transfer.state.OperationCardToCardSecondPinStateEvent

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as TransferType

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens
import mobile.banking.util.BankingUtils
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getSourceDescription
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getDestinationDescription
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getCydeRexNumber
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getDestinationValue
import mobile.banking.extension.onlyDigits
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity

class CardTransferConfirmRequestFactory(
    application: Application,
    savedStateHandle: SavedStateHandle,
) {
    /**
     * If the route carries no cardTransferViewState, a default CardTransferViewState is used
     * instead of failing, and every value below is read from it.
     */
    val viewState: CardTransferViewState = savedStateHandle.toRoute<CardTransferScreens.ConfirmScreen>(
        CardTransferScreens.ConfirmScreen.typeMap
    ).cardTransferViewState ?: CardTransferViewState()

    /**
     * These copies must stay declared after viewState and before otpRequest and transferRequest,
     * because Kotlin runs initializers in declaration order and a later one would still be null
     * when read.
     */
    private val mellaRelInquiryResponseDomainEntity = viewState.mellaRelInquiryResponseDomainEntity
    private val cardToDepositInquiryResponseDomainEntity = viewState.cardToDepositInquiryResponseDomainEntity
    private val destinationCardDomainEntity = viewState.destinationCard
    private val cardToCardInquiryResponseDomainEntity = viewState.cardToCardInquiryResponseDomainEntity
    private val currentCardDestinationState = viewState.currentCardDestinationState
    /**
     * Kept as a string and parsed at each use with toLongOrNull, so "1500" gives 1500 and "abc"
     * gives null instead of throwing.
     */
    private val transferAmount = viewState.transferAmount
    private val sourceCardDomainModel = viewState.sourceCard

    /**
     * Branch order matters: a Alvenor source card wins even if its number also has the special
     * prefix, and everything else goes through the Zaltano hub.
     */
    val otpRequest: StateEvent = when {
        // Checked first, so any card with forCustomer set takes this branch whatever its prefix.
        // Comparing with true treats a null card as false, and that check lets
        // sourceCardDomainModel be smart-cast without a safe call.
        sourceCardDomainModel?.forCustomer == true -> {
            CustomerCardToCardSecondPinStateEvent(
                AlvenorOtpV1RequestDomainEntity(
                    cardNumber = sourceCardDomainModel.cardNumber,
                    amount = transferAmount?.toLongOrNull()
                )
            )
        }

        // Reached only when forCustomer is not true. Unlike the first branch, this request also
        // carries the destination value after onlyDigits and a transfer type.
        BankingUtils.isSpecialCardPrefix(sourceCardDomainModel?.cardNumber) -> {
            OperationCardToCardSecondPinStateEvent(
                AlvenorOtpV2RequestDomainEntity(
                    cardNumber = sourceCardDomainModel?.cardNumber,
                    amount = transferAmount?.toLongOrNull(),
                    destinationNumber = viewState.getDestinationValue().onlyDigits(),
                    transferType = when (currentCardDestinationState) {
                        // Maps the three destination states to OTP types; a null state sends a
                        // null type rather than a default.
                        TransferType.ToCardState -> AlvenorOtpType.Card
                        TransferType.ToDepositState -> AlvenorOtpType.Deposit
                        TransferType.ToShebaState -> AlvenorOtpType.Sheba
                        null -> null
                    }
                )
            )
        }

        else -> {
            // Used for every card that is neither forCustomer nor special-prefix. The card is
            // identified by zaltanoHubCardIndex with sourcePAN left null. The approval code comes
            // from the card-to-card inquiry even when the destination is a deposit or sheba.
            HubCardToCardSecondPinConfirmStateEvent(
                ZaltanoOtpRequestDomainEntity(
                    sourcePAN = null,
                    cardIndex = sourceCardDomainModel?.zaltanoHubCardIndex,
                    amount = transferAmount?.toLongOrNull(),
                    destinationPAN = viewState.getDestinationValue().onlyDigits(),
                    transactionType = ZaltanoOtpType.TRANSFER,
                    approvalCode = cardToCardInquiryResponseDomainEntity?.approvalCode,
                )
            )
        }
    }

    /**
     * Unlike otpRequest this can be null, and it ignores forCustomer entirely. For example, a
     * forCustomer card with a normal prefix sending to a card gets the hub request here.
     */
    val transferRequest: StateEvent? = run {
        // Shared by the sheba, deposit and special-prefix card-to-card requests; the hub request
        // passes the card fields one by one instead.
        val sourceCard = SourceCardConfirmRequestDomainEntity(
            cardNumber = sourceCardDomainModel?.cardNumber,
            expireDate = sourceCardDomainModel?.expireDate
        )
        val sourceDescription = viewState.sourceDescription
        val destinationDescription = viewState.destinationDescription

        when {
            // Checked before the null-state case. That order is safe only because this branch
            // already requires ToCardState. cvv2 and pin2 are always sent as null here.
            !BankingUtils.isSpecialCardPrefix(sourceCardDomainModel?.cardNumber) &&
                currentCardDestinationState == TransferType.ToCardState -> {
                HubCardToCardConfirmStateEvent(
                    CardToCardByZaltanoHubRequestDomainEntity(
                        amount = transferAmount?.toLongOrNull(),
                        destinationCardNumber = destinationCardDomainEntity?.cardNumber,
                        approvalCode = cardToCardInquiryResponseDomainEntity?.approvalCode,
                        desCardName = cardToCardInquiryResponseDomainEntity?.cardHolderName,
                        transferId = cardToCardInquiryResponseDomainEntity?.transferId,
                        cardNumber = sourceCardDomainModel?.cardNumber,
                        cardIndex = sourceCardDomainModel?.zaltanoHubCardIndex,
                        cvv2 = null,
                        pin2 = null,
                        expireDate = sourceCardDomainModel?.expireDate,
                        maskedCardNumber = sourceCardDomainModel?.maskedCardNumber,
                    )
                )
            }

            // With no destination state there is nothing to confirm, so the result is null for
            // both prefix kinds.
            currentCardDestinationState == null -> null

            // Sheba is built the same way for special and normal prefixes. The IBAN is the
            // destination value after onlyDigits, and the reference, transfer id and receiver name
            // come from the sheba inquiry response.
            currentCardDestinationState == TransferType.ToShebaState -> {
                MellaRelConfirmStateEvent(
                    MellaRelRequestDomainEntity(
                        referenceNumber = mellaRelInquiryResponseDomainEntity?.referenceNumber,
                        amount = transferAmount?.toLongOrNull(),
                        iban = viewState.getDestinationValue().onlyDigits(),
                        transferId = mellaRelInquiryResponseDomainEntity?.transferId,
                        transferFromDesc = sourceDescription,
                        transferToDesc = destinationDescription,
                        receiverName = mellaRelInquiryResponseDomainEntity?.receiverName,
                        sourceCard = sourceCard,
                    )
                )
            }

            // The deposit number comes from getCydeRexNumber, and the transfer id, owner name and
            // reference number come from the deposit inquiry response.
            currentCardDestinationState == TransferType.ToDepositState -> {
                CardToDraroNorStateEvent(
                    CardToDepositRequestDomainEntity(
                        transferId = cardToDepositInquiryResponseDomainEntity?.transferId,
                        sourceCard = sourceCard,
                        cydeRexNumber = viewState.getCydeRexNumber(),
                        amount = transferAmount?.toLongOrNull(),
                        transferFromDesc = sourceDescription,
                        transferToDesc = destinationDescription,
                        cydeRexName = cardToDepositInquiryResponseDomainEntity?.depositOwnerName,
                        authorizeReferenceNumber = cardToDepositInquiryResponseDomainEntity?.referenceNumber,
                    )
                )
            }

            else -> {
                // Reached only for a special-prefix source card with ToCardState. A normal prefix
                // with ToCardState goes to the hub above, and null, sheba and deposit each have
                // their own branch.
                OperationCardToCardConfirmStateEvent(
                    CardToCardRequestDomainEntity(
                        amount = transferAmount?.toLongOrNull(),
                        destinationPAN = destinationCardDomainEntity?.cardNumber,
                        approvalCode = cardToCardInquiryResponseDomainEntity?.approvalCode,
                        desCardName = cardToCardInquiryResponseDomainEntity?.cardHolderName,
                        transferId = cardToCardInquiryResponseDomainEntity?.transferId,
                        sourceCard = sourceCard,
                        transferFromDesc = sourceDescription,
                        transferToDesc = destinationDescription,
                    )
                )
            }
        }
    }
}
