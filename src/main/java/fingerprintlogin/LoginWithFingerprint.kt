package fingerprintlogin

/**
 * Turns on login with the fingerprint: a key is made and the credentials are stored under it
 * (FingerprintLoginUseCase). The states it yields name it as their event, so the busy flag ends.
 */
object LoginWithFingerprint : FingerPrintLoginStateEvent {
    override fun getEventName(): String = "LoginWithFingerprint"

    // The text FingerprintActivationFlowCollector shows when the activation fails.
    override fun getMessage(): String =
        "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a."
}
