/*
 * Adapts a String callback to take a chosen source card and pass on only its cardNumber, typed to
 * allow null.
 */
package mobile.banking.presentation.card.issue.delivery.ui

import mobile.core.model.card.common.SourceCardResponseDomainModel

internal class IssueCardPrintRequestCardSelected(
    private val onCardSelected: (String?) -> Unit,
) : (SourceCardResponseDomainModel) -> Unit {
    override fun invoke(sourceCard: SourceCardResponseDomainModel) {
        onCardSelected(sourceCard.cardNumber)
    }
}
