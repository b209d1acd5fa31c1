package app.zaltano.provisioning

import app.card.flow2.SourceCardStore
import kotlinx.coroutines.CoroutineDispatcher
import app.deposit.transfer.TaldeTroRepository

/**
 * Bundles the dependencies of the add source card flows, including the reactivation loader.
 */
class SourceCardFlowFactory(
    val remoteDataSource: TaldeTroRepository,
    val sourceCardRepository: SourceCardStore,
    val reactivationCardLoader: ReactivationCardLoader,
    val cacheStore: CoroutineDispatcher,
)
