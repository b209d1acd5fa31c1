/*
 * Sends a package purchase to the web service and turns the returned receipt into a domain
 * response. The request's package supplies the product code, and the card details go through
 * CardInfoFactory. A card amount that is not a whole number becomes null. The response keeps the
 * receipt's ids and reference numbers and is always marked "S" with a fixed note.
 */
package app.seldevio

import app.card.repository2.CardRepository
import app.internet.entity.ZaltaRexPurchaseRequestApiEntity
import app.internet.entity.TransactionReceipt
import app.network.errormapping.PersianDateUtils
import internet.purchase.ZaltaRexPurchaseRequestDomainEntity as ZaltaRexPurchaseRequestEntity
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity
import mobile.banking.data.zaltarex.api.abstraction.ZaltaRexWebService
import app.security.cardkey.CardInfoFactory
import rest.caller.WebServiceCaller

internal suspend fun CardRepository.purchaseZaltaRex(request: ZaltaRexPurchaseRequestEntity): ZaltaRexPurchaseResponseEntity {
    val zaltaRex = request.zaltaRex
    val requestApiEntity = with(provisioningRequestMapper) {
        ZaltaRexPurchaseRequestApiEntity(
            productCode = zaltaRex?.productCode,
            cardInformation = CardInfoFactory.buildCardInfo(request.cardInformation),
            mobile = request.mobile,
            cardAmount = request.cardAmount?.toLongOrNull(),
            chargeCompany = request.chargeCompany?.name,
        )
    }
  val responseEntity: TransactionReceipt = (service as WebServiceCaller).purchase(requestApiEntity)
   return  with(provisioningResponseMapper){
        // The date prefers transDate. Without it, the timestamp is parsed with toLong, so
        // non-numeric text throws, and formatted with a space separator. With neither, the date is
        // null.
        ZaltaRexPurchaseResponseEntity(
            transactionId = responseEntity.clientRequestId,
            seqNumber =responseEntity.seqNumber,
            referenceNumber =responseEntity.referenceNumber,
            transactionDate = responseEntity.transDate?.let { PersianDateUtils.formatDateTime(12, it, true) }
                ?: responseEntity.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
            unqReferenceNumber =responseEntity.unqReferenceNumber,
            // The card, package and mobile are the request's: saveTransactionStatus copies them in.
            cardNumber = null,
            zaltaRex = null,
            mobileNumber = null,
            transactionState = "S",
            transactionNote = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f."
        )
    }
}
