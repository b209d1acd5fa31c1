/*
 * Sends params to requestRefresh on the api held by loginSource, returning its untyped result;
 * either cast throws on another type.
 */
package app.continuation3

import crypto.aes.DecimalValueFormatter
import repository.PreLoginRepository
import service.CoroutineDispatchers

/** Suspend bridge for [PreLoginRepository.refresh]. */
suspend fun PreLoginRepository.refresh(params: Map<String, Any?>): Any? {
    return ((loginSource as DecimalValueFormatter).api as CoroutineDispatchers).requestRefresh(params)
}
