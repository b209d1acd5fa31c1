package mobile.auth.otp

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity

/**
 * Maps the login's code request (mobile.banking.flow.StateMappingCollector kinds 1 and 2) into the login states the
 * authorization and code screens wait for: a sent core code is [RequestCoreOtpSuccess], a sent Shahkar code
 * [RequestShahkarOtpSuccess]; errors and the loading marker take the base mapper's forms.
 * Written from its callers (the first commit maps nothing to these states).
 */
class LoginOtpRequestMapper(result: SealedMarker, private val event: StateEvent) :
    SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState? = DataState(
        null,
        if (event is LoginSubmit) RequestCoreOtpSuccess(data as CallCoreOTPResponseDomainEntity)
        else RequestShahkarOtpSuccess(data as CallShahkarOTPResponseDomainEntity),
        event
    )
}
