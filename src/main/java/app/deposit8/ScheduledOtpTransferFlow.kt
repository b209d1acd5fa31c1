/*
 * Builds a cold Flow that runs ScheduledOtpTransferValidationFlow on Dispatchers.IO and maps its
 * result to a DataState tagged with the scheduled to-deposit OTP event. If that state is not a
 * success, it is emitted and the flow stops. Only a passing check reaches
 * scheduledOtpTransferWithZone, whose state is emitted last.
 */
package app.deposit8

import app.deposit6.DepositRemoteSource
import app.transfer.events.OtpRequestEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity

class ScheduledOtpTransferFlow(
    private val service: DepositRemoteSource,
    private val request: ScheduledOTPTransferRequestDomainEntity
) {
    operator fun invoke(): Flow<DataState> = flow {
        val event = OtpRequestEvent.TO_DEPOSIT_SCHEDULE

        val validation = withContext(kotlinx.coroutines.Dispatchers.IO) {
            ScheduledOtpTransferValidationFlow(service, request).invoke()
        }.let { CoroutineDispatchers(it, event).map() }

        if (!CardUtils.isSuccess(validation)) {
            emit(validation)
            return@flow
        }

        // Reached only after every check in ScheduledOtpTransferValidationFlow has passed.
        val result = service.scheduledOtpTransferWithZone(request, event)

        emit(result)
    }

}
