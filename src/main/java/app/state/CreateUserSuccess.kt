/*
 * View state for a successful user creation, carrying a nullable username.
 */
package app.state

data class CreateUserSuccess(
    val username : String?
) : TelroNixViewState()
