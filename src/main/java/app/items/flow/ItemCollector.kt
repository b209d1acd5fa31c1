package app.items.flow

import app.flow7.FlowMapper
import account.validation.UsernameValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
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

/**
 * The state list (FetchStateCategoryViewModel's load): the view model's validator holds the general repository
 * holder (ViewModelFactory id 71), which ItemCollector reads; FlowMapper 22 maps each result into the screen's state.
 */
fun UsernameValidator.getStateCategory(): Flow<Any?> = flow { ItemCollector(this@getStateCategory).collect(FlowMapper(this, 22)) }
