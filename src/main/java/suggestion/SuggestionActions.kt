package suggestion

import phone.suggestion.SuggestionsState

/*
 * The suggestion requests and states under the names EvvaDorViewModel imports; the requests are
 * one sealed family with DeleteStateEvent in phone.suggestion.
 */

typealias PhoneSuggestionAction = phone.suggestion.PhoneSuggestionAction

typealias LoadSuggestionsAction = phone.suggestion.LoadSuggestionsAction

/** Nothing read yet (the initial state). */
object SuggestionsStateFactory : SuggestionsState

/** A number was deleted: the view model loads the list again. */
object ResetSuggestionsAction : SuggestionsState
