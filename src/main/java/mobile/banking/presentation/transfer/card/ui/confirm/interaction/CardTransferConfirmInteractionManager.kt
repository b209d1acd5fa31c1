/*
 * Builds the two requests a card-transfer confirm screen sends, and the rows it shows. All of them
 * come from the CardTransferViewState the previous screen stored in the SavedStateHandle under
 * "transferViewState". At construction, the init block picks an OTP (second PIN) event by the kind
 * of source card. It then picks a transaction event by destination type, with a hub override for
 * to-card transfers. Neither event is rebuilt later, so changes to the handle after construction
 * are not seen. getConfirmPreviewInformation reads the same state and resolves row titles through
 * the Application's string resources.
 */
package mobile.banking.presentation.transfer.card.ui.confirm.interaction

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import mob.banking.android.R
import mobile.banking.compose.widgets.RowComponentEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity as HarimOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity as HarimOtpV2RequestDomainEntity
import app.parcel.AlvenorOtpType as HarimOtpV2TransactionType
import app.parcel.ZaltanoOtpType as ShaparakCardTransferTransactionType
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity as ShaparakOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity as CardToCardByShaparakHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity as CardToIbanRequestDomainEntity
import app.transfer.state.CustomerCardToCardSecondPinStateEvent
import app.transfer.state.OperationCardToCardSecondPinStateEvent
import app.transfer.state.HubCardToCardSecondPinConfirmStateEvent
import app.transfer.state.HubCardToCardConfirmStateEvent
import app.transfer.state.OperationCardToCardConfirmStateEvent
import app.transfer.state.MellaRelConfirmStateEvent
import app.transfer.state.CardToDraroNorStateEvent
import mobile.banking.domain.transfer.card.interactors.common.state.confirm.CardTransferConfirmStateEvent
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.destinationBank
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getCydeRexNumber
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getDestinationDescription
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getDestinationOwnerName
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getDestinationTypeTitle
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getDestinationValue
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getSourceDescription
import mobile.banking.extension.onlyDigits
import mobile.banking.util.BankingUtils
import mobile.banking.util.AmountFormatter

