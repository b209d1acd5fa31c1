/*
 * Prepares a scheduled OTP transfer entity by prefixing cydeRex, validates it on the IO dispatcher
 * and emits one DataState. That state is either the mapped failure or the host's
 * scheduledOtpTransfer result under the PAYA_SCHEDULE OTP event.
 */
package app.deposit.continuation

import loan.event.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.util.DepositUtil
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers
import app.deposit6.DepositRemoteSource
import app.transfer.events.OtpRequestEvent

fun scheduledOtpFlow(
    host: DepositRemoteSource,
    entity: ScheduledOTPTransferRequestDomainEntity,
): Flow<DataState> = flow {

    val event = OtpRequestEvent.PAYA_SCHEDULE

    // The prefix is added first because the resolver validates cydeRex as a Sheba value. Unlike
    // the Satchel flows, this flow sets no default currency.
    entity.cydeRex = DepositUtil.addIrPrefix(entity.cydeRex)

    val validator = withContext(Dispatchers.IO) {
        scheduledOtpDescriptionResolver(host, entity)
    }
    val fallbackPolicyResult = CoroutineDispatchers(validator, event).map()

    if (!CardUtils.isSuccess(fallbackPolicyResult)) {
        emit(fallbackPolicyResult)
        return@flow
    }

    emit(host.scheduledOtpTransfer(entity, event))
}
