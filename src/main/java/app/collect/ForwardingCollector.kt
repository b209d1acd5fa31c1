package app.collect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Written from its caller (CardSelectCoroutine, the payment user's card delete): hands each value
 * on to [downstream] unchanged, as the bank user's branch does (MappingCollector kind 0); [kind] 29
 * is that forwarding.
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
