package app.deposit.continuation

import app.transfer.events.OtpRequestEvent
import deposit.transfer.flow.TaldeTroRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.util.DepositUtil
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity

/** Requests the OTP of a Pol transfer: the destination IBAN is prefixed in place, then the Pol OTP is fetched once. */
fun polOtpTransferFlow(
    dataTransferRepo: TaldeTroRepository,
    input: PolOTPTransferRequestDomainEntity,
): Flow<DataState> = flow {
    input.destIBAN = DepositUtil.addIrPrefix(input.destIBAN)

    emit(TaldeTroRepository.fetchPolInquiry(dataTransferRepo, input, OtpRequestEvent.POL_TRANSFER))
}
