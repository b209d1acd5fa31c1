package app.zaltano.provisioning

import app.card.flow2.SourceCardStore
import app.core.dispatchers.IoDispatcher
import app.deposit.transfer.TaldeTroRepository

/**
 * Bundles the dependencies of the add source card flows, including the reactivation loader.
 */
class SourceCardFlowFactory(
    val remoteDataSource: TaldeTroRepository,
    val sourceCardRepository: SourceCardStore,
    val reactivationCardLoader: ReactivationCardLoader,
    val cacheStore: IoDispatcher,
)
