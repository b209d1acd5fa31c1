package app.cards3

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import destination.card.dao.BankUserDao
import app.core.network.MultiRoleAdapter
import wallet.state.WalletState

/**
 * The DAO is reached by unwrapping two MultiRoleAdapter delegates; a different wrapper type fails
 * the cast.
 */
suspend fun DestinationCardRepositoryImpl2.cachedUserLoader(): List<DestinationCardBankUserCache> {
	val dao = (clear.delegate as MultiRoleAdapter).delegate as BankUserDao
	// Without a current user identity this throws NumberFormatException instead of querying the
	// DAO for all users.
	val bankUser = WalletState.currentUserIdentity ?: throw NumberFormatException()
	return dao.getAllByUser(bankUser)
}
