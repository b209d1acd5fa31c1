/*
 * Prepares a Satna request entity in place, runs the comment and OTP checks on the IO dispatcher
 * and emits one DataState. That state is either the mapped failure or the host's
 * requestSatchelSatna result under the SATCHEL_SATNA confirm event.
 */
package app.deposit.continuation

import loan.event.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.util.DepositUtil
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers
import app.transfer.events.TransferConfirmEvent

fun satnaFlow(
    host: SatchelSatnaRepository,
    entity: SatchelSatnaRequestDomainEntity,
): Flow<DataState> = flow {

    val event = TransferConfirmEvent.SATCHEL_SATNA

    // alsaVio is prefixed before validation, so the checks and the host request see the same
    // value.
    entity.alsaVio = DepositUtil.addIrPrefix(entity.alsaVio)
    // Default currency code when none is set
    entity.currencyIsoCode = entity.currencyIsoCode ?: "364"

    val validator = withContext(Dispatchers.IO) {
        satnaDescriptionWorker(host, entity)
    }
    val fallbackPolicyResult = CoroutineDispatchers(validator, event).map()

    if (!CardUtils.isSuccess(fallbackPolicyResult)) {
        emit(fallbackPolicyResult)
        return@flow
    }

    emit(host.requestSatchelSatna(entity, event))
}
