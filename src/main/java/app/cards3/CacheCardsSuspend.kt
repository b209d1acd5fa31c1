/*
 * Saves a batch of cards through the bank-user DAO and maps the returned rows back to domain
 * cards, or returns null if the DAO does.
 */
package app.cards3

import destination.card.dao.BankUserDao
import app.core.network.MultiRoleAdapter
import kotlin.jvm.internal.Ref
import mobile.core.model.notebook.DestinationCardDomainEntity

suspend fun DestinationCardRepositoryImpl2.cacheCards(
	list: List<DestinationCardDomainEntity>,
	orderedCaches: ArrayList<Long>,
	order: Ref.FloatRef,
): List<DestinationCardDomainEntity>? {
	val mapper = destinationCardBankUserCacheMapper
	val dao = clear
	val caches = list.map {
		orderedCaches.add(it.id)
		// cards without an order go after the highest known one
		val card = if (it.order == null) {
			// The counter is shared with the caller and pre-incremented: from 3f, two cards
			// without an order get 4f and 5f, and the ref is left at 5f.
			order.element++
			it.copy(order = order.element)
		} else it
		mapper.toEntity(card)
	}
	return ((dao.delegate as MultiRoleAdapter).delegate as BankUserDao).fetchBankUsers(ArrayList(caches))?.map { mapper.toDomain(it) }
}
