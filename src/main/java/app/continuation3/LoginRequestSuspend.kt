/*
 * Passes params and loader to sendLoginRequest on the dispatcher wrapped by loginSource's runner;
 * another runtime type makes either cast throw.
 */
package app.continuation3

import client.ClientCallback
import app.di3.BackgroundTaskRunner
import app.dispatch2.TaskDispatcher
import repository.PreLoginRepository

/** Suspend bridge for [PreLoginRepository.loginRequest]. */
suspend fun PreLoginRepository.loginRequest(
    params: Map<String, Any?>,
    loader: ClientCallback,
): Any? {
    return ((loginSource as BackgroundTaskRunner).delegate as TaskDispatcher).sendLoginRequest(params, loader)
}
