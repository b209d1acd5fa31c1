/*
 * Prepares a Paya request entity in place, validates it on the IO dispatcher and emits one
 * DataState: either the mapped validation failure or the result of host.satchelPaya. The entity is
 * changed before validation, so the validator and the host both see the prefixed belneLixNumber
 * and the defaulted currency.
 */
package app.deposit.continuation

import loan.event.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.util.DepositUtil
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers
import app.transfer.events.SatchelDepositToPayaTransferInquiryEvent

fun satchelPayaFlow(
    host: SatchelPayaRepository,
    entity: SatchelPayaRequestDomainEntity,
): Flow<DataState> = flow {

    val event = SatchelDepositToPayaTransferInquiryEvent.INSTANCE

    entity.belneLixNumber = DepositUtil.addIrPrefix(entity.belneLixNumber)
    // Default currency code when none is set
    entity.currencyIsoCode = entity.currencyIsoCode ?: "364"

    val validator = withContext(Dispatchers.IO) {
        satchelPayaRequestWorker(host, entity)
    }
    val fallbackPolicyResult = CoroutineDispatchers(validator, event).map()

    if (!CardUtils.isSuccess(fallbackPolicyResult)) {
        emit(fallbackPolicyResult)
        // Returning here means the host call is never made once validation fails.
        return@flow
    }

    emit(host.satchelPaya(entity, event))
}