class CardTransferConfirmInteractionManager(
    private val application: Application,
    savedStateHandle: SavedStateHandle
) {
    /**
     * If the key is missing or holds null, a default-constructed CardTransferViewState is used
     * instead, and its defaults then drive both events and the preview rows.
     */
    val previousScreenState: CardTransferViewState =
        savedStateHandle.get<CardTransferViewState>(
            "transferViewState"
        ) ?: CardTransferViewState()

    /**
     * Always set by init to one of three event types, so it is never null, unlike
     * transactionStateEvent.
     */
    val otpStateEvent: CardTransferConfirmStateEvent

    /**
     * Null only when currentCardDestinationState is null, because every non-null destination
     * produces an event.
     */
    val transactionStateEvent: CardTransferConfirmStateEvent?

    init {
        // Kotlin runs property initializers and init blocks in textual order, so this block must
        // stay below previousScreenState; above it, both builders would read an uninitialized
        // property.
        otpStateEvent = setOTPStateEvent()
        transactionStateEvent = setTransactionStateEvent()
    }

    /**
     * The branch order decides the result: forCustomer is tested first, so a customer card that
     * also passes isSpecialCardPrefix still gets the V1 request. Amounts are parsed with
     * toLongOrNull, so "50000" becomes 50000L, while an empty or non-numeric string sends a null
     * amount rather than throwing.
     */
    private fun setOTPStateEvent(): CardTransferConfirmStateEvent {
        return when {
            previousScreenState.sourceCard?.forCustomer == true -> {
                CustomerCardToCardSecondPinStateEvent(
                    HarimOtpV1RequestDomainEntity(
                        previousScreenState.sourceCard?.cardNumber,
                        previousScreenState.transferAmount?.toLongOrNull()
                    )
                )
            }

            // Unlike V1, this request also carries the destination number, passed through
            // onlyDigits, and a transfer type derived from the current destination state; that
            // type is null when no destination is selected.
            BankingUtils.isSpecialCardPrefix(previousScreenState.sourceCard?.cardNumber) -> {
                OperationCardToCardSecondPinStateEvent(
                    HarimOtpV2RequestDomainEntity(
                        cardNumber = previousScreenState.sourceCard?.cardNumber,
                        amount = previousScreenState.transferAmount?.toLongOrNull(),
                        destinationNumber = previousScreenState.getDestinationValue().onlyDigits(),
                        transferType = getAlvenor2OtpTransactionType(),
                    )
                )
            }

            else -> {
                // Any source card that is neither forCustomer nor issued by this bank falls
                // through to the Zaltano hub OTP, which identifies the card by its hub index
                // rather than its number and reuses the approval code from the card-to-card
                // inquiry.
                HubCardToCardSecondPinConfirmStateEvent(
                    ShaparakOtpRequestDomainEntity(
                        sourcePAN = null,
                        cardIndex = previousScreenState.sourceCard?.zaltanoHubCardIndex,
                        amount = previousScreenState.transferAmount?.toLongOrNull(),
                        destinationPAN = previousScreenState.getDestinationValue().onlyDigits(),
                        transactionType = ShaparakCardTransferTransactionType.TRANSFER,
                        approvalCode = previousScreenState.cardToCardInquiryResponseDomainEntity?.approvalCode
                    )
                )
            }
        }
    }

    /**
     * Returns the hub event early for to-card transfers whose source card fails
     * isSpecialCardPrefix. Otherwise it chooses by destination state. This choice never looks at
     * forCustomer, so the OTP and transaction branches are decided by different tests.
     */
    private fun setTransactionStateEvent(): CardTransferConfirmStateEvent? {
        var stateEvent: CardTransferConfirmStateEvent? = null

        // Shared by the three non-hub branches; it is built even when the hub path returns before
        // using it.
        val sourceCardConfirmRequestDomainModel = SourceCardConfirmRequestDomainEntity(
            cardNumber = previousScreenState.sourceCard?.cardNumber,
            expireDate = previousScreenState.sourceCard?.expireDate
        )

        // These raw fields feed the requests, while the preview rows use the getSourceDescription
        // and getDestinationDescription extensions instead, so what is sent and what is shown can
        // come from different accessors.
        val sourceDescription = previousScreenState.sourceDescription
        val destinationDescription = previousScreenState.destinationDescription

        // Card to card from another bank's card goes through the Zaltano hub
        if (
            !BankingUtils.isSpecialCardPrefix(previousScreenState.sourceCard?.cardNumber) &&
            previousScreenState.currentCardDestinationState == CardTransferMainDestinationState.ToCardState
        ) {
            // The hub request carries no SourceCardConfirmRequestDomainEntity. It sends cvv2 and
            // pin2 as null and passes the card index, expiry and masked number directly, together
            // with the approval code, holder name and transferId from the card-to-card inquiry.
            return HubCardToCardConfirmStateEvent(
                CardToCardByShaparakHubRequestDomainEntity(
                    approvalCode = previousScreenState.cardToCardInquiryResponseDomainEntity?.approvalCode,
                    amount = previousScreenState.transferAmount?.toLongOrNull(),
                    destinationCardNumber = previousScreenState.destinationCard?.cardNumber,
                    desCardName = previousScreenState.cardToCardInquiryResponseDomainEntity?.cardHolderName,
                    transferId = previousScreenState.cardToCardInquiryResponseDomainEntity?.transferId,
                    cardNumber = previousScreenState.sourceCard?.cardNumber,
                    cardIndex = previousScreenState.sourceCard?.zaltanoHubCardIndex,
                    cvv2 = null,
                    pin2 = null,
                    expireDate = previousScreenState.sourceCard?.expireDate,
                    maskedCardNumber = previousScreenState.sourceCard?.maskedCardNumber,
                )
            )
        }

        when (previousScreenState.currentCardDestinationState) {
            CardTransferMainDestinationState.ToCardState -> {
                // Reached only for source cards passing isSpecialCardPrefix, since every other
                // to-card transfer returned above.
                stateEvent = OperationCardToCardConfirmStateEvent(
                    CardToCardRequestDomainEntity(
                        amount = previousScreenState.transferAmount?.toLongOrNull(),
                        destinationPAN = previousScreenState.destinationCard?.cardNumber,
                        approvalCode = previousScreenState.cardToCardInquiryResponseDomainEntity?.approvalCode,
                        desCardName = previousScreenState.cardToCardInquiryResponseDomainEntity?.cardHolderName,
                        transferId = previousScreenState.cardToCardInquiryResponseDomainEntity?.transferId,
                        sourceCard = sourceCardConfirmRequestDomainModel,
                        transferFromDesc = sourceDescription,
                        transferToDesc = destinationDescription
                    )
                )
            }

            // The IBAN is the destination value passed through onlyDigits, the same transformation
            // applied to the OTP destination number. The reference number, transferId and receiver
            // name all come from the Sheba inquiry response, so a missing inquiry sends them all
            // as null.
            CardTransferMainDestinationState.ToShebaState -> {
                stateEvent = MellaRelConfirmStateEvent(
                    CardToIbanRequestDomainEntity(
                        sourceCard = sourceCardConfirmRequestDomainModel,
                        iban = previousScreenState.getDestinationValue().onlyDigits(),
                        referenceNumber = previousScreenState.mellaRelInquiryResponseDomainEntity?.referenceNumber,
                        amount = previousScreenState.transferAmount?.toLongOrNull(),
                        transferId = previousScreenState.mellaRelInquiryResponseDomainEntity?.transferId,
                        transferFromDesc = sourceDescription,
                        transferToDesc = destinationDescription,
                        receiverName = previousScreenState.mellaRelInquiryResponseDomainEntity?.receiverName
                    )
                )
            }

            // The deposit number comes from getCydeRexNumber rather than getDestinationValue. The
            // owner name and the authorize reference number are read from the card-to-deposit
            // inquiry response.
            CardTransferMainDestinationState.ToDepositState -> {
                stateEvent = CardToDraroNorStateEvent(
                    CardToDepositRequestDomainEntity(
                        transferId = previousScreenState.cardToDepositInquiryResponseDomainEntity?.transferId,
                        sourceCard = sourceCardConfirmRequestDomainModel,
                        cydeRexNumber = previousScreenState.getCydeRexNumber(),
                        amount = previousScreenState.transferAmount?.toLongOrNull(),
                        transferFromDesc = sourceDescription,
                        transferToDesc = destinationDescription,
                        cydeRexName = previousScreenState.cardToDepositInquiryResponseDomainEntity?.depositOwnerName,
                        authorizeReferenceNumber = previousScreenState.cardToDepositInquiryResponseDomainEntity?.referenceNumber
                    )
                )
            }

            // With no destination selected, stateEvent keeps its initial null and that null is
            // returned.
            null -> {}
        }
        return stateEvent
    }

    /**
     * Rows are added in a fixed order: owner, bank, destination, source description, destination
     * description, amount. The owner row is always present even if its value is null; every other
     * row is skipped when its source yields null.
     */
    fun getConfirmPreviewInformation(): MutableList<RowComponentEntity> {
        val map = mutableListOf<RowComponentEntity>()

        map.add(
            RowComponentEntity(
                title = application.getString(R.string.transfer_DestOwner2),
                value = previousScreenState.getDestinationOwnerName()
            )
        )

        // An empty or null bank name shows the "unknown" string. An id of 0 falls back to the
        // card_unknown_wo_padding drawable, so a non-zero bank.id is used directly as the image
        // resource.
        previousScreenState.destinationBank()?.let { bank ->
            map.add(
                RowComponentEntity(
                    title = application.getString(R.string.transfer_Bank_Dest),
                    value = if (bank.name.isNullOrEmpty()) application.getString(R.string.unknown) else bank.name,
                    imageValue = if (bank.id != 0) bank.id else R.drawable.card_unknown_wo_padding
                )
            )
        }

        // The extension returns a string resource id, resolved here; its value row shows the
        // destination exactly as stored, without the onlyDigits step used in the requests.
        previousScreenState.getDestinationTypeTitle()?.let { typeTitleResource ->
            map.add(
                RowComponentEntity(
                    title = application.getString(typeTitleResource),
                    value = previousScreenState.getDestinationValue()
                )
            )
        }

        previousScreenState.getSourceDescription()?.let { sourceDescription ->
            map.add(
                RowComponentEntity(
                    title = application.getString(R.string.transfer_Description_Source),
                    value = sourceDescription
                )
            )
        }

        previousScreenState.getDestinationDescription()?.let { destinationDescription ->
            map.add(
                RowComponentEntity(
                    title = application.getString(R.string.transfer_Description_Destination),
                    value = destinationDescription
                )
            )
        }

        // The amount row is added last with isAmount set; the raw string is formatted for
        // display, not the parsed Long used in requests.
        previousScreenState.transferAmount?.let { transferAmount ->
            map.add(
                RowComponentEntity(
                    title = application.getString(R.string.transfer_Amount3),
                    value = AmountFormatter.format(transferAmount),
                    imageValue = R.drawable.rial,
                    isAmount = true
                )
            )
        }
        // A new list is built on each call, so callers may modify it without affecting later
        // calls.
        return map
    }

    /**
     * Maps each destination state to its V2 OTP type one to one; a null destination gives a null
     * transferType in the V2 request.
     */
    private fun getAlvenor2OtpTransactionType(): HarimOtpV2TransactionType? {
        return when (previousScreenState.currentCardDestinationState) {
            CardTransferMainDestinationState.ToCardState -> HarimOtpV2TransactionType.Card
            CardTransferMainDestinationState.ToDepositState -> HarimOtpV2TransactionType.Deposit
            CardTransferMainDestinationState.ToShebaState -> HarimOtpV2TransactionType.Sheba
            null -> null
        }
    }
}
