package deposit.account

import general.GeneralRepositoryHolder
import kotlinx.coroutines.flow.FlowCollector

class DepositAccountCollector(private val generalRepositoryHolder: GeneralRepositoryHolder) {
    /**
     * Relays every value of the loading-then-result flow, in order, until it completes.
     */
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val generalRepository = generalRepositoryHolder.generalRepository
        val input = generalRepository.loadingThenResultFlow()
        input.collect { value -> collector.emit(value) }
    }
}
