/*
 * Runs a deposit-to-deposit inquiry in two stages. First, DestinationContentFactory checks the
 * request on the IO dispatcher, and that result is passed with the inquiry event to
 * CoroutineDispatchers, whose map() gives a DataState. Only a successful check leads on to
 * repository.depositToDeposit.
 */
package app.deposit8

import loan.event.DataState
import taldetro.DestinationContentFactory
import taldetro.TaldeTroRepository as DepositGateway
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mapping.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import mobile.banking.presentation.card.common.CardUtils
import app.transfer.events.DepositToTaldeTroInquiryEvent

class DepositToDepositInquiryFlow(
    private val repository: DepositGateway,
    private val request: DepositToDepositRequestDomainEntity
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        val event = DepositToTaldeTroInquiryEvent.INSTANCE

        // default currency code when the request carries none
        if (request.currencyIsoCode == null) {
            // This writes into the caller's request object, so the later depositToDeposit call
            // also sees the defaulted code.
            request.currencyIsoCode = "364"
        }

        var dataState = CoroutineDispatchers(
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher, then is handed to CoroutineDispatchers
                // together with the event.
                DestinationContentFactory.createDestinationContent(request, repository.zoneDataSource)
            },
            event
        ).map()

        if (!CardUtils.isSuccess(dataState)) {
            collector.emit(dataState)
            // Returning here keeps depositToDeposit from running after a failed check, so each
            // collect emits exactly one DataState.
            return
        }

        dataState = repository.depositToDeposit(request, event)
        collector.emit(dataState)
    }
}
