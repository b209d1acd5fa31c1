package neo.register.flow

import app.banking.model.ProxyAdapter
import customerDetail.CustomerDetailLoader
import app.dalnodex.ResponseStateMapper
import app.delivery.CustomerDetailsError
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.ViewState

/**
 * Fetches once from the adapter's repository (the customer detail loader it holds) and emits exactly
 * one mapped state.
 */
suspend fun FlowCollector<Any?>.collectAndMap(
    source: ProxyAdapter,
    mapper: CustomerDetailsError
) {
    // A failure thrown by fetch propagates to the flow collector, and nothing is emitted.
    val response = (source.delegate as CustomerDetailLoader).getCustomerDetail()
    emit(
        ResponseStateMapper(response, mapper, 23).map()
    )
}
