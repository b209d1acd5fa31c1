package app.flow4

import app.model.InquiryCardNameStateEvent
import app.network.result.SuspendResultMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity

/**
 * The card owner name inquiry of an account-converter item (AccountConverterViewModel): the held
 * repository's inquiry of the item's card number, each result mapped into the screen's state by
 * ItemDeleteCallback 0 (ResponseMapper kind 23: the item with the owner's name attached).
 */
fun FlowHandlerHolder.inquireCardOwnerNameFlow(event: InquiryCardNameStateEvent): Flow<Any?> =
    _originalStateValue.inquireCardOwnerNameFlow(InquiryCardOwnerNameRequestDomainEntity(event.item.value, null))
        .map { (ItemDeleteCallback(event, 0)(it) as SuspendResultMapper<*>).map() }
