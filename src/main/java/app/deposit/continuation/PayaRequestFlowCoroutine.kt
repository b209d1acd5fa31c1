/*
 * Prepares a Paya request, validates it off the main thread and emits exactly one DataState to the
 * collector. The entity is changed in place before validation, so the caller's object keeps the
 * prefixed belneLix and the default currency. payaRequestResolveCoroutine yields a
 * ZonePolicyResult, which CoroutineDispatchers maps to a DataState tagged with the Paya inquiry
 * event.
 */
package app.deposit.continuation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.util.DepositUtil
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mapping.CoroutineDispatchers
import app.transfer.events.PayaTransferInquiryEvent
import mobile.banking.presentation.card.common.CardUtils

internal suspend fun PayaRepository.payaRequestFlowCoroutine(
    entity: PayaRequestDomainEntity,
    collector: FlowCollector<DataState>
) {
    with(entity) {
        belneLix = DepositUtil.addIrPrefix(belneLix)
        // Only a null currency code is replaced; any value already set is kept.
        currencyIsoCode = currencyIsoCode ?: "364"
    }
    // Validation runs on Dispatchers.IO; withContext then resumes in the caller's context for the
    // emit.
    val result = withContext(Dispatchers.IO) {
        payaRequestResolveCoroutine(entity)
    }
    val dataState = CoroutineDispatchers(
        result, PayaTransferInquiryEvent.INSTANCE
    ).map()
    // The request is only sent when validation succeeded; otherwise the validation state is emitted.
    if (CardUtils.isSuccess(dataState)) {
        collector.emit(
            this.paya(entity, PayaTransferInquiryEvent.INSTANCE)
        )
    } else {
        collector.emit(dataState)
    }
}
