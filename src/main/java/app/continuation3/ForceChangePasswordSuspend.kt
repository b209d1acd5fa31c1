/*
 * Sends params and request entity to forceChangePassword on the handler wrapped by the runner in
 * d, returning its result untyped; a mismatched type makes either cast throw ClassCastException.
 */
package app.continuation3

import app.di3.BackgroundTaskRunner
import io.sentry.clientreport.d_2
import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import app.registry.SourceCardHandler

/** Suspend bridge for [d_2.forceChangePassword]. */
suspend fun d_2.forceChangePassword(
    params: HashMap<String, String?>,
    requestEntity: ForceChangePasswordRequestDomainEntity,
): Any? {
    return ((d as BackgroundTaskRunner).delegate as SourceCardHandler).forceChangePassword(params, requestEntity)
}
