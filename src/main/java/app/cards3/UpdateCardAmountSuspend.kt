/*
 * Writes a card's new order to the bank-user DAO, keyed by the card's id, passing the amount
 * before the id.
 */
package app.cards3

import destination.card.dao.BankUserDao
import app.core.network.MultiRoleAdapter
import mobile.core.model.notebook.DestinationCardDomainEntity

suspend fun DestinationCardRepositoryImpl2.updateCardAmountSuspend(
	entity: DestinationCardDomainEntity,
	newAmount: Float,
) {
	val dao = clear
	val id = entity.id
	val amount = newAmount
	updateOrder(dao, id, amount)
}

private suspend fun updateOrder(dao: MultiRoleAdapter, id: Long, amount: Float) {
	((dao.delegate as MultiRoleAdapter).delegate as BankUserDao).update(amount, id)
}
