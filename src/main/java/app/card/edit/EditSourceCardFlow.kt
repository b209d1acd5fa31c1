/*
 * Validates an edit-card request before sending it. A failed check emits the mapped validation
 * result and stops; otherwise every state from SourceCardEditFlow is forwarded.
 */
package app.card.edit

import app.card.result.CardEditRequest
import conversion.AlertCacheStore
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity

class EditSourceCardFlow(
    private val repository: AlertCacheStore,
    private val request: ZaltanoEditSourceCardRequestDomainEntity
) {

    fun build(): Flow<DataState?> = flow {
        // EditSourceCardAction runs on the IO dispatcher; a date error outranks a name error.
        val validationResult = withContext(Dispatchers.IO) {
            EditSourceCardAction(repository, request).invoke()
        }
        // Maps the validation result, tagged with CardEditRequest, into the DataState that is
        // emitted if CardUtils judges it not valid.
        val isValidationFailed = CoroutineDispatchers(validationResult, CardEditRequest).map()
        if (!CardUtils.isValid(isValidationFailed)) {
            emit(isValidationFailed)
            return@flow
        }
        SourceCardEditFlow(request, repository).invoke().collect {
            this@flow.emit(it)
        }
    }
}
