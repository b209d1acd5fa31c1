package phone.suggestion

import loan.event.StateEvent

/**
 * The requests of the mobile-number suggestions (EvvaDorViewModel.requestSuggestions): load the
 * stored numbers, or delete one of them (DeleteStateEvent).
 */
sealed interface PhoneSuggestionAction : StateEvent

/** Load the stored mobile numbers (CardListFlowEmitter tags its states with it). */
object LoadSuggestionsAction : PhoneSuggestionAction {
    override fun getMessage() = "خطا در دریافت لیست"

    override fun getDetail() = "EvvaDorStateEvent:LoadSuggestionsAction"

    override fun isRecoverable(): Boolean = true
}
