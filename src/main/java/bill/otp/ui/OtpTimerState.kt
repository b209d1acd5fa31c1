package bill.otp.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * Snapshot of the dialog's timer; a new instance is built whenever the timer text or the finished
 * flag changes.
 */
data class OtpTimerState(
    val timerText: String,
    val isTimerFinished: Boolean,
    @JvmField
    val onRestart: () -> Unit
) {
    /** The caption under the code field (OtpContent): the running countdown, none once it has finished. */
    fun timerContent(): AnnotatedString? = if (isTimerFinished) null else AnnotatedString(timerText)
}
