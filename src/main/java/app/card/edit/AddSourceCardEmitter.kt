/*
 * Builds a cold flow that, each time it is collected, sends the add-source-card request through
 * the context's remote data source, maps the reply with ResponseMapper and emits one DataState.
 */
package app.card.edit

import app.cache2.ResponseMapper
import app.zaltano.provisioning.SourceCardFlowContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity

class AddSourceCardEmitter(
    private val context: SourceCardFlowContext,
    private val request: AddNewSourceCardRequestDomainEntity
) {

    fun build(): Flow<DataState> = flow {
        val response = context.remoteDataSource.addSourceCard(request)
        // The edit screen's add-to-notebook reply (mode 8); the screen ties it to its own action.
        val mappedResponse = ResponseMapper(response, null, context, 8).map()
        // The cast throws ClassCastException if map() returns anything other than a DataState.
        emit(mappedResponse as DataState)
    }
}
