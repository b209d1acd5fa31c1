package app.response

import app.card.owner.CardResponseMapper
import app.upstream.UpstreamState
import loan.event.StateEvent

/**
 * MappingCollector mode 16's mapper: the owner-name inquiry's result ([state]) as the insert card form's data state,
 * through CardResponseMapper of the same [kind] for the [event] (InquiryOwnerNameState).
 */
class ResponseMapper(val state: UpstreamState, val event: StateEvent, val kind: Int) {
    suspend fun map(): Any? = CardResponseMapper(state, event, kind).map()
}
