package app.card.edit

import kotlinx.coroutines.flow.FlowCollector
import app.cache2.ResponseMapper
import mobile.banking.presentation.card.source.edit.model.EditSourceCardRequestDomainModel as EditCardForm
import conversion.AlertCacheStore
import loan.event.DataState
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity

/**
 * Provisions a card from the form's keyId and transactionId and emits one mapped state.
 */
class AddSourceCardFlow(
    private val alertCacheStore: AlertCacheStore,
    private val form: EditCardForm?
) {

    suspend fun collect(collector: FlowCollector<DataState>) {
        val repository = alertCacheStore.depositRepository
        // A null form yields a null request that is still passed to provisionCard.
        val request = form?.let {
            ZaltanoProvisioningRequestDomainEntity(
                it.keyId,
                it.transactionId
            )
        }
        val response = repository.provisionCard(request)
        // The form doubles as the state event, so a null form means a null state event.
        collector.emit(
            ResponseMapper(
                baseResponse = response,
                dataStoreFactory = alertCacheStore,
                stateEvent = form
            )
                .map()
        )
    }
}
