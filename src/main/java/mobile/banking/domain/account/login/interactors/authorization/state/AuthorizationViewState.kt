/*
 * Models each state of a one-time-password flow as one closed type, in two phases, requesting and
 * verifying, each with a loading state, Shahkar and Core success variants carrying their response
 * entity, and error states.
 */
package mobile.banking.domain.account.login.interactors.authorization.state

import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity
import loan.event.ViewState

/**
 * Being sealed, all subclasses are declared here, so a when over it can be exhaustive without an
 * else branch.
 */
sealed class AuthorizationViewState : ViewState {
    data object None : AuthorizationViewState()

    data object RequestOTPLoading : AuthorizationViewState()

    data class RequestShahkarOTPSuccess(
        val callShahkarOTPResponseDomainEntity: CallShahkarOTPResponseDomainEntity
    ) : AuthorizationViewState()

    data class RequestCoreOTPSuccess(
        val callCoreOTPResponseDomainEntity: CallCoreOTPResponseDomainEntity
    ) : AuthorizationViewState()

    /**
     * Request errors come in two kinds, critical and normal, neither carrying a payload.
     */
    data object RequestOTPCriticalError : AuthorizationViewState()

    data object RequestOTPNormalError : AuthorizationViewState()

    data object VerifyOTPLoading : AuthorizationViewState()

    data class VerifyShahkarOTPSuccess(
        val verifyShahkarOTPResponseDomainEntity: VerifyShahkarOTPResponseDomainEntity
    ) : AuthorizationViewState()

    data class VerifyCoreOTPSuccess(
        val verifyCoreOTPResponseDomainEntity: VerifyCoreOTPResponseDomainEntity
    ) : AuthorizationViewState()

    /**
     * Verification has a single error state, unlike the two request errors.
     */
    data object VerifyOTPError : AuthorizationViewState()
}
