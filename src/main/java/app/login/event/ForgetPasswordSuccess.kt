/*
 * Login event that carries the link string from a successful forget-password request.
 */
package app.login.event

internal data class ForgetPasswordSuccess(
    val link: String,
) : LoginEvent()
