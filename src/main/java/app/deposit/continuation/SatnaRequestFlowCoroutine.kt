/*
 * Prepares a Satna request, validates it on Dispatchers.IO and emits exactly one DataState.
 * belneLix is given an IR prefix and a null currency code defaults to "364", changing the caller's
 * entity. The result of satnaResolveCoroutine is mapped with the SATNA event; only a successful
 * mapping leads to requestSatna.
 */
package app.deposit.continuation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.util.DepositUtil
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import mapping.CoroutineDispatchers
import app.transfer.events.TransferConfirmEvent
import mobile.banking.presentation.card.common.CardUtils

internal suspend fun SatnaRepository.satnaRequestFlowCoroutine(
    entity: SatnaRequestDomainEntity,
    collector: FlowCollector<DataState>
) {
    with(entity) {
        belneLix = DepositUtil.addIrPrefix(belneLix)
        currencyIsoCode = currencyIsoCode ?: "364"
    }
    val result = withContext(Dispatchers.IO) {
        satnaResolveCoroutine(entity)
    }
    val dataState = CoroutineDispatchers(
        result, TransferConfirmEvent.SATNA
    ).map()
    if (CardUtils.isSuccess(dataState)) {
        collector.emit(
            this.requestSatna(entity, TransferConfirmEvent.SATNA)
        )
    } else {
        // A failed validation emits its own state, so requestSatna is skipped.
        collector.emit(dataState)
    }
}
