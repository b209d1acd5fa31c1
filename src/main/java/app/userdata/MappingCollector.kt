package app.userdata

import app.destinationcard.events.DestinationCardRequest
import app.deposit.DispatchingStateHandler
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream item through DeleteCardsResultMapper and forwards the result downstream, one
 * emission per item (the repositories emit non-null markers).
 */
class MappingCollector(
    private val downstream : FlowCollector<Any?>,
    private val repository : BankPaymentRepositories,
    private val request : DestinationCardRequest,
    private val kind : Int
) : FlowCollector<SealedMarker> {


    /**
     * The handler is built with kind 10, not the kind property, so both login paths map alike.
     */
    override suspend fun emit(item : SealedMarker){
        val localState = app.destinationcard.DeleteCardsResultMapper(item, request).map()
        downstream.emit(localState)
    }
}
