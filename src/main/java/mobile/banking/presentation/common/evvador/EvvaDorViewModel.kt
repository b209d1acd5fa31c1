/*
 * Backs the phone suggestion screen with a SuggestionsState. requestSuggestions turns each action
 * into a flow: a load reads from the card list repository, and a delete goes to the suggestion
 * data source. It then passes that flow, with the action, to handleStateEvent. Every state that
 * comes back goes through onViewStateChanged before it is set.
 */
package mobile.banking.presentation.common.evvador

import android.app.Application
import base.BaseViewModel
import phone.suggestion.CardListRepository
import datasource.PhoneSuggestionDataSource
import phone.suggestion.DeleteStateEvent
import suggestion.LoadSuggestionsAction
import suggestion.PhoneSuggestionAction
import suggestion.ResetSuggestionsAction
import phone.suggestion.SuggestionsState
import suggestion.SuggestionsStateFactory

class EvvaDorViewModel(
    application: Application,
    val repository: CardListRepository,
    val suggestionSource: PhoneSuggestionDataSource
) : BaseViewModel<SuggestionsState>(application) {

    override fun onViewStateChanged(data: SuggestionsState) {
        // A reset state starts a fresh load and is still set as the view state right after.
        if (data is ResetSuggestionsAction) {
            requestSuggestions(LoadSuggestionsAction)
        }
        setViewState(data)
    }

    override fun createInitialState(): SuggestionsState = SuggestionsStateFactory

    /** Drops the shown suggestions (ActionRunner 19): back to the state with nothing read. */
    fun clearSuggestions() = setViewState(SuggestionsStateFactory)

    fun requestSuggestions(action: PhoneSuggestionAction) {
        val flow = when (action) {
            is LoadSuggestionsAction -> {
                repository.getCardsList(action)
            }

            is DeleteStateEvent -> {
                suggestionSource.remove(action)
            }
        }
        handleStateEvent(action, flow)
    }

}
