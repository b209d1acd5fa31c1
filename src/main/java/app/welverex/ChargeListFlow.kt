/*
 * Serves as a suspending flow body. It reads every cached charge row through LoadAllCharges inside
 * safeDbCall and unwraps the outcome with responseEntity. It maps each row to a response entity
 * with torviToResponseCacheMapper and emits the list once.
 */
package app.welverex

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineUtils.Companion.getValueOrNull as responseEntity
import mobile.banking.viewmodel.safeCall as safeDbCall
import simcard.cache.TorviToCacheEntity

class ChargeListFlow(private val repository: TorviToRepository) : suspend (FlowCollector<List<TorviToResponseEntity>?>) -> Unit {
    override suspend operator fun invoke(flow: FlowCollector<List<TorviToResponseEntity>?>) {
        val cachedEntities = safeDbCall(repository.coroutineScope) {
            LoadAllCharges(repository).invokeSuspend()
        }.responseEntity() as List<TorviToCacheEntity>?
        val result = cachedEntities?.map { repository.torviToResponseCacheMapper.map(it) }
        flow.emit(result)
    }
}
