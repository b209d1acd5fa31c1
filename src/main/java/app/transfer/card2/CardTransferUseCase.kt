/*
 * Runs four kinds of card transfer (card to card, card through the Zaltano hub, card to deposit
 * and card to IBAN) and records each outcome as a card transfer report. Each method hands its
 * string-converted parameters and request to one injected API source inside safeApiCall on the
 * shared dispatcher. Then, in an also block on the returned marker, it builds a
 * CardTransferReportDomainEntity from either the success body or the error entity and passes it to
 * insertCardReport on reportClient.target. Because the report is written inside also, callers get
 * the marker back only after the record has been stored. All four methods share the same rules for
 * id, state, description and failure date, and differ only in which request and response fields
 * they copy.
 */
package app.transfer.card2

import mobile.banking.viewmodel.valueOrNull
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferApiService
import app.network.errormapping.PersianDateUtils
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.util.DialogUtil
import mobile.banking.util.PersianUtil
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity as CardToCardByZaltanoHubResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity as CardToCardResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity
import common.dispatch.GenericHandler
import app.error.model.SealedMarker
import app.transfer2.TransferRepository
import mobile.banking.domain.transfer.card.api.abstraction.todeposit.CardToTaldeTroApiDataSource
import mobile.banking.domain.transfer.card.api.abstraction.tosheba.MellaRelTransferApiDataSource
import mobile.banking.data.transfer.card.enums.CardTransferState as CardTransferStatus
import mobile.banking.data.transfer.card.enums.CardTransferType

/**
 * Runs card transfers on [dispatcher] and stores a report of each result
 * through [reportClient] before returning the result.
 */
