package app.card.resume

import app.callbacks2.ActionLambda2
import app.compose.TransformingCollector
import card.scan.CardScanDependencies
import card.scan.CardScanFlowLambda
import crypto.aes.DecimalValueFormatter
import kotlinx.coroutines.flow.FlowCollector
import app.cardscan.state.ScanCardFailure

/**
 * Scans the card image of [backUiState] and passes the mapped results on to [collector].
 */
public suspend fun ImageUploadCoroutine(

    viewModel: DecimalValueFormatter,
    backUiState: ScanCardFailure,
    collector: FlowCollector<Any?>
) {
    // The mapper carries backUiState and tag 21.
    val resultMapper = ActionLambda2(backUiState, 21)
    val dependencies = viewModel.dependencies as CardScanDependencies
    val bitmap = backUiState.bitmap
    val flowSource = CardScanFlowLambda(dependencies, bitmap)
    // Each scan result passes through resultMapper before it is emitted to collector.
    t8.l(flowSource).collect(TransformingCollector(resultMapper, collector))
}
