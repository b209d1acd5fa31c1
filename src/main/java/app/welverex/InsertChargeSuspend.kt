/*
 * Turns the result of a PIN purchase into one cache row. The row is either the success entity or a
 * failure entity built from the error, and it is mapped with torviToRequestCacheMapper. The row is
 * then written through performSuspending on the DAO's database. PinChargeFlow runs this after the
 * purchase call and before it emits the purchase result.
 */
package app.welverex

import androidx.room.util.performSuspending
import app.error.model.SealedMarker
import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.ui.callbacks2.CallbackDispatcher
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineUtils.Companion.getTimestamp as errorDate
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity as errorEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getValueOrNull as responseEntity
import mobile.core.model.torvito.ChargeType

/**
 * Stores the outcome of a PIN purchase in the local cache.
 *
 * When [response] carries a [TorviToResponseEntity], it is copied with the card number,
 * charge amount and operator of [request] and with the mobile number cleared. Otherwise an entity
 * is built from the error, with state "UC" for uncertain errors or "F" for other failures.
 */
class InsertChargeSuspend(
    private val response: SealedMarker,
    private val request: TorviToRequestEntity,
    private val `$this_flow`: FlowCollector<*>,
    private val repository: TorviToRepository
) {
    suspend fun invokeSuspend(): Any? {
        val cardNo = this.request.cardInformation?.cardNumber
        val entity = this.response.errorEntity()
        // A missing error entity counts as not uncertain. The state is read only in the failure
        // branch below, so a failure without an error entity is stored as "F".
        val uncertain = entity?.isUncertainErrorType() ?: false
        val state = if (uncertain) "UC" else "F"
        var existing = this.response.responseEntity() as TorviToResponseEntity?
        val entityFinal: TorviToResponseEntity
        // A non-null unwrapped value means the purchase succeeded. The copy keeps the response's
        // own fields, such as its transaction state and note, and overlays only the card number,
        // amount and operator from the request.
        if (existing != null) {
            entityFinal = existing.copy(
                cardNumber = cardNo,
                mobileNumber = null,
                chargeAmount = this.request.chargeAmount,
                chargeCompany = this.request.chargeCompany
            )
        } else {
            val tmp = this.response.errorEntity()
            // The error's client request id becomes the row's transaction id; it is null when the
            // response carries no error entity.
            val tmpTransactionId: String? = tmp?.clientRequestId
            val tmpTransactionDate: String? = this.response.errorDate()
            // For uncertain errors a fixed notice, wrapped in literal double quotes, replaces the
            // server message; every other failure stores the error's own message.
            val msg = if (uncertain) "\"وضعیت تراکنش قبلی شما نامشخص می\u200Cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید.\"" else this.response.errorEntity()?.errorMessage
            val chargeType = ChargeType.Pin
            // Unlike the success branch, this one keeps the request's mobile number on the row.
            entityFinal = TorviToResponseEntity(
                transactionId = tmpTransactionId,
                transactionDate = tmpTransactionDate,
                cardNumber = cardNo,
                mobileNumber = this.request.mobile,
                transactionState = state,
                transactionNote = msg,
                chargeAmount = this.request.chargeAmount,
                chargeCompany = this.request.chargeCompany,
                chargeType = chargeType
            )
        }
        val dao = this.repository.cacheDataSource.dao
        val row = this.repository.torviToRequestCacheMapper.map(entityFinal)
        // The mapped row is handed to a CallbackDispatcher bound to the DAO, and the value
        // performSuspending returns goes back to the caller's safeDbCall.
        return performSuspending(
            dao.database,
            false,
            true,
            CallbackDispatcher(
                14,
                dao,
                row
            )
        )
    }
}
