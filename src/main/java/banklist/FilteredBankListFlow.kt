package banklist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.flow.StateMappingCollector

/**
 * Written from its caller (mobile.banking.flow.StateMappingCollector's query constructor, kind 18):
 * the bank list answers of [source], each handed on filtered by [query] (the whole list while the
 * query is blank).
 */
class FilteredBankListFlow(
    private val source: Flow<Any?>,
    private val query: String?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(StateMappingCollector(collector, this, query))
    }
}
