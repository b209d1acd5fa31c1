package app.card.flow2

import androidx.room.util.performSuspending
import app.cache.connection.DaoCache
import app.cardtransfer.cache.CustomerQueryAction
import mobile.banking.session.SessionState

/**
 * Runs the customer card query on the card database with the current session's customer number.
 */
internal suspend fun loadCustomerCards(viewModel: SourceCardStore) {
    val repository = viewModel
    val daoCache = repository.daoCache as DaoCache
    val customerNumber = SessionState.customerNumber
    // Runs the customer's card query in a write transaction on the card database
    performSuspending(daoCache.database, false, true, CustomerQueryAction(customerNumber, 19))
}
