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
import mobile.banking.viewmodel.normalizeDescription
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
     * Falls back to an empty view state when the route carries none, so every derived field below
     * may be null and no branch throws on a missing route.
     */
    val viewState: CardTransferViewState = savedStateHandle.toRoute<CardTransferScreens.ConfirmScreen>(
        CardTransferScreens.ConfirmScreen.typeMap
    ).cardTransferViewState ?: CardTransferViewState()

    private val mellaRelInquiryResponseDomainEntity = viewState.mellaRelInquiryResponseDomainEntity
    private val cardToDepositInquiryResponseDomainEntity = viewState.cardToDepositInquiryResponseDomainEntity
    private val destinationCardDomainEntity = viewState.destinationCard
    private val cardToCardInquiryResponseDomainEntity = viewState.cardToCardInquiryResponseDomainEntity
    private val currentCardDestinationState = viewState.currentCardDestinationState
    private val transferAmount = viewState.transferAmount
    private val sourceCardDomainModel = viewState.sourceCard

    /**
     * Branch order matters: a Alvenor source card wins even if its number also has the special
     * prefix, and everything else goes through the Zaltano hub.
     */
    val otpRequest: StateEvent = when {
        sourceCardDomainModel?.isAlvenor == true -> {
            CustomerCardToCardSecondPinStateEvent(
                AlvenorOtpV1RequestDomainEntity(
                    sourceCardNumber = sourceCardDomainModel.cardNumber,
                    transferAmount = transferAmount?.toLongOrNull()
                )
            )
        }

        // A null card number is passed through to the prefix check, so its result for null decides
        // whether a card-less state reaches the hub branch.
        BankingUtils.isSpecialCardPrefix(sourceCardDomainModel?.cardNumber) -> {
            OperationCardToCardSecondPinStateEvent(
                AlvenorOtpV2RequestDomainEntity(
                    sourceCardNumber = sourceCardDomainModel?.cardNumber,
                    transferAmount = transferAmount?.toLongOrNull(),
                    description = viewState.getSourceDescription().normalizeDescription(),
                    otpType = when (currentCardDestinationState) {
                        TransferType.ToCardState -> AlvenorOtpType.Card
                        TransferType.ToDepositState -> AlvenorOtpType.Deposit
                        TransferType.ToShebaState -> AlvenorOtpType.Sheba
                        // No destination type yet leaves the OTP type null rather than guessing
                        // one.
                        null -> null
                    }
                )
            )
        }

        else -> {
            HubCardToCardSecondPinConfirmStateEvent(
                ZaltanoOtpRequestDomainEntity(
                    null,
                    sourcePan = sourceCardDomainModel?.sourcePan,
                    transferAmount = transferAmount?.toLongOrNull(),
                    description = viewState.getSourceDescription().normalizeDescription(),
                    type = ZaltanoOtpType.TRANSFER,
                    approvalCode = cardToCardInquiryResponseDomainEntity?.approvalCode,
                )
            )
        }
    }

    /**
     * Null only when no destination type is set and the source is special-prefixed; callers must
     * handle a missing transfer request.
     */
    val transferRequest: StateEvent? = run {
        val sourceCard = SourceCardConfirmRequestDomainEntity(
            sourceCardNumber = sourceCardDomainModel?.cardNumber,
            sourceCardCvv2 = sourceCardDomainModel?.cvv2
        )
        val sourceDescription = viewState.sourceDescription
        val destinationDescription = viewState.destinationDescription

        when {
            // Checked before the null-destination case, so a hub card-to-card transfer is built
            // only for an explicit card destination; a special-prefixed card destination falls to
            // the operation branch at the end.
            !BankingUtils.isSpecialCardPrefix(sourceCardDomainModel?.cardNumber) &&
                currentCardDestinationState == TransferType.ToCardState -> {
                HubCardToCardConfirmStateEvent(
                    CardToCardByZaltanoHubRequestDomainEntity(
                        transferAmount = transferAmount?.toLongOrNull(),
                        destinationCardNumber = destinationCardDomainEntity?.cardNumber,
                        approvalCode = cardToCardInquiryResponseDomainEntity?.approvalCode,
                        cardHolderName = cardToCardInquiryResponseDomainEntity?.cardHolderName,
                        transferId = cardToCardInquiryResponseDomainEntity?.transferId,
                        sourceCardNumber = sourceCardDomainModel?.cardNumber,
                        sourceCardPan = sourceCardDomainModel?.sourcePan,
                        null,
                        null,
                        sourceCvv2 = sourceCardDomainModel?.cvv2,
                        sourceExpireDate = sourceCardDomainModel?.expireDate,
                    )
                )
            }

            // Without a chosen destination there is nothing to confirm.
            currentCardDestinationState == null -> null

            currentCardDestinationState == TransferType.ToShebaState -> {
                MellaRelConfirmStateEvent(
                    MellaRelRequestDomainEntity(
                        2,
                        mellaRelInquiryResponseDomainEntity?.transferId,
                        transferAmount?.toLongOrNull(),
                        null,
                        viewState.getSourceDescription().normalizeDescription(),
                        mellaRelInquiryResponseDomainEntity?.referenceNumber,
                        sourceDescription,
                        destinationDescription,
                        mellaRelInquiryResponseDomainEntity?.receiverName,
                        sourceCard,
                    )
                )
            }

            currentCardDestinationState == TransferType.ToDepositState -> {
                CardToDraroNorStateEvent(
                    CardToDepositRequestDomainEntity(
                        2,
                        transferAmount?.toLongOrNull(),
                        cardToDepositInquiryResponseDomainEntity?.transferId,
                        cardToDepositInquiryResponseDomainEntity?.referenceNumber,
                        null,
                        viewState.getDestinationDescription(),
                        sourceDescription,
                        destinationDescription,
                        cardToDepositInquiryResponseDomainEntity?.depositOwnerName,
                        sourceCard,
                    )
                )
            }

            else -> {
                // Reached only for a special-prefixed source with a card destination, since every
                // other state is handled above.
                OperationCardToCardConfirmStateEvent(
                    CardToCardRequestDomainEntity(
                        transferAmount = transferAmount?.toLongOrNull(),
                        destinationCardNumber = destinationCardDomainEntity?.cardNumber,
                        approvalCode = cardToCardInquiryResponseDomainEntity?.approvalCode,
                        cardHolderName = cardToCardInquiryResponseDomainEntity?.cardHolderName,
                        transferId = cardToCardInquiryResponseDomainEntity?.transferId,
                        sourceCardRequestDomainEntity = sourceCard,
                        sourceDescription = sourceDescription,
                        destinationDescription = destinationDescription,
                    )
                )
            }
        }
    }
}
