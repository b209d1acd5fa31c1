package datasource

import app.flow3.ErrorHandlingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import phone.suggestion.DeleteStateEvent

/** Deletes a stored mobile number of the suggestions (one state of the [DeleteStateEvent]). */
class PhoneSuggestionDataSource {
    fun remove(action: DeleteStateEvent): Flow<DataState> = flow { ErrorHandlingCollector(action)(this) }
}
