/*
 * Builds a CardTransferReportDomainEntity for four card transfer flows: card to card through the
 * hub, card to card, card to deposit and card to IBAN. Each builder takes the request that was
 * sent plus either a confirm response or an error entity. It picks the success or failure branch
 * only by whether the response is non-null, and when a response exists any error entity passed
 * with it is ignored. Types and states are stored as enum ordinals, so reordering CardTransferType
 * or CardTransferState changes the numbers that reports hold.
 */
package mobile.banking.data.transfer.card.repository.utils

import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.data.transfer.card.enums.CardTransferState
import mobile.banking.data.transfer.card.enums.CardTransferType
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity as CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity as CardToCardByShaparakHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity as CardToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity as CardToIbanConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity as CardToIbanRequestDomainEntity
import mobile.banking.util.PersianUtil

/**
 * Stateless holder that all builders share; every builder defaults all three arguments to null, so
 * callers pass only what they have.
 */
object ReportCreator {

    /**
     * Fallback description when no response arrived and the error entity is null or carries no
     * message.
     */
    private const val UNKNOWN_STATUS_MESSAGE = "وضعیت تراکنش قبلی شما نامشخص می‌باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید."
    /**
     * Description written on every success branch.
     */
    private const val SUCCESS_STATE_MESSAGE = "عملیات با موفقیت انجام شد"


    /**
     * Unlike the plain card-to-card builder, this variant takes the source from the masked card
     * number and never fills transferFromDesc or transferToDesc.
     */
    fun cardToCardByHubReportCreator(
        request: CardToCardByShaparakHubRequestDomainEntity? = null,
        response: CardToCardByShaparakHubConfirmResponseDomainEntity? = null,
        errorResponseDomainEntity: ErrorResponseDomainEntity? = null,
    ): CardTransferReportDomainEntity {

        return CardTransferReportDomainEntity(
            reportId = response?.clientRequestId ?: errorResponseDomainEntity?.clientRequestId ?: ""
        ).apply {
            transferType = CardTransferType.CardToCardConfirm.ordinal
            sourceCardNumber = request?.maskedCardNumber
            destinationCardNumber = request?.destinationCardNumber
            symeNexName = PersianUtil.replaceForbidenCharacters(request?.desCardName)
            transactionId = response?.transactionId
            encryptedSMS = response?.encryptedReceipt
            // Amount prefers the confirmed value over the requested one, and Kotlin's nullable
            // toString gives the text "null" when both are missing; with no response and a request
            // amount of 50000 this yields "50000".
            amount = (response?.amount ?: request?.amount).toString()
            // Sequence, reference and date are only filled on this branch, so failure reports
            // leave them at the entity's defaults.
            if (response != null) {
                sequenceNumber = response.seqNumber.toString()
                referenceNumber = response.referenceNumber
                transactionDate = response.transactionDate
                state = CardTransferState.Success.ordinal
                description = SUCCESS_STATE_MESSAGE
            } else {
                // Failure state is derived from the remote error code, so different codes can map
                // to different states rather than one fixed fail value.
                state = CardTransferState.parseByRemoteErrorCodes(errorResponseDomainEntity?.errorCode).ordinal
                description = errorResponseDomainEntity?.errorMessage ?: UNKNOWN_STATUS_MESSAGE
            }
        }

    }


    /**
     * Same shape as the hub builder, but the source card comes from request.sourceCard and the
     * transfer descriptions are copied on success.
     */
    fun cardToCardReportCreator(
        request: CardToCardRequestDomainEntity? = null,
        response: CardToCardConfirmResponseDomainEntity? = null,
        errorResponseDomainEntity: ErrorResponseDomainEntity? = null,
    ): CardTransferReportDomainEntity {

        return CardTransferReportDomainEntity(
            reportId = response?.clientRequestId
                ?: errorResponseDomainEntity?.clientRequestId ?: ""
        ).apply {
            transferType = CardTransferType.CardToCardConfirm.ordinal
            sourceCardNumber = request?.sourceCard?.cardNumber
            destinationCardNumber = request?.destinationPAN
            symeNexName = PersianUtil.replaceForbidenCharacters(request?.desCardName)
            transactionId = response?.transactionId
            encryptedSMS = response?.encryptedReceipt
            amount = (response?.amount ?: request?.amount).toString()
            if (response != null) {
                sequenceNumber = response.seqNumber.toString()
                referenceNumber = response.referenceNumber
                transactionDate = response.transactionDate
                state = CardTransferState.Success.ordinal
                // Descriptions pass through the same character filter as names and are set only on
                // success.
                transferFromDesc = PersianUtil.replaceForbidenCharacters(request?.transferFromDesc)
                transferToDesc = PersianUtil.replaceForbidenCharacters(request?.transferToDesc)
                description = SUCCESS_STATE_MESSAGE
            } else {
                state = CardTransferState.parseByRemoteErrorCodes(errorResponseDomainEntity?.errorCode).ordinal
                description = errorResponseDomainEntity?.errorMessage ?: UNKNOWN_STATUS_MESSAGE
            }
        }

    }

