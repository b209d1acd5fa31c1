package app.cardselection

import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Written from its caller (the source-card filter's rows): a tap on the row reports the card as
 * its check box does (app.zaltarex.inquiry.ActionDispatcher kind 4), by its formatted number.
 */
class CardSelectionAction(
    private val onCardCheckChanged: (String) -> Unit,
    private val card: SourceCardResponseDomainModel?,
) : () -> Unit {
    override fun invoke() {
        onCardCheckChanged(FocusUtils.formatCardNumber(card?.cardNumber))
    }
}
