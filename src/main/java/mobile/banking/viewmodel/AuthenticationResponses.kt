package mobile.banking.viewmodel

/**
 * Answer of a register, OTP, reset, PIN or biometric authentication request as
 * [AuthenticationViewModel] maps it: the token the request grants, or the server's error message.
 */
data class RegisterDataResponse(
    val token: String? = null,
    val errorMessage: String? = null
)

/**
 * Answer of a login request as [AuthenticationViewModel] maps it: the token the login grants.
 */
data class LoginDataResponse(
    val token: String? = null
)
