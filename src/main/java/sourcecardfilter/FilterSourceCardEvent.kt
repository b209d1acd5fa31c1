package sourcecardfilter

import loan.event.StateEvent
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * The source-card filter screen's apply (FilterSourceCardViewModel, ViewModelActionReference case
 * 22): the screen's cards, each with the visibility flag the user left on it.
 */
data class FilterSourceCardEvent(val cards: List<SourceCardResponseDomainModel?>) : StateEvent {
    override fun getMessage(): String = getDetail()

    override fun getDetail(): String = "FilterSourceCardEvent"

    override fun isRecoverable(): Boolean = true
}
