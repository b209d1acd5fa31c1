package app.destinationcard.events

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Deletes the cards selected on the list screen at once (SymeNexListViewModel.fireDeleteCardsEvent;
 * app.userdata.LoadBanksCollector sends [cards] to the repository of the logged-in user).
 * Failed deletes are not retried.
 */
data class DestinationCardRequest(val cards: List<DestinationCardDomainEntity>) : DestinationCardErrorState {
    override fun errorMessage(): String = "خطا در حذف کارت‌ها"

    override fun eventName(): String = "DestinationCardMultipleDelete"

    override fun isRetryable(): Boolean = false

    override fun toString(): String = "MultipleDelete(cards=$cards)"
}
