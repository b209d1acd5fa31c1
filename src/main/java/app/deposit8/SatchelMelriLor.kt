/*
 * Confirms a satchel deposit-to-deposit transfer in two stages. SatchelDepositSendCall validates
 * the request on the IO dispatcher, and its outcome is mapped with the SATCHEL_DEPOSIT_TO_DEPOSIT
 * event into a DataState. Only a successful one leads to requestSatchelDepositToDeposit, and each
 * collect emits one DataState.
 */
package app.deposit8

import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mapping.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import mobile.banking.presentation.card.common.CardUtils
import app.transfer.events.TransferConfirmEvent

class SatchelMelriLor(
    private val repository: SatchelDepositRepository,
    private val request: SatchelDepositToDepositRequestDomainEntity
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        val event = TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT

        // default currency code when the request carries none
        if (request.currencyIsoCode == null) {
            // Mutates the caller's request, so the later repository call also sees this code.
            request.currencyIsoCode = "364"
        }

        var dataState = CoroutineDispatchers(
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher.
                SatchelDepositSendCall(repository, request).invoke()
            },
            event
        ).map()

        if (!CardUtils.isSuccess(dataState)) {
            collector.emit(dataState)
            return
        }

        dataState = repository.requestSatchelDepositToDeposit(request, event)
        collector.emit(dataState)
    }
}
