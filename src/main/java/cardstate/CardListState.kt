package cardstate

import loan.event.StateEvent
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Request event of the card tab that stores its card list in the given order and visibility
 * (loadRenveLor syncs it keyed by card number).
 */
data class CardListState(val cards: List<SourceCardResponseDomainModel>) : StateEvent {

    override fun getDetail(): String = "CardListState" + cards.size

    override fun isRecoverable(): Boolean = false

    // Fails as the source card picker's reorder (ChangeOrderCardsStateEvent) does.
    override fun getMessage(): String = "خطا در تغییر ترتیب کارت‌ها"
}
