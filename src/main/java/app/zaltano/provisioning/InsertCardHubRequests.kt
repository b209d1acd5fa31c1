package app.zaltano.provisioning

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.StateEvent
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity

/*
 * The hub requests of the insert-new-source-card form (InsertNewCardFormRouteViewModel's
 * ShaparakInsertState and AddSourceCardState), as flows that handleStateEvent runs.
 */

/** Hub upsert enrollment for [appUrlPattern]: TaldeTroRepository.observeAppUrl through ResponseStateMapper 27. */
fun SourceHolder.upsert(appUrlPattern: String, stateEvent: StateEvent): Flow<DataState> = flow {
    with(FetchSourceCardFlow(this@upsert, appUrlPattern, stateEvent)) { collectSourceCard() }
}

/** Adds the card with the enrollment's [request]: TaldeTroRepository.addSourceCard through TransferResultHandler kind 0. */
fun SourceCardFlowContext.submit(request: AddNewSourceCardRequestDomainEntity, stateEvent: StateEvent): Flow<DataState> = flow {
    with(AddSourceCardFromRepositoryFlow(this@submit, request, stateEvent)) { emitFromRepository() }
}
