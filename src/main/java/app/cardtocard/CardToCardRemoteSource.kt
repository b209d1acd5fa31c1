package app.cardtocard

import app.cardtocard.mapper.ByHubConfirmRequestApiMapper
import app.cardtocard.mapper.ByHubConfirmResponseApiMapper
import app.cardtocard.mapper.ConfirmRequestApiMapper
import app.cardtocard.mapper.ConfirmResponseApiMapper
import app.cardtocard.mapper.InquiryRequestApiMapper
import app.cardtocard.mapper.InquiryResponseApiMapper
import app.network.errormapping.PersianDateUtils as TextFormatter
import app.security.cardkey.CardInfoFactory
import card.domain.CardTransactionSourceCardRequestDomainEntity
import cardtocard.CardToCardByShaparakHubConfirmRequest
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferApiService
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService
import mobile.banking.util.StringUtil
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * The card-to-card remote source: the card-to-card web service and the request/response mappers
 * of its three calls (by-hub confirm, confirm, inquiry). ServiceComponent.cardToCardRemoteSource
 * builds it with kind 0 and sets each member; DepositServiceProvider holds it as its data source.
 * It is the CardToCardTransferApiService that the card transfer repository and use case call: each
 * call maps the domain request to the web service's body and the reply back, as the card-to-deposit
 * and card-to-IBAN calls of app.transfer2.TransferRepository do (dates through PersianDateUtils,
 * the source card's second PIN and CVV2 encrypted by CardInfoFactory).
 */
class CardToCardRemoteSource(val kind: Int) : CardToCardTransferApiService {
    lateinit var cardToCardTransferWebService: CardToCardTransferWebService
    lateinit var byHubConfirmRequestApiMapper: ByHubConfirmRequestApiMapper
    lateinit var byHubConfirmResponseApiMapper: ByHubConfirmResponseApiMapper
    lateinit var confirmRequestApiMapper: ConfirmRequestApiMapper
    lateinit var confirmResponseApiMapper: ConfirmResponseApiMapper
    lateinit var inquiryRequestApiMapper: InquiryRequestApiMapper
    lateinit var inquiryResponseApiMapper: InquiryResponseApiMapper

    /** The start-up migration steps transferLoad runs in turn (set by whoever builds the source). */
    lateinit var loanMigrationHelper: app.loan.migration.LoanMigrationHelper
    lateinit var featureHolder: app.support.holder.FeatureHolder
    lateinit var billPaymentMigration: app.billpayment.migration.BillPaymentMigration
    lateinit var simCardRepositoryHolder: sim.card.flow.SimCardRepositoryHolder

    override suspend fun cardToCardByZaltanoHubConfirmService(
        headers: Map<String, String>,
        request: CardToCardByZaltanoHubRequestDomainEntity,
    ): CardToCardByZaltanoHubConfirmResponseDomainEntity = finalizeCardToCard(headers, request)

    override suspend fun cardToCardConfirmService(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity,
    ): CardToCardConfirmResponseDomainEntity = confirmCardToCard(headers, request)

    override suspend fun cardToCardInquiryService(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity,
    ): CardToCardInquiryResponseDomainEntity = inquireCardToCard(headers, request)

    /** The by-hub confirm (resumed by app.coroutine.steps.ThirdStepContinuation). */
    suspend fun finalizeCardToCard(
        headers: Map<String, String>,
        request: CardToCardByZaltanoHubRequestDomainEntity,
    ): CardToCardByZaltanoHubConfirmResponseDomainEntity {
        val body = CardToCardByShaparakHubConfirmRequest(
            request.amount, request.destinationCardNumber, request.approvalCode, request.desCardName,
            request.transferId, StringUtil.cleanInput(request.cardNumber), request.cardIndex, request.cvv2,
            request.pin2, request.expireDate, request.maskedCardNumber
        )
        val response = cardToCardTransferWebService.cardToCardByZaltanoHubConfirmService(headers, body)
        return CardToCardByZaltanoHubConfirmResponseDomainEntity(
            response.date, response.clientRequestId, response.transactionId, response.zaltanoTID,
            response.registrationDate, response.persianRegistrationDate, response.transactionDate,
            response.referenceNumber, response.securityFactor, response.amount, response.seqNumber,
            response.encryptedReceipt
        )
    }

    /** The confirm of an inquired transfer (resumed by app.coroutine.steps.FirstStepContinuation). */
    suspend fun confirmCardToCard(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity,
    ): CardToCardConfirmResponseDomainEntity {
        // The expiry is kept as "year/month", as the card-to-deposit and card-to-IBAN confirms read it.
        val sourceCard = request.sourceCard?.let {
            val parts = it.expireDate?.split('/')
            CardInfoFactory.buildCardInfo(
                CardTransactionSourceCardRequestDomainEntity(
                    StringUtil.cleanInput(it.cardNumber), it.secondPin, it.cvv2, parts?.getOrNull(1), parts?.getOrNull(0)
                )
            )
        }
        val body = CardToCardConfirmRequestApiEntity(
            request.amount, request.destinationPAN, request.approvalCode, request.desCardName, request.transferId,
            sourceCard, request.transferFromDesc, request.transferToDesc
        )
        val response = cardToCardTransferWebService.cardToCardConfirmService(headers, body)
        return CardToCardConfirmResponseDomainEntity(
            response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }, response.clientRequestId,
            response.transactionId, response.registrationDate, response.persianRegistrationDate,
            response.transactionDate?.let { TextFormatter.formatDateTime(14, it, false) }, response.referenceNumber,
            response.amount, response.seqNumber, response.encryptedReceipt
        )
    }

    /** The destination card inquiry (resumed by app.coroutine.steps.SecondStepContinuation). */
    suspend fun inquireCardToCard(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity,
    ): CardToCardInquiryResponseDomainEntity {
        val body = CardToCardInquiryRequestApiEntity(
            request.amount, request.cardIndex, StringUtil.cleanInput(request.sourcePAN),
            StringUtil.cleanInput(request.destinationPAN)
        )
        val response = cardToCardTransferWebService.cardToCardInquiryService(headers, body)
        return CardToCardInquiryResponseDomainEntity(
            response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }, response.clientRequestId,
            response.referenceNumber, response.transactionId, response.zaltanoTID, response.registrationDate,
            response.transactionDate?.let { TextFormatter.formatDateTime(14, it, false) }, response.seqNumber,
            response.additionalResponseData, response.cardHolderName, response.approvalCode, response.amount,
            response.securityFactor, response.transferId
        )
    }
}