class CardTransferUseCase(
    val requestRepository: CardToCardTransferApiService,
    val cardToDepositHandler: CardToTaldeTroApiDataSource,
    val mellaRelHandler: MellaRelTransferApiDataSource,
    val reportClient: GenericHandler,
    val dispatcher: CoroutineDispatcher,
) {

    /**
     * Execute card → Zaltano hub card transfer.
     */
    suspend fun cardToCardByZaltanoHub(
        requestParams: HashMap<String, Any>,
        request: CardToCardByZaltanoHubRequestDomainEntity,
    ): SealedMarker = safeApiCall(dispatcher) {
        // Every parameter value is turned into its string form before the call, so the API source
        // gets a map of strings. The request entity is passed as given.
        requestRepository.cardToCardByZaltanoHubConfirmService(requestParams.mapValues { it.value.toString() }, request)
    }.also { marker ->
        CoroutineHelper.withDispatcher(dispatcher) {
            // The branch below decides success only by whether successBody is non-null. errorBody,
            // from getErrorEntity, is used only for the id fallback and for the failure text and
            // date.
            val successBody: CardToCardByZaltanoHubResponseDomainEntity? =
                marker.valueOrNull()
            val errorBody: ErrorResponseDomainEntity? =
                marker.getErrorEntity()

            // The report id prefers the success body's clientRequestId, then the error entity's,
            // then an empty string. For example, a failed call whose error carries clientRequestId
            // "X" gets a report with id "X".
            val reportId = successBody?.clientRequestId
                ?: errorBody?.clientRequestId
                ?: ""
            val report = CardTransferReportDomainEntity(reportId)
            // Type and state are stored as enum ordinals. Reordering the constants of
            // CardTransferType or CardTransferState would change what already saved reports mean.
            report.transferType = CardTransferType.CardToCardByZaltanoHubConfirm.ordinal
            // This hub path copies only the masked source card, the destination card and the
            // cleaned holder name. Unlike cardToCard, it sets no amount, reference number or
            // success date.
            report.sourceCardNumber = request.maskedCardNumber
            report.destinationCardNumber = request.destinationCardNumber
            report.symeNexName = PersianUtil.replaceForbidenCharacters(request.desCardName)

            // A non-null success body alone marks success, and the description becomes a fixed
            // success message.
            if (successBody != null) {
                report.state = CardTransferStatus.Success.ordinal
                report.description = "عملیات با موفقیت انجام شد"
            } else {
                // The failure description takes the server's errorMessage when there is one, and
                // otherwise a fixed fallback message.
                report.state = CardTransferStatus.TransactionFail.ordinal
                report.description = errorBody?.errorMessage
                    ?: "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید."
                // On failure, a date is set only when an error entity exists and
                // isUncertainErrorType returns false. Its timestamp is read as a Long and
                // formatted by PersianDateUtils with a space as the argument. A null timestamp
                // leaves the date null.
                if (errorBody != null && !errorBody.isUncertainErrorType()) {
                    report.transactionDate = errorBody.timestamp?.let { PersianDateUtils.formatDate(it.toLong(), " ") }
                }
            }

            (reportClient.target as io.sentry.clientreport.d_2).insertCardReport(report)
        }
    }

    /**
     * Execute card → card transfer.
     */
    suspend fun cardToCard(
        requestParams: HashMap<String, Any>,
        request: CardToCardRequestDomainEntity,
    ): SealedMarker = safeApiCall(dispatcher) {
        // The same parameter conversion as the hub path, sent to the card-to-card confirm service.
        requestRepository.cardToCardConfirmService(requestParams.mapValues { it.value.toString() }, request)
    }.also { marker ->
        CoroutineHelper.withDispatcher(dispatcher) {
            val successBody: CardToCardResponseDomainEntity? =
                marker.valueOrNull()
            val errorBody: ErrorResponseDomainEntity? =
                marker.getErrorEntity()

            val reportId = successBody?.clientRequestId
                ?: errorBody?.clientRequestId
                ?: ""
            val report = CardTransferReportDomainEntity(reportId)
            report.transferType = CardTransferType.CardToCardConfirm.ordinal
            // The source card number comes through the request's optional sourceCard, so a request
            // without one gives a report with no source number.
            report.sourceCardNumber = request.sourceCard?.cardNumber
            report.destinationCardNumber = request.destinationPAN
            report.symeNexName = PersianUtil.replaceForbidenCharacters(request.desCardName)
            // The amount prefers the server's figure. With request.amount 1000 and a success body
            // reporting 990, the report stores "990"; a failed call stores "1000".
            report.amount = (successBody?.amount ?: request.amount).toString()

            if (successBody != null) {
                // The reference number and transaction date come from the server only on success.
                // The failure branch below can still fill the date from the error timestamp.
                report.referenceNumber = successBody.referenceNumber
                report.transactionDate = successBody.transactionDate
                report.state = CardTransferStatus.Success.ordinal
                report.description = "عملیات با موفقیت انجام شد"
            } else {
                report.state = CardTransferStatus.TransactionFail.ordinal
                report.description = errorBody?.errorMessage
                    ?: "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید."
                if (errorBody != null && !errorBody.isUncertainErrorType()) {
                    report.transactionDate = errorBody.timestamp?.let { PersianDateUtils.formatDate(it.toLong(), " ") }
                }
            }

            (reportClient.target as io.sentry.clientreport.d_2).insertCardReport(report)
        }
    }

    /**
     * Execute card → deposit transfer.
     */
    suspend fun cardToDeposit(
        requestParams: HashMap<String, Any>,
        request: CardToDepositRequestDomainEntity?,
    ): SealedMarker = safeApiCall(dispatcher) {
        // The deposit source takes a non-null request, so the nullable parameter is asserted with
        // !! at the call. The report code below reads the request through safe calls.
        cardToDepositHandler.transferCardToDraroNor(requestParams.mapValues { it.value.toString() }, request!!)
    }.also { marker ->
        CoroutineHelper.withDispatcher(dispatcher) {
            val successBody: CardToDraroNorResponseDomainEntity? =
                marker.valueOrNull()
            val errorBody: ErrorResponseDomainEntity? =
                marker.getErrorEntity()

            val reportId = successBody?.clientRequestId
                ?: errorBody?.clientRequestId
                ?: ""
            val report = CardTransferReportDomainEntity(reportId)
            // The deposit report stores its destination as cydeRexNumber, with the cleaned
            // cydeRexName taken from the request.
            report.transferType = CardTransferType.CardToDraroNor.ordinal
            report.sourceCardNumber = request?.sourceCard?.cardNumber
            report.cydeRexNumber = request?.cydeRexNumber
            report.cydeRexName = PersianUtil.replaceForbidenCharacters(request?.cydeRexName)
            // The encrypted SMS is set before the branch and is null whenever the call did not succeed.
            report.encryptedSMS = successBody?.encryptedSms
            report.amount = request?.amount.toString()

            if (successBody != null) {
                // Reference and sequence numbers, date and the request's from/to descriptions are filled
                // only on success; a failed deposit report keeps just the request-side fields.
                report.referenceNumber = successBody.referenceNumber.toString()
                // Both server numbers are stored as their toString forms, so the report keeps text
                // rather than the response's own types.
                report.sequenceNumber = successBody.sequenceNumber.toString()
                report.transactionDate = successBody.transactionDate
                report.state = CardTransferStatus.Success.ordinal
                report.transferFromDesc = PersianUtil.replaceForbidenCharacters(request?.transferFromDesc)
                report.transferToDesc = PersianUtil.replaceForbidenCharacters(request?.transferToDesc)
                report.description = "عملیات با موفقیت انجام شد"
            } else {
                // A failed deposit gets the same failure state and description rules as the card
                // paths, including the timestamp date for errors that are not of the uncertain
                // type.
                report.state = CardTransferStatus.TransactionFail.ordinal
                report.description = errorBody?.errorMessage
                    ?: "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید."
                if (errorBody != null && !errorBody.isUncertainErrorType()) {
                    report.transactionDate = errorBody.timestamp?.let { PersianDateUtils.formatDate(it.toLong(), " ") }
                }
            }

            (reportClient.target as io.sentry.clientreport.d_2).insertCardReport(report)
        }
    }

    /**
     * Execute card → IBAN transfer.
     */
    suspend fun mellaRel(
        requestParams: HashMap<String, Any>,
        request: MellaRelRequestDomainEntity?,
    ): SealedMarker = safeApiCall(dispatcher) {
        // The card-to-IBAN confirm call gets the same string-converted parameters. The nullable
        // request is asserted with !! here, as in cardToDeposit.
        mellaRelHandler.transferMellaRelConfirm(requestParams.mapValues { it.value.toString() }, request!!)
    }.also { marker ->
        CoroutineHelper.withDispatcher(dispatcher) {
            val successBody: MellaRelConfirmResponseDomainEntity? =
                marker.valueOrNull()
            val errorBody: ErrorResponseDomainEntity? =
                marker.getErrorEntity()

            val reportId = successBody?.clientRequestId
                ?: errorBody?.clientRequestId
                ?: ""
            val report = CardTransferReportDomainEntity(reportId)
            // The IBAN path records its destination as destIban from request.iban, together with
            // the receiver name cleaned into destIbanName below.
            report.transferType = CardTransferType.MellaRelConfirm.ordinal
            report.sourceCardNumber = request?.sourceCard?.cardNumber
            report.destIban = request?.iban
            // Same rule as the deposit path: the encrypted receipt exists only on success, and the
            // amount string becomes "null" when the request is null.
            report.encryptedSMS = successBody?.encryptedReceipt
            report.amount = request?.amount.toString()
            report.destIbanName = PersianUtil.replaceForbidenCharacters(request?.receiverName)

            if (successBody != null) {
                // On success the server's reference, sequence number and date replace any error data,
                // and the request's from/to descriptions are copied (cleaned) for display.
                report.referenceNumber = successBody.referenceNumber.toString()
                // The response field seqNumber fills the report's sequenceNumber, matching how the
                // deposit path fills it from sequenceNumber.
                report.sequenceNumber = successBody.seqNumber.toString()
                report.transactionDate = successBody.transactionDate
                report.state = CardTransferStatus.Success.ordinal
                report.transferFromDesc = PersianUtil.replaceForbidenCharacters(request?.transferFromDesc)
                report.transferToDesc = PersianUtil.replaceForbidenCharacters(request?.transferToDesc)
                report.description = "عملیات با موفقیت انجام شد"
            } else {
                // Failure handling here is identical to the other three methods, so any change to
                // the failure rules has to be made in all four places to keep the reports
                // consistent.
                report.state = CardTransferStatus.TransactionFail.ordinal
                report.description = errorBody?.errorMessage
                    ?: "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید."
                if (errorBody != null && !errorBody.isUncertainErrorType()) {
                    report.transactionDate = errorBody.timestamp?.let { PersianDateUtils.formatDate(it.toLong(), " ") }
                }
            }

            (reportClient.target as io.sentry.clientreport.d_2).insertCardReport(report)
        }
    }

}
