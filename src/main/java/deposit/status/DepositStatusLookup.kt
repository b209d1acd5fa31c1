/*
 * Validates the event's request with the store's validator and returns the result untyped;
 * DepositStatusFlow invokes it on the store's dispatcher.
 */
package deposit.status

import app.cheque.reminder5.ValidateStateEvent
import conversion.AlertCacheStore as ByteCodecOption
import app.validation.transfer.TransferInputValidator as FutureTransfersSequentialZoneValidator

class DepositStatusLookup(
    private val codecOption: ByteCodecOption,
    private val stateEvent: ValidateStateEvent
) {
    suspend fun invoke(): Any {
        // A validator of any other type throws ClassCastException here, before validation starts.
        val zoneValidator = codecOption.validator as FutureTransfersSequentialZoneValidator
        val transferRequest = stateEvent.request
        return zoneValidator.validate(transferRequest, false)
    }
}
