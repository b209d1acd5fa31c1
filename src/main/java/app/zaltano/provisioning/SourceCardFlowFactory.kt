/*
 * Holds the remote source, card repository, reactivation loader and dispatcher that the retry and
 * status add-source-card flows read.
 */
package app.zaltano.provisioning

import mobile.banking.data.card.common.SourceCardRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.deposit.transfer.TaldeTroRepository

class SourceCardFlowFactory(
    val remoteDataSource: TaldeTroRepository,
    val sourceCardRepository: SourceCardRepository,
    val reactivationCardLoader: ReactivationCardLoader,
    val cacheStore: CoroutineDispatcher,
)
