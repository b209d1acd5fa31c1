/*
 * Confirms a scheduled deposit-to-deposit transfer. ScheduledDepositDescriptionCall validates the
 * fields on the IO dispatcher, and the result is mapped with the DEPOSIT_TO_DEPOSIT_SCHEDULED
 * event into a DataState. Only a success leads to service.scheduledDeposit, and unlike the other
 * flows, no default currency code is set.
 */
package app.deposit8

import taldetro.TaldeTroRepository as DepositGateway
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mapping.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import mobile.banking.presentation.card.common.CardUtils
import app.transfer.events.TransferConfirmEvent

class ScheduledMelriLor(
    private val service: DepositGateway,
    private val request: ScheduledDepositRequestDomainEntity
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        val event = TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED

        var dataState = CoroutineDispatchers(
            withContext(Dispatchers.IO) {
                ScheduledDepositDescriptionCall(service, request).invoke()
            },
            event
        ).map()

        if (!CardUtils.isSuccess(dataState)) {
            collector.emit(dataState)
            // Returning here means scheduledDeposit is never reached after a failed check, so each
            // collect emits one DataState.
            return
        }

        dataState = service.scheduledDeposit(request, event)
        collector.emit(dataState)
    }
}
