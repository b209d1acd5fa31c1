/*
 * Builds a cold Flow that runs SatchelDepositSendCall on Dispatchers.IO and maps its result to a
 * DataState tagged with the satchel inquiry event. A failed state is emitted and ends the flow.
 * Otherwise the only emission is the repository's satchelDepositToDeposit state.
 */
package app.deposit8

import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity

class SatchelDepositToMelriLor(
    private val service: SatchelDepositRepository,
    private val request: SatchelDepositToDepositRequestDomainEntity) {

    operator fun invoke(): Flow<DataState> = flow {
        val event = SatchelDepositToTaldeTroInquiryEvent.INSTANCE
        // The default currency code is written into the request itself, so callers holding it see
        // the change.
        if (request.currencyIsoCode == null) request.currencyIsoCode = "364"
        val validation = withContext(kotlinx.coroutines.Dispatchers.IO) {
            SatchelDepositSendCall(service, request)()
        }.let { CoroutineDispatchers(it, event).map() }
        if (!CardUtils.isSuccess(validation)) {
            emit(validation)
            return@flow
        }
        emit(service.satchelDepositToDeposit(request, event))
    }

}
