package app.transfer.deposit

import app.billpayment.domain.OtpBillPaymentResponseDomainEntity
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import billpayment.OtpError
import billpayment.OtpSuccess
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity

/**
 * Written from its callers (SelnoRelFlow, OtpTransferFlow: the result mappers their callbacks build): the answer of a
 * bill payment's deposit OTP request, as BillPaymentViewModel reads it. A reply becomes OtpSuccess with the mobile
 * number the code went to (both the bill OTP and the special organization transfer OTP replies carry it); a failure
 * keeps the base mapper's error message and becomes OtpError with the server's text (the network error with none).
 */
class BillOtpResultMapper(
    result: SealedMarker,
    private val event: StateEvent,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState? {
        val mobileNumber = when (data) {
            is OtpBillPaymentResponseDomainEntity -> data.mobileNumber
            is OTPTransferResponseDomainEntity -> data.mobileNumber
            else -> null
        }
        return DataState(null, OtpSuccess(mobileNumber), event)
    }

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        handleError(errorResponse)?.apply { viewState = OtpError(errorResponse?.errorMessage) }

    override suspend fun networkError(): DataState? =
        super.networkError()?.apply { viewState = OtpError(null) }
}
