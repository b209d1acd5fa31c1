/*
 * Runs a suspending write operation on the database behind the repository's api and returns
 * nothing to the caller.
 */
package app.cards3

import androidx.room.util.performSuspending
import destination.card.dao.PaymentUserDao as DestinationCardDao
import mobile.banking.databinding.DelegatingCallback as LocalDataSource
import mobile.banking.util.LambdaDispatcher

suspend fun clearDestinationCards(repository: DestinationCardRepositoryImpl) {
    // Both casts throw ClassCastException unless the api's target is a LocalDataSource wrapping a
    // DestinationCardDao.
    val database = ((repository.api.target as LocalDataSource).target as DestinationCardDao).database
    // writable, inside a transaction
    performSuspending(database, false, true, LambdaDispatcher(8))
}
