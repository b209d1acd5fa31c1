/*
 * Runs a forced password change. The request's passwords are validated on the IO dispatcher, and
 * the result is mapped into a DataState. Only a successful mapping starts
 * ForceChangePasswordResultFlow, whose emissions reach the caller through MappingCollector.
 * Otherwise the mapped validation state itself is emitted.
 */
package forcechangepassword

import app.destinationcard.MappingCollector
import app.pipeline.TransferZoneProvider
import app.validation.forms.ConfirmNewPasswordValidations
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import mapping.CoroutineDispatchers as ValidationResultMapper
import mobile.banking.presentation.card.common.CardUtils

class ForceChangePasswordInteractor(
    private val provider: TransferZoneProvider,
    private val stateEvent: ForceChangePasswordStateEvent
) {
    suspend fun action(collector: FlowCollector<DataState>) {
        val validationResult = withContext(provider.ioDispatcher) {
            // The zone data source is treated as ConfirmNewPasswordValidations, and all three
            // password fields of the same request are passed to it.
            stateEvent.forceChangePasswordRequest.let { (provider.zoneDataSource as ConfirmNewPasswordValidations).validatePasswords(it.password, it.confirmNewPassword, it.newPassword) }
        }
        val onException = ValidationResultMapper(validationResult, stateEvent).map()

        // Only a valid request is sent to the server; otherwise the validation state is emitted
        if (CardUtils.isSuccess(onException)) {
            // MappingCollector takes FlowCollector<Any?>. Generics are erased, so this cast is not
            // checked at runtime.
            @Suppress("UNCHECKED_CAST")
            flow { ForceChangePasswordResultFlow(provider, stateEvent).action(this) }
                .collect(MappingCollector(collector as FlowCollector<Any?>, 1))
        } else {
            collector.emit(onException)
        }
    }
}
