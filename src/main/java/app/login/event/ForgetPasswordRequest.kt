package app.login.event

/**
 * The forgotten-password request. It shows no progress bar, as the screen shows its own loading
 * state for it.
 */
internal data object ForgetPasswordRequest : UiEvent {
    override val isLoginRequired: Boolean
        get() = false

    override fun getEventName(): String {
        return "ForgetPasswordStateEvent"
    }

    override fun getErrorMessage(): String {
        return "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
    }
}
