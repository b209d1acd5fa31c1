package app.telronix

import loan.event.ViewState
import register.UserSource

/**
 * View state for the register result; the response may be null.
 */
data class RegisterUserViewState(
    val response: UserSource?,
) : ViewState {
    override fun toString(): String =
        "TelroNixCreateUserWithCustomerViewState(createUserWithCustomerResponseDomainEntity=$response)"
}
