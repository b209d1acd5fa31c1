package cardpindata

import issuecard.api.IssueCardSecondPinResponseApiEntity
import issuecard.api.PelviVioResponseApiEntity
import issuecard.api.QuaveToRequestApiEntity
import mobile.banking.data.card.pin.api.abstraction.QuaveToWebService
import mobile.banking.domain.card.pin.api.abstraction.IssueCardPinApiDataSource
import rest.caller.WebServiceCaller

/**
 * The PIN requests of an issued card (first and second PIN), sent to the PIN web service that
 * [caller] wraps, with its headers; the replies come back as received.
 */
class PinApiDataSource internal constructor(private val caller: WebServiceCaller) : IssueCardPinApiDataSource {

    /** The first PIN's reply, field by field in the repository mapper's form (the reply has no customer number). */
    override suspend fun issuePin1(cardNumber: String, key: String): mobile.banking.data.card.pin.api.model.PelviVioResponseApiEntity =
        issuePin1(QuaveToRequestApiEntity(cardNumber = cardNumber, publicKey = key)).let {
            mobile.banking.data.card.pin.api.model.PelviVioResponseApiEntity(
                timestamp = it.timestamp,
                clientRequestId = it.clientRequestId,
                cardNumber = it.cardNumber,
                cardHolderFullName = it.cardHolderFullName,
                pin1 = it.pin1,
                transactionDate = it.transactionDate,
                branchCode = it.branchCode,
            )
        }

    /** The second PIN's reply, field by field in the repository mapper's form. */
    override suspend fun issuePin2(cardNumber: String, key: String): mobile.banking.data.card.pin.api.model.IssueCardSecondPinResponseApiEntity =
        issuePin2(QuaveToRequestApiEntity(cardNumber = cardNumber, publicKey = key)).let {
            mobile.banking.data.card.pin.api.model.IssueCardSecondPinResponseApiEntity(
                timestamp = it.timestamp,
                clientRequestId = it.clientRequestId,
                cardNumber = it.cardNumber,
                cardHolderFullName = it.cardHolderFullName,
                pin2 = it.pin2,
                transactionDate = it.transactionDate,
                branchCode = it.branchCode,
            )
        }

    suspend fun issuePin1(request: QuaveToRequestApiEntity): PelviVioResponseApiEntity =
        (caller.webService as QuaveToWebService).issuePin1(caller.buildHeaders(), request)

    suspend fun issuePin2(request: QuaveToRequestApiEntity): IssueCardSecondPinResponseApiEntity =
        (caller.webService as QuaveToWebService).issuePin2(caller.buildHeaders(), request)
}
