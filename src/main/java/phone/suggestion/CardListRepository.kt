package phone.suggestion

import cardlist.CardListFlowEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Reads the stored mobile numbers for the suggestions, as one state of [LoadSuggestionsAction]. */
class CardListRepository {
    fun getCardsList(action: LoadSuggestionsAction): Flow<Any> = flow { CardListFlowEmitter(action).emit(this) }
}
