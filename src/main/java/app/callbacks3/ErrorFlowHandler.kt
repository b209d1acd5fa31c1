/*
 * Maps a flow failure to one ContentState emission, picked only by the case index fixed at
 * construction and never by the exception's content.
 */
package app.callbacks3

import kotlinx.coroutines.flow.FlowCollector
import app.ui.components.ContentState

// Flow failure handler: variant 12 emits Success, every other variant emits Error.
class ErrorFlowHandler(private val caseIndex: Int) : suspend (FlowCollector<ContentState>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ContentState>,
        cause: Throwable
    ) {
        cause.message
        val errorState: ContentState =
            when (caseIndex) {
                12 -> ContentState.Success
                else -> ContentState.Error
            }
        // Emits exactly once per failure, so caseIndex 5 sends Error downstream.
        collector.emit(errorState)
    }
}