    /**
     * Here the amount comes from the request alone, and failure always maps to TransactionFail
     * whatever the error code.
     */
    fun cardToDepositReportCreator(
        request: CardToDepositRequestDomainEntity? = null,
        response: CardToDepositConfirmResponseDomainEntity? = null,
        errorResponseDomainEntity: ErrorResponseDomainEntity? = null,
    ): CardTransferReportDomainEntity {

        return CardTransferReportDomainEntity(
            reportId = response?.clientRequestId
                ?: errorResponseDomainEntity?.clientRequestId ?: ""
        ).apply {
            transferType = CardTransferType.CardToDraroNor.ordinal
            sourceCardNumber = request?.sourceCard?.cardNumber
            cydeRexNumber = request?.cydeRexNumber
            cydeRexName = PersianUtil.replaceForbidenCharacters(request?.cydeRexName)
            encryptedSMS = response?.encryptedSms
            // No response amount is read; a null request gives the text "null".
            amount = request?.amount.toString()
            if (response != null) {
                sequenceNumber = response.sequenceNumber.toString()
                // referenceNumber is converted with toString here, while the card-to-card builders
                // assign it directly.
                referenceNumber = response.referenceNumber.toString()
                transactionDate = response.transactionDate
                state = CardTransferState.Success.ordinal
                transferFromDesc = PersianUtil.replaceForbidenCharacters(request?.transferFromDesc)
                transferToDesc = PersianUtil.replaceForbidenCharacters(request?.transferToDesc)
                description = SUCCESS_STATE_MESSAGE
            } else {
                // Fixed failure state; the error entity contributes only its message and its
                // client request id.
                state = CardTransferState.TransactionFail.ordinal
                description = errorResponseDomainEntity?.errorMessage ?: UNKNOWN_STATUS_MESSAGE
            }
        }

    }

    /**
     * Destination is the request's IBAN, and the filtered receiver name is used as the display
     * name; like the deposit builder, it uses the request amount and a fixed failure state.
     */
    fun mellaRelReportCreator(
        request: CardToIbanRequestDomainEntity? = null,
        response: CardToIbanConfirmResponseDomainEntity? = null,
        errorResponseDomainEntity: ErrorResponseDomainEntity? = null,
    ): CardTransferReportDomainEntity {

        return CardTransferReportDomainEntity(
            reportId = response?.clientRequestId
                ?: errorResponseDomainEntity?.clientRequestId ?: ""
        ).apply {
            transferType = CardTransferType.MellaRelConfirm.ordinal
            sourceCardNumber = request?.sourceCard?.cardNumber
            destIban = request?.iban
            encryptedSMS = response?.encryptedReceipt
            amount = request?.amount.toString()
            destIbanName = PersianUtil.replaceForbidenCharacters(request?.receiverName)
            if (response != null) {
                sequenceNumber = response.seqNumber.toString()
                referenceNumber = response.referenceNumber.toString()
                transactionDate = response.transactionDate
                state = CardTransferState.Success.ordinal
                transferFromDesc = PersianUtil.replaceForbidenCharacters(request?.transferFromDesc)
                transferToDesc = PersianUtil.replaceForbidenCharacters(request?.transferToDesc)
                description = SUCCESS_STATE_MESSAGE
            } else {
                // TransactionFail is set even when the error entity is null, and in that case the
                // description falls back to the unknown-status message.
                state = CardTransferState.TransactionFail.ordinal
                description = errorResponseDomainEntity?.errorMessage ?: UNKNOWN_STATUS_MESSAGE
            }
        }

    }
}
