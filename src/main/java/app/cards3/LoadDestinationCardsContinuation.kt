/*
 * Reads destination card rows through a read-only database call on the database behind the
 * repository's api and maps each row to a domain entity. It then stores a sorted mutable copy in
 * WalletState.firstList, which the removal flows later edit in place.
 */
package app.cards3

import androidx.room.util.performSuspending
import wallet.state.WalletState
import app.mapper.DestinationComparator
import destination.card.dao.PaymentUserDao as DestinationCardDao
import mobile.banking.databinding.DelegatingCallback as LocalDataSource
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity
import mobile.banking.util.LambdaDispatcher
import mobile.core.model.notebook.DestinationCardDomainEntity

suspend fun loadDestinationCards(
    repository: DestinationCardRepositoryImpl
): List<DestinationCardDomainEntity> {
    val database = ((repository.api.target as LocalDataSource).target as DestinationCardDao).database
    // read-only, outside a transaction
    val rows = performSuspending(database, true, false, LambdaDispatcher(7)) as Iterable<DestinationCardPaymentUserCacheEntity>
    val list = rows.map { obj ->
        repository.destinationCardPaymentUserCacheMapper.toDomain(obj)
    }
    // The cached list is a sorted copy, while the caller receives the mapped list unsorted, in row
    // order.
    WalletState.firstList = list.sortedWith(DestinationComparator(17)).toMutableList()
    return list
}
