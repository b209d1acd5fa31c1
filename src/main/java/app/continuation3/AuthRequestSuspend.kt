/*
 * Hands params and request to login on the handler wrapped in the repository's runner; either cast
 * throws ClassCastException on another runtime type.
 */
package app.continuation3

import app.di3.BackgroundTaskRunner
import app.registry.SourceCardHandler
import login.request.LoginRequestDomainEntity
import app.transfer2.TransferRepository

/** Suspend bridge for [TransferRepository.authRequest]. */
suspend fun TransferRepository.authRequest(
    params: Map<String, String?>,
    request: LoginRequestDomainEntity,
): Any? {
    return ((runner as BackgroundTaskRunner).delegate as SourceCardHandler).login(params, request)
}
