package app.continuation3

import app.di3.BackgroundTaskRunner
import app.registry.SourceCardHandler
import repository.PreLoginRepository

/** Suspend bridge for [PreLoginRepository.serviceCall]. */
suspend fun PreLoginRepository.serviceCall(params: Map<String, Any?>): Any? {
    // Named serviceCall, yet this performs logout on the session source.
    return ((sessionSource as BackgroundTaskRunner).service as SourceCardHandler).logout(params)
}
