package app.card.resume

import app.dalnodex.ResponseStateMapper
import app.error.model.SealedMarker
import app.compose.TransformingCollector
import card.scan.CardScanDependencies
import card.scan.CardScanFlowLambda
import crypto.aes.DecimalValueFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.cardscan.state.ScanCardFailure

/**
 * Scans the card image of [backUiState] and passes the mapped results on to [collector].
 */
public suspend fun ImageUploadCoroutine(

    viewModel: DecimalValueFormatter,
    backUiState: ScanCardFailure,
    collector: FlowCollector<Any?>
) {
    // Each scan result is mapped with backUiState as the request (the card-scan tag 15).
    val resultMapper = { marker: Any? -> ResponseStateMapper(marker as SealedMarker, backUiState, 15) }
    val dependencies = viewModel.dependencies as CardScanDependencies
    val bitmap = backUiState.bitmap
    val flowSource = CardScanFlowLambda(dependencies, bitmap)
    // Each scan result passes through resultMapper before it is emitted to collector.
    flow(flowSource).collect(TransformingCollector(resultMapper, collector))
}
