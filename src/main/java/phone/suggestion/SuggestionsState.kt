package phone.suggestion

import loan.event.ViewState

/** A view state of the mobile-number suggestions (EvvaDorViewModel). */
interface SuggestionsState : ViewState

/** The stored mobile numbers, the current user's first (MobileNumberStore.getMobileNumbers). */
data class CardListSource(val phoneNumbers: List<String>) : SuggestionsState

/** Reading the stored numbers failed; no suggestion is shown. */
object CardListFactory : SuggestionsState
