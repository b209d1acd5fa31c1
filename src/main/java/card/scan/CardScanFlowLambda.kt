/*
 * Emits LoadingMarker, then runs the card scan for one bitmap through safeApiCall on the
 * dependencies' dispatcher and emits that call's result.
 */
package card.scan

import android.graphics.Bitmap
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

class CardScanFlowLambda(
    private val params: CardScanDependencies,
    private val image: Bitmap,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val result =
            safeApiCall(
                params.coroutineDispatcher,
                block =
                    CardScanResultLambda(
                        params = params,
                        image = image,
                    ),
            )
        // The result is cast to SealedMarker before emission; a value of any other type throws
        // here instead.
        collector.emit(result as SealedMarker)
    }
}
