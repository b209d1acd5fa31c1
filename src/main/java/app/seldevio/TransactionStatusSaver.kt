/*
 * Records the outcome of a package purchase as one cached row, whether the call succeeded or
 * failed. A successful response entity is copied with the request's card number, package and
 * mobile. Otherwise a response is built from the error entity, with state "UC" when the error is
 * uncertain and "F" when it is not. Either way, the result becomes a ZaltaRexEntity, with several
 * fields passed through encrypt(). The row is inserted through the ReportDao behind
 * enrollCardResponseMapper, and the insert's result is returned.
 */
package app.seldevio

import app.card.repository2.CardRepository
import app.error.model.SealedMarker
import app.core.network.MultiRoleAdapter
import app.internet.cache.ZaltaRexEntity
import app.zaltarex.mapping.ZaltaRexCacheMapper
import report.ReportDao
import wallet.state.WalletState
import internet.purchase.ZaltaRexPurchaseRequestDomainEntity as ZaltaRexPurchaseRequestEntity
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getTimestamp as getErrorTrackingId
import mobile.banking.viewmodel.dataOrNull as getResponseEntity

internal suspend fun CardRepository.saveTransactionStatus(
    response: SealedMarker,
    request: ZaltaRexPurchaseRequestEntity
): Any? {
    val cardInfo = request.cardInformation
    val errorEntity = response.getErrorEntity()
    // Only an error entity whose isUncertainErrorType() returns true counts, and a null error
    // entity gives false.
    val isUncertain = (errorEntity?.isUncertainErrorType() == true)


    // This state is used only on the error path, because a successful response keeps its own
    // transactionState.
    val transactionStatus = if (isUncertain) "UC" else "F"
    // A null result here selects the error branch below.
    val responseEntity: ZaltaRexPurchaseResponseEntity? = response.getResponseEntity() as ZaltaRexPurchaseResponseEntity?

    val finalResponse = if (responseEntity != null) {
         responseEntity.copy(
            cardNumber = cardInfo?.cardNumber,
            zaltaRex = request.zaltaRex,
            mobileNumber = request.mobile
        )
    } else {
        // On failure, the error's clientRequestId stands in as the transaction id and
        // getTimestamp's value as the transaction date, so a failed row can still be traced. The
        // id is null when there is no error entity.
        val cacheId = response.getErrorEntity()?.clientRequestId
        val errorTrackingId = response.getErrorTrackingId()
        // An uncertain error gets a fixed message in place of the server's errorMessage, which may
        // itself be null.
        val errorMessage = if (isUncertain) "\"\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0642\u0628\u0644\u06cc \u0634\u0645\u0627 \u0646\u0627\u0645\u0634\u062e\u0635 \u0645\u06cc\\u200C\u0628\u0627\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634 \u062d\u0633\u0627\u0628\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.\"" else response.getErrorEntity()?.errorMessage

        ZaltaRexPurchaseResponseEntity(
            transactionId = cacheId,
            transactionDate = errorTrackingId,
            cardNumber = cardInfo?.cardNumber,
            zaltaRex = request.zaltaRex,
            mobileNumber = request.mobile,
            transactionState = transactionStatus,
            transactionNote = errorMessage
        )
    }

    // The seq, reference and unique reference numbers are written to their own columns of the
    // internet package row.
    val zaltaRex = finalResponse.zaltaRex
    // encrypt() resolves inside the ZaltaRexCacheMapper scope. hashedCustomerNumber ties the row
    // to whichever WalletState.currentToken is active at save time.
    val entity = with(reactivationResponseMapper as ZaltaRexCacheMapper) {
        ZaltaRexEntity(
            id = 0,
            transactionId = finalResponse.transactionId,
            cardNumber = finalResponse.cardNumber.encrypt(),
            packageType = zaltaRex?.description,
            hashedCustomerNumber = WalletState.currentToken,
            operator = zaltaRex?.operator?.name,
            sequenceNumber = finalResponse.seqNumber.encrypt(),
            referenceNumber = finalResponse.referenceNumber.encrypt(),
            uniqueReferenceNumber = finalResponse.unqReferenceNumber.encrypt(),
            mobileNumber = finalResponse.mobileNumber.encrypt(),
            priceWithTax = zaltaRex?.priceWithTax,
            transactionDate = finalResponse.transactionDate,
            transactionState = finalResponse.transactionState,
            transactionNote = finalResponse.transactionNote
        )
    }
   // The DAO's insert result is returned as Any?, and the flow collector does not use it.
   return ((enrollCardResponseMapper as MultiRoleAdapter).delegate as ReportDao).insert(entity)
}
