/*
 * Prepares a Satchel Paya request, validates it on Dispatchers.IO and emits one DataState to the
 * collector. cydeRexNumber gets an IR prefix and a null currency code becomes "364", both written
 * into the caller's entity. The validation result is mapped with the SATCHEL_PAYA event, and
 * requestSatchelPaya is called only when that mapping counts as success.
 */
package app.deposit.continuation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.util.DepositUtil
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mapping.CoroutineDispatchers
import app.transfer.events.TransferConfirmEvent
import mobile.banking.presentation.card.common.CardUtils

internal suspend fun SatchelPayaRepository.satchelPayaRequestFlowCoroutine(
    entity: SatchelPayaRequestDomainEntity,
    collector: FlowCollector<DataState>
) {
    with(entity) {
        cydeRexNumber = DepositUtil.addIrPrefix(cydeRexNumber)
        currencyIsoCode = currencyIsoCode ?: "364"
    }
    val result = withContext(Dispatchers.IO) {
        satchelPayaResolveCoroutine(entity)
    }
    val dataState = CoroutineDispatchers(
        result, TransferConfirmEvent.SATCHEL_PAYA
    ).map()
    // On failure the mapped validation state is emitted and no request is sent.
    if (CardUtils.isSuccess(dataState)) {
        collector.emit(
            this.requestSatchelPaya(entity, TransferConfirmEvent.SATCHEL_PAYA)
        )
    } else {
        collector.emit(dataState)
    }
}
