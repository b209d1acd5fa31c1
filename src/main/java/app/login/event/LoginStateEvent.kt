/*
 * UI event that wraps a login request, always reports login as required, and has a fixed event
 * name and error text.
 */
package app.login.event

import login.request.LoginRequestDomainEntity

internal data class LoginStateEvent(
    @JvmField
    val loginRequest: LoginRequestDomainEntity,
) : UiEvent {
    override val isLoginRequired: Boolean
        get() = true

    override fun getEventName(): String {
        return "LoginStateEvent"
    }

    override fun getErrorMessage(): String {
        return "\u062e\u0637\u0627 \u062f\u0631 \u0633\u0631\u0648\u06cc\u0633 \u0648\u0631\u0648\u062f \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u06a9"
    }
}
