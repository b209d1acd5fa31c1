/*
 * Copies stored order values onto the matching current destination cards and saves them through
 * the repository. save casts its list and hands it to sortByUsage. sortByUsage keys
 * CardDataStore.sortedCards by normalized, formatted card number, looks up each current card
 * there, and sends the copies with new orders in one updateCards call. saveLastDraft writes a true
 * preference flag for the current wallet token. sortByUsage calls it when the stored list is
 * empty, nothing matches, the update reports an error, or an exception is thrown, but not after a
 * successful update.
 */
package card.suggestion

import app.prefs.keys.PreferenceKeys
import mobile.banking.entity.SymeNex
import mobile.banking.util.AppHelper
import mobile.banking.util.CardDataStore
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.notebook.DestinationCardDomainEntity
import kotlin.coroutines.cancellation.CancellationException
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository as CardRepository
import wallet.state.WalletState

class DestinationCardSorter(private val repository: CardRepository) {
    fun saveLastDraft() {
        try {
            val token = WalletState.currentToken
            if (token != null) {
                AppHelper.putPrefBoolean(
                    PreferenceKeys.destinationCardMigratedKey(token),
                    true
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Gives each current card that also appears in the saved card list the order value stored there,
     * nudged by 0.001 when that value is already taken, and persists the changed cards.
     */
    /** The card list's save before the migration (app.card.sync's ListDispatcher, ListUploader): [sortByUsage]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun save(cards: List<Any?>): Any = sortByUsage(cards as List<DestinationCardDomainEntity>)

    /**
     * Returns Unit on every path; any Exception other than cancellation is caught, so callers
     * learn of failures only through the flag.
     */
    suspend fun sortByUsage(currentCards: List<DestinationCardDomainEntity>?): Any {
        try {
            currentCards.toString()
            val cards = CardDataStore.sortedCards
            if (cards.isEmpty()) {
                saveLastDraft()
                return Unit
            }
            // Seeded with the orders the current cards already hold, so a colliding stored value
            // is shifted: with current orders 1.0 and 2.0, a stored 2.0 becomes 2.001, even for
            // the card that already held 2.0.
            val usedOrders = (currentCards?.mapNotNull { it.order } ?: emptyList()).toHashSet()
            val scores: Map<String, Float> = cards.associate { card ->
                val cardNumber = FocusUtils.formatCardNumber(
                    FocusUtils.normalizeCardNumber((card as SymeNex?)?.cardNumber)
                )
                cardNumber to (card as SymeNex).order
            }
            scores.toString()

            val list = ArrayList<DestinationCardDomainEntity>()
            currentCards?.forEach { card ->
                val cardNumber = card.cardNumber
                // The lookup uses the current card's number as is, so a card matches only when its
                // number is held in the same formatted form as the keys.
                if (scores.containsKey(cardNumber)) {
                    val baseScore = scores[cardNumber] ?: return@forEach
                    val orderValue = if (usedOrders.contains(baseScore)) {
                        baseScore + 0.001f
                    } else {
                        baseScore
                    }
                    val newCard = with(card) {
                        copy(order = orderValue)
                    }
                    list.add(newCard)
                    // Recording the assigned value makes a later card with the same stored order
                    // collide and receive the shifted value.
                    usedOrders.add(orderValue)
                }
            }

            if (list.isNotEmpty()) {
                val orderResult = repository.updateCards(list)
                if (CoroutineUtils.isError(orderResult)) {
                    saveLastDraft()
                }

            } else {
                saveLastDraft()
                return Unit
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.message
            saveLastDraft()
        }
        return Unit
    }

    /** The card store FlowOperator's card removal (arity 5) deletes from: this sorter's repository. */
    val dataSource = CardDeletion(repository)

    /** Deletes a destination card through the repository, running the delete to its end. */
    class CardDeletion(private val repository: CardRepository) {
        suspend fun deleteCard(card: DestinationCardDomainEntity) {
            // Collecting with an empty block runs the returned flow to completion and ignores what
            // it emits; this call suspends until then.
            repository.deleteCard(card).collect {}
        }
    }
}
