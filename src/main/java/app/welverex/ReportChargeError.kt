/*
 * Turns a charge outcome into one cache record and saves it. A success response is filled in from
 * the request. A failure is rebuilt as a response from the error entity, its timestamp and the
 * request, with state "UC" or "F". The result goes through torviToRequestCacheMapper, and the
 * return value of the dao save is returned.
 */
package app.welverex

import app.error.model.SealedMarker
import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineUtils.Companion.getTimestamp
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.valueOrNull
import mobile.core.model.torvito.TorviToErrorResponseDomainEntity

class ReportChargeError(
    private val responseEntity: SealedMarker,
    private val chargeEntity: TorviToRequestEntity,
    private val flowCollector: FlowCollector<Any?>,
    private val viewModel: TorviToRepository
) {
    suspend fun invoke(): Any? {
        // True only when an error entity exists and reports an uncertain type; a success or a
        // missing error entity gives false.
        var isUncertainError = responseEntity.getErrorEntity()?.isUncertainErrorType() == true
        // On success, the response keeps the card number, mobile, amount and company from the
        // request.
        var chargeResponseEntity = responseEntity.valueOrNull<TorviToResponseEntity>()?.copy(
            cardNumber = chargeEntity.cardInformation?.cardNumber,
            mobileNumber = chargeEntity.mobile,
            chargeAmount = chargeEntity.chargeAmount,
            chargeCompany = chargeEntity.chargeCompany
        ) ?: run {
            // The two constructions below differ only in transactionId: one uses the
            // clientRequestId of a cast TorviToErrorResponseDomainEntity, the other the
            // clientRequestId of the generic error entity, which is null when no error entity
            // exists. The success copy keeps the response's own transactionId, date and
            // chargeType, but both failure constructions take chargeType from the request.
            val isTorviToErrorResponseDomainEntity = responseEntity.getErrorEntity() is TorviToErrorResponseDomainEntity
            // "UC" for an uncertain result, "F" for a failed one
            var transactionStatus = "F"
            if (isUncertainError) transactionStatus = "UC"

            // For an uncertain error, transactionNote is a fixed quoted message; otherwise it is
            // the error's errorMessage, or null when there is no error entity.
            if (isTorviToErrorResponseDomainEntity)
                TorviToResponseEntity(
                    transactionId = (responseEntity.getErrorEntity() as TorviToErrorResponseDomainEntity).clientRequestId,
                    transactionDate = responseEntity.getTimestamp(),
                    cardNumber = chargeEntity.cardInformation?.cardNumber,
                    mobileNumber = chargeEntity.mobile,
                    transactionState = transactionStatus,
                    chargeAmount = chargeEntity.chargeAmount,
                    chargeCompany = chargeEntity.chargeCompany,
                    chargeType = chargeEntity.chargeType,
                    transactionNote = if (isUncertainError) "\"وضعیت تراکنش قبلی شما نامشخص می\\u200Cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید.\"" else responseEntity.getErrorEntity()?.errorMessage
                )
            else
                TorviToResponseEntity(
                    transactionId = responseEntity.getErrorEntity()?.clientRequestId,
                    transactionDate = responseEntity.getTimestamp(),
                    cardNumber = chargeEntity.cardInformation?.cardNumber,
                    mobileNumber = chargeEntity.mobile,
                    transactionState = transactionStatus,
                    chargeAmount = chargeEntity.chargeAmount,
                    chargeCompany = chargeEntity.chargeCompany,
                    chargeType = chargeEntity.chargeType,
                    transactionNote = if (isUncertainError) "\"وضعیت تراکنش قبلی شما نامشخص می\\u200Cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید.\"" else responseEntity.getErrorEntity()?.errorMessage
                )
        }

        // The mapper gets the built response for both outcomes, so each call saves exactly one
        // record.
        val entity = viewModel.torviToRequestCacheMapper.map(chargeResponseEntity)
        return viewModel.cacheDataSource.dao.save(entity)
    }
}
