package app.report2

import io.sentry.clientreport.d_2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

import mappers.ChargeAmountMapper as ChargeResultMapper

import reportcollector.ReportsCollector

import app.bill.FetchReportStateEvent

import reportsource.ReportsFlowBlock

/**
 * Emits either freshly loaded reports or the cached list mapped for the event's query.
 */
suspend fun FlowCollector<Any?>.collect(event: FetchReportStateEvent, result: d_2) {

    val serviceResultMapper = ChargeResultMapper(event, 16)

    // A refresh request or a missing cached list loads fresh data; otherwise the cached list is mapped and emitted.
    val cached = if (event.refresh) null else result.q
    if (cached == null) {
        // The loaded flow is collected into this collector, so no extra emit is needed; returning
        // keeps the cached branch from running.
        flow(ReportsFlowBlock(result.d)).collect(ReportsCollector(result, this, serviceResultMapper, event))
        return
    }
    emit(serviceResultMapper(d_2.filterTransferItems(result, cached as List<*>, event.query)).map())
}
