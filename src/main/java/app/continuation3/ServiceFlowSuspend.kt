/*
 * Passes serviceParam to requestService on the api held by the ProxyAdapter in d, returning its
 * result untyped.
 */
package app.continuation3

import io.sentry.clientreport.d_2
import app.banking.model.ProxyAdapter
import service.CoroutineDispatchers

/** Suspend bridge for [d_2.serviceFlow]. */
suspend fun d_2.serviceFlow(serviceParam: Map<String, Any?>): Any? {
    return ((d as ProxyAdapter).api as CoroutineDispatchers).requestService(serviceParam)
}
