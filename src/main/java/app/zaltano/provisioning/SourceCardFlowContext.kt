package app.zaltano.provisioning

import mobile.banking.data.card.common.SourceCardRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.deposit.transfer.TaldeTroRepository
import app.card.edit.AddSourceCardEmitter
import kotlinx.coroutines.flow.Flow
import loan.event.DataState
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity

/**
 * Holds the dependencies of the repository-based add flow; unlike SourceCardFlowFactory it has no
 * reactivation loader.
 */
class SourceCardFlowContext(
    val remoteDataSource: TaldeTroRepository,
    val sourceCardRepository: SourceCardRepository,
    val cacheStore: CoroutineDispatcher,
) {
    /** Adds the card to the hub and maps the reply (the edit screen's AddSourceCard action). */
    fun emitAddSourceCard(request: AddNewSourceCardRequestDomainEntity): Flow<DataState> =
        AddSourceCardEmitter(this, request).build()
}
