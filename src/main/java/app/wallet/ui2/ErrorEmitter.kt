/*
 * Emits one error value into the given collector, chosen by variant.
 */
package app.wallet.ui2

import app.error.model.GenericErrorResponse
import app.ui.components.ContentState
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.common.ErrorResponseDomainEntity

private class ErrorEmitter(private val variant: Int, private val collector: FlowCollector<Any>) {
    suspend fun emit() {
        when (variant) {
            // Variants 0 and 1 emit ContentState.Error. Any other value, such as 2 or -1, emits a
            // GenericErrorResponse with a fixed message.
            0, 1 -> collector.emit(ContentState.Error)
            else -> collector.emit(
                GenericErrorResponse(
                    ErrorResponseDomainEntity(
                        errorMessage = "خطای ناشناخته"
                    )
                )
            )
        }
    }
}
