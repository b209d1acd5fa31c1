package app.cardtocard

import app.cardtocard.mapper.ByHubConfirmRequestApiMapper
import app.cardtocard.mapper.ByHubConfirmResponseApiMapper
import app.cardtocard.mapper.ConfirmRequestApiMapper
import app.cardtocard.mapper.ConfirmResponseApiMapper
import app.cardtocard.mapper.InquiryRequestApiMapper
import app.cardtocard.mapper.InquiryResponseApiMapper
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferApiService
import app.network.errormapping.PersianDateUtils as TextFormatter
import app.zaltano.CardTransactionSourceCardApiEntity
import cardtocard.CardToCardByShaparakHubConfirmRequest
import mobile.banking.util.PreferenceUtil
import mobile.banking.util.StringUtil
import mobile.banking.viewmodel.ActivityResultHelper
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * The card-to-card remote source: the card-to-card web service and the request/response mappers
 * of its three calls (by-hub confirm, confirm, inquiry). ServiceComponent.cardToCardRemoteSource
 * builds it with kind 0 and sets each member; DepositServiceProvider holds it as its data source.
 * It is the card transfer's CardToCardTransferApiService: each call maps the domain request to the
 * web service's body and its answer back, as the other transfer remote sources (TransferRepository)
 * do.
 */
class CardToCardRemoteSource(val kind: Int) : CardToCardTransferApiService {
    lateinit var cardToCardTransferWebService: CardToCardTransferWebService
    lateinit var byHubConfirmRequestApiMapper: ByHubConfirmRequestApiMapper
    lateinit var byHubConfirmResponseApiMapper: ByHubConfirmResponseApiMapper
    lateinit var confirmRequestApiMapper: ConfirmRequestApiMapper
    lateinit var confirmResponseApiMapper: ConfirmResponseApiMapper
    lateinit var inquiryRequestApiMapper: InquiryRequestApiMapper
    lateinit var inquiryResponseApiMapper: InquiryResponseApiMapper

    override suspend fun cardToCardByZaltanoHubConfirmService(
        headers: Map<String, String>,
        request: CardToCardByZaltanoHubRequestDomainEntity,
    ): CardToCardByZaltanoHubConfirmResponseDomainEntity {
        val body = CardToCardByShaparakHubConfirmRequest(
            request.amount, StringUtil.cleanInput(request.destinationCardNumber), request.approvalCode,
            request.desCardName, request.transferId, StringUtil.cleanInput(request.cardNumber), request.cardIndex,
            request.cvv2, request.pin2, request.expireDate, request.maskedCardNumber
        )
        val response = cardToCardTransferWebService.cardToCardByZaltanoHubConfirmService(headers, body)
        return CardToCardByZaltanoHubConfirmResponseDomainEntity(
            response.date, response.clientRequestId, response.transactionId, response.zaltanoTID,
            response.registrationDate, response.persianRegistrationDate, response.transactionDate,
            response.referenceNumber, response.securityFactor, response.amount, response.seqNumber,
            response.encryptedReceipt
        )
    }

    override suspend fun cardToCardConfirmService(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity,
    ): CardToCardConfirmResponseDomainEntity {
        // The source card goes as the other card transfers send it: the expiry split into year and
        // month, the second PIN and CVV2 encrypted with the stored card public key.
        val card = request.sourceCard?.let { sourceCard ->
            val parts = sourceCard.expireDate?.split(*charArrayOf())
            val publicKey = PreferenceUtil.getString("defaultCardPublicKeyValue") ?: ""
            val encrypt = { value: String? ->
                try {
                    if (value != null) ActivityResultHelper.encryptRsa(value, publicKey) else null
                } catch (e: Exception) {
                    e.message
                    null
                }
            }
            CardTransactionSourceCardApiEntity(
                StringUtil.cleanInput(sourceCard.cardNumber), encrypt(sourceCard.secondPin),
                encrypt(sourceCard.cvv2), parts?.getOrNull(1), parts?.getOrNull(0)
            )
        }
        val body = CardToCardConfirmRequestApiEntity(
            request.amount, StringUtil.cleanInput(request.destinationPAN), request.approvalCode, request.desCardName,
            request.transferId, card, request.transferFromDesc, request.transferToDesc
        )
        val response = cardToCardTransferWebService.cardToCardConfirmService(headers, body)
        return CardToCardConfirmResponseDomainEntity(
            response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }, response.clientRequestId,
            response.transactionId, response.registrationDate, response.persianRegistrationDate,
            response.transactionDate, response.referenceNumber, response.amount, response.seqNumber,
            response.encryptedReceipt
        )
    }

    override suspend fun cardToCardInquiryService(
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
            response.transactionDate, response.seqNumber, response.additionalResponseData,
            response.cardHolderName, response.approvalCode, response.amount, response.securityFactor,
            response.transferId
        )
    }
}
