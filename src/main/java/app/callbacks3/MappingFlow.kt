/*
 * Wraps an upstream flow and picks, by the mode given at construction, which collector receives
 * each upstream value before it reaches the caller's collector. Modes 0 to 4 route to
 * MappingCollector modes 0, 3, 4, 12 and 21, and mode 7 lets its collector end the upstream early.
 * The remaining modes use other collectors. The file-level suppression lets this code reach the
 * internal Ref and AbortFlowException types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks3

import app.abortable.AbortableCollector
import app.destinationcard.MappingCollector as DestinationMappingCollector
import app.statemapping.StateMappingCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class MappingFlow(
    val upstream: Flow<Any?>,
    val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                upstream.collect(MappingCollector(collector, 0))
            }
            1 -> {
                upstream.collect(MappingCollector(collector, 3))
            }
            2 -> {
                upstream.collect(MappingCollector(collector, 4))
            }
            3 -> {
                upstream.collect(MappingCollector(collector, 12))
            }
            4 -> {
                upstream.collect(MappingCollector(collector, 21))
            }
            5 -> {
                upstream.collect(DestinationMappingCollector(collector, 16))
            }
            6 -> {
                upstream.collect(StateMappingCollector(collector, 0))
            }
            7 -> {
                // the collector stops the upstream by aborting with this owner
                val owner = Any()
                val ref = Ref.ObjectRef<Any?>()
                try {
                    upstream.collect(AbortableCollector(ref, collector, owner))
                } catch (e: AbortFlowException) {
                    // Only an abort carrying this call's own owner ends collection quietly; one
                    // from a different abortable collection is rethrown so it propagates further.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
            8 -> {
                upstream.collect(StateMappingCollector(collector, 7))
            }
            else -> {
                upstream.collect(StateMappingCollector(collector, 16))
            }
        }
    }
}
