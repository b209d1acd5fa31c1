package app.items.flow

import account.validation.UsernameValidator
import kotlinx.coroutines.flow.FlowCollector
import general.GeneralRepositoryHolder

class ItemCollector(
    private val validator: UsernameValidator
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // Throws ClassCastException when the validator's delegate is not a
        // GeneralRepositoryHolder; the cast is unchecked until collection starts.
        CachedItemsFlow(validator.delegate as GeneralRepositoryHolder)
            .collect { result ->
                collector.emit(result)
            }
    }
}
