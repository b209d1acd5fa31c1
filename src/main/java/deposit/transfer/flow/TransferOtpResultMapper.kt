package deposit.transfer.flow

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import loan.event.StateEvent
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalInquiryResponseDomainEntity

/**
 * Turns the reply of a transfer OTP request into the state TransferOTPViewModel applies: kind 5 is
 * the Pol OTP reply, 2 the scheduled to-deposit OTP reply, 6 the scheduled Paya OTP reply, 3 the
 * deposit-to-digital inquiry reply (DepositRemoteSource), any other kind the deposit transfer OTP reply. Errors go through the base
 * mapper.
 */
class TransferOtpResultMapper(
    result: SealedMarker,
    private val stateEvent: StateEvent?,
    private val kind: Int
) : SuspendResultMapper<Any?>(result, stateEvent) {

    override suspend fun mapData(data: Any?): DataState {
        val viewState = when (kind) {
            5 -> TaldeTroViewState(polOTPTransferResponseDomainEntity = data as PolOTPTransferResponseDomainEntity)
            2 -> TaldeTroViewState(scheduledToDepositOTPResponseEntity = data as ScheduledOTPTransferResponseDomainEntity)
            6 -> TaldeTroViewState(scheduledPayaOTPResponseEntity = data as ScheduledPayaOTPTransferResponseDomainEntity)
            3 -> TaldeTroViewState(depositToDigitalInquiryResponseDomainEntity = data as DepositToDigitalInquiryResponseDomainEntity)
            else -> TaldeTroViewState(otpTransferResponseDomainEntity = data as OTPTransferResponseDomainEntity)
        }
        return DataState(null, viewState, stateEvent)
    }

    suspend fun mapResult(): DataState = map() as DataState
}
