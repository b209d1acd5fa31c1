package app.di3;

import app.otp.verification.OtpCountDownTimer;

/**
 * A countdown held as one shared instance by the OTP dialogs: it keeps running after a dialog
 * closes, and the listener of the dialog shown next takes over its ticks. OtpCountDownTimer's
 * last mode drives it (remainingMillis is -1 once finished).
 */
public class CountdownTimerBase {
    public final long millis;
    public long remainingMillis = -1L;
    public OtpCountDownTimer timer;
    public CountdownListener listener;

    public CountdownTimerBase(long millis) {
        this.millis = millis;
    }

    /**
     * Mode 1 hands a countdown that is still running to the listener and starts none; mode 2
     * starts it again from the full time.
     */
    public final void start2(CountdownListener listener, int mode) {
        this.listener = listener;
        if (mode == 2) {
            if (timer != null) {
                timer.cancel();
            }
            remainingMillis = millis;
            timer = new OtpCountDownTimer(millis, this, 7);
            timer.start();
        }
    }
}
