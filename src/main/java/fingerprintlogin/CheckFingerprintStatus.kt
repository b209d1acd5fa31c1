package fingerprintlogin

/**
 * Asks whether the device can use a fingerprint (FingerprintStatusUseCase). It shows no message of
 * its own: the answer is the service flag of the view state.
 */
object CheckFingerprintStatus : FingerPrintLoginStateEvent {
    override fun getEventName(): String = "CheckFingerprintStatus"

    override fun getMessage(): String = ""
}
