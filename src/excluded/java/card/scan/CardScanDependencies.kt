package card.scan

import datasource.CardScanDataSource
import kotlinx.coroutines.CoroutineDispatcher
import mapper.CardScanResponseMapper

/**
 * Groups the scan collaborators so each lambda takes one parameter.
 */
class CardScanDependencies(
    val cardScanDataSource: CardScanDataSource,
    val cardScanResponseMapper: CardScanResponseMapper,
    val coroutineDispatcher: CoroutineDispatcher,
)
