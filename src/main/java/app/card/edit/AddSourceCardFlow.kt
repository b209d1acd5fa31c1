/*
 * Provisions a card from the edit form's key and transaction ids through the alert cache store's
 * deposit repository. It then emits the mapped reply into the caller's collector. Unlike a flow
 * builder, collect makes the call at once and emits exactly one DataState.
 */
package app.card.edit

import kotlinx.coroutines.flow.FlowCollector
import app.cache2.ResponseMapper
import mobile.banking.presentation.card.source.edit.model.EditSourceCardRequestDomainModel as EditCardForm
import conversion.AlertCacheStore
import loan.event.DataState
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity

class AddSourceCardFlow(
    private val alertCacheStore: AlertCacheStore,
    private val form: EditCardForm?
) {

    suspend fun collect(collector: FlowCollector<DataState>) {
        val repository = alertCacheStore.depositRepository
        // A null form gives a null request, which is still passed to provisionCard.
        val request = form?.let {
            ZaltanoProvisioningRequestDomainEntity(
                it.keyId,
                it.transactionId
            )
        }
        val response = repository.provisionCard(request)
        // The edit screen's form submit (mode 7); the screen ties the reply to its own action.
        collector.emit(
            ResponseMapper(
                apiResult = response,
                event = null,
                eventMessageMapper = alertCacheStore,
                mode = 7
            )
                .map() as DataState
        )
    }
}
