package app.cards3

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import destination.card.dao.BankUserDao
import app.core.network.MultiRoleAdapter
import mobile.banking.data.common.session.DomainSessionData

/**
 * The DAO is reached by unwrapping two MultiRoleAdapter delegates; a different wrapper type fails
 * the cast.
 */
suspend fun DestinationCardRepositoryImpl2.cachedUserLoader(): List<DestinationCardBankUserCache> {
	val dao = (clear.delegate as MultiRoleAdapter).delegate as BankUserDao
	// Without a hashed customer number (the rows' key, as the cache mapper writes it) this throws
	// NumberFormatException instead of querying the DAO.
	val bankUser = DomainSessionData.hashedCustomerNumber ?: throw NumberFormatException()
	return dao.getMarkedForDeletion(bankUser)
}
