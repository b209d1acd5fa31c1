package app.zaltano.provisioning

import app.card.flow2.SourceCardStore
import kotlinx.coroutines.CoroutineDispatcher
import app.deposit.transfer.TaldeTroRepository

/**
 * Holds the dependencies of the repository-based add flow; unlike SourceCardFlowFactory it has no
 * reactivation loader.
 */
class SourceCardFlowContext(
    val remoteDataSource: TaldeTroRepository,
    val sourceCardRepository: SourceCardStore,
    val cacheStore: CoroutineDispatcher,
)
