package app.zaltano.provisioning

import mobile.banking.data.card.common.SourceCardRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.deposit.transfer.TaldeTroRepository

/**
 * Holds the dependencies of the repository-based add flow; unlike SourceCardFlowFactory it has no
 * reactivation loader.
 */
class SourceCardFlowContext(
    val remoteDataSource: TaldeTroRepository,
    val sourceCardRepository: SourceCardRepository,
    val cacheStore: CoroutineDispatcher,
)
