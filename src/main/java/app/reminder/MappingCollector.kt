package app.reminder

import app.error.model.ApiResult
import app.flow4.ItemDeleteCallback as ChequeReminderConfirm
import kotlinx.coroutines.flow.FlowCollector
import app.network.result.SuspendResultMapper as ResultMapping

/**
 * Maps each emitted ApiResult through the confirm mapper and forwards the mapped state downstream;
 * kind only separates save from update callers.
 */
internal class MappingCollector(
        private val collector: FlowCollector<Any?>,
        private val pelmeLiaConfirm: ChequeReminderConfirm,
        private val kind: Int,
) : FlowCollector<Any?> {
    // Every kind maps the result and passes it on the same way
    override suspend fun emit(value: Any?) {
        when(kind) {
            // The repository's flows emit the loading marker first, then the call's ApiResult; both are sealed results
            // the mapper takes (a value that is neither fails its cast and throws inside the collecting flow).
            0 -> collector.emit((pelmeLiaConfirm.invoke(value) as ResultMapping<*>).map())
            else -> collector.emit((pelmeLiaConfirm.invoke(value) as ResultMapping<*>).map())
        }
    }
}
