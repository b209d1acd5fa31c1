@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.abortable

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Takes the first value of a flow: keeps it in [ref], hands it to [downstream] and stops the
 * upstream by aborting with [owner], which the collecting flow catches (app.callbacks3.MappingFlow mode 7).
 * Written from its caller (the first commit does not hold it).
 */
class AbortableCollector(
    val ref: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector<Any?>,
    val owner: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        ref.element = value
        downstream.emit(value)
        throw AbortFlowException(owner)
    }
}
