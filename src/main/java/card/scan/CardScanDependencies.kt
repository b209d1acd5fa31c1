package card.scan

import app.cardscan.state.ScanCardFailure
import app.dalnodex.ResponseStateMapper
import datasource.CardScanDataSource
import kotlinx.coroutines.CoroutineDispatcher
import mapper.CardScanResponseMapper
import mobile.banking.viewmodel.safeApiCall

/**
 * Groups the scan collaborators so each lambda takes one parameter.
 */
class CardScanDependencies(
    val cardScanDataSource: CardScanDataSource,
    val cardScanResponseMapper: CardScanResponseMapper,
    val coroutineDispatcher: CoroutineDispatcher,
) {
    /** The scan screen's upload: scans the event's bitmap and maps the reply for that screen (ResponseStateMapper tag 15). */
    suspend fun uploadImage(event: ScanCardFailure): Any? =
        ResponseStateMapper(safeApiCall(coroutineDispatcher, block = CardScanResultLambda(this, event.bitmap)), event, 15).map()
}
