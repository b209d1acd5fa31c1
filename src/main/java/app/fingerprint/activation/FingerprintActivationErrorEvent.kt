/*
 * Error event for the fingerprint service activation step, reporting a fixed localized message and
 * a fixed event name, and always dismissible; it carries the username and password it was built
 * with.
 */
package app.fingerprint.activation

data class FingerprintActivationErrorEvent(
    val username: String?,
    val password: String?
) : FingerprintActivationEvent {
    override fun getMessage(): String? {
        return "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0633\u0631\u0648\u06cc\u0633 \u0628\u0631\u0627\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a"
    }

    override fun getEventName(): String {
        // The event name and the name that toString prints are the same fixed text, not the class
        // name.
        return "ActivateServiceForFingerprintStateEvent"
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun toString(): String {
        return "ActivateServiceForFingerprintStateEvent(username=$username, password=$password)"
    }
}
