package mobile.banking.domain.account.login.interactors.authentication.state

import mobile.core.model.account.login.login.LoginResponseDomainEntity
import loan.event.ViewState

/**
 * Every state the login screen can render. None is the neutral state with nothing to show.
 */
sealed class DepositLoginMainViewState : ViewState {

    data object LoginLoading : DepositLoginMainViewState()

    data class LoginSuccess(
        val loginResponseDomainEntity: LoginResponseDomainEntity
    ) : DepositLoginMainViewState()

    data class LoginError(
        val clearUserName: Boolean = false
    ) : DepositLoginMainViewState()

    data object ForgetPasswordLoading : DepositLoginMainViewState()

    /**
     * Carries the link produced by the forget-password request.
     */
    data class ForgetPasswordSuccess(
        val link: String
    ) : DepositLoginMainViewState()

    data object ForgetPasswordError : DepositLoginMainViewState()

    /**
     * Holds the login response apart from LoginSuccess, so the screen can handle the two cases
     * differently.
     */
    data class Authorization(
        val loginResponseDomainEntity: LoginResponseDomainEntity
    ) : DepositLoginMainViewState()

    data object ChangeLog : DepositLoginMainViewState()

    data object ForceUpdate : DepositLoginMainViewState()

    /**
     * The server asks for a password change. The login screens pick the next step from the view
     * model's first-login flag (the forced-change screen, or the change log for a returning user).
     */
    sealed class ChangePassword : DepositLoginMainViewState()

    /** The server's forced password change (error 27505). */
    data object ForceChangedPassword : ChangePassword()

    data object None : DepositLoginMainViewState()
}
