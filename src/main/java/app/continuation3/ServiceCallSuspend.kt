/*
 * Routes params to logout on the handler wrapped by sessionSource's runner, returning its untyped
 * result; mismatched types make a cast throw.
 */
package app.continuation3

import app.di3.BackgroundTaskRunner
import app.registry.SourceCardHandler
import repository.PreLoginRepository

/** Suspend bridge for [PreLoginRepository.serviceCall]. */
suspend fun PreLoginRepository.serviceCall(params: Map<String, String?>): Any? {
    return ((sessionSource as BackgroundTaskRunner).delegate as SourceCardHandler).logout(params)
}
