package bill.otp.ui

import androidx.compose.runtime.MutableState
import app.di3.CountdownListener

/**
 * The bill OTP dialog's countdown. It listens to the bill's shared two-minute countdown
 * ([TwoMinuteCountdown.INSTANCE]) and writes the remaining time into [timerText]; when the
 * countdown ends it marks [isTimerFinished] and enables resending. The shared countdown keeps
 * running after the dialog leaves, as the other OTP dialogs' countdowns do.
 */
class BillOtpCountdownListener(
    private val timerText: MutableState<String>,
    private val isTimerFinished: MutableState<Boolean>,
) : CountdownListener {

    private var isResendEnabled: MutableState<Boolean>? = null

    /**
     * Takes over the countdown for the dialog; when [shouldStart] is set, a countdown that is
     * still running keeps going and its ticks come here.
     */
    fun launch(
        shouldStart: Boolean,
        isTimerFinished: MutableState<Boolean>,
        isResendEnabled: MutableState<Boolean>
    ) {
        this.isResendEnabled = isResendEnabled
        if (shouldStart) {
            TwoMinuteCountdown.INSTANCE.start2(this, 1)
        }
    }

    /**
     * Starts the countdown again from the full time (a new code was asked for).
     */
    fun restart() {
        isTimerFinished.value = false
        isResendEnabled?.value = false
        TwoMinuteCountdown.INSTANCE.start2(this, 2)
    }

    /**
     * The dialog stops hearing the countdown.
     */
    fun cancel() {
        if (TwoMinuteCountdown.INSTANCE.listener === this) {
            TwoMinuteCountdown.INSTANCE.listener = null
        }
    }

    override fun onTick(remainingTime: String?) {
        timerText.value = remainingTime.orEmpty()
        isTimerFinished.value = false
        isResendEnabled?.value = false
    }

    override fun onFinish() {
        timerText.value = ""
        isTimerFinished.value = true
        isResendEnabled?.value = true
    }
}
