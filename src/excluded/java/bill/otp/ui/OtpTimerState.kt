package bill.otp.ui

/**
 * Snapshot of the dialog's timer; a new instance is built whenever the timer text or the finished
 * flag changes.
 */
data class OtpTimerState(
    val timerText: String,
    val isTimerFinished: Boolean,
    val onRestart: () -> Unit
)
