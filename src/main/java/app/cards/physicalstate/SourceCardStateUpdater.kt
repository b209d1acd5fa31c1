/*
 * Holds the issue card use case, whose companion writes one physical state onto each listed card
 * that has a record in WalletState.itemsById.
 */
package app.cards.physicalstate

import card.issue.coroutines.IssueCardUseCase
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.issue.SourceCardPhysicalState
import wallet.state.WalletState

class SourceCardStateUpdater(val issueCardRepository: IssueCardUseCase) {
    companion object {
        fun applyStateToCards(
            updater: SourceCardStateUpdater,
            cardIds: List<String>?,
            newState: SourceCardPhysicalState
        ) {
            // A null cardIds throws, and ids without a stored record are skipped.
            cardIds!!.forEach { id ->
                val source: SourceCardResponseDomainModel? = (WalletState.itemsById?.get(id) )
                if (source != null) {
                    WalletState.itemsById
                        ?.put(source.cardNumber, source.copy(physicalCardState = newState))
                }
            }
        }
    }
}
