/*
 * Provides one shared countdown of 120000 milliseconds, which is two minutes.
 */
package bill.otp.ui;

import app.di3.CountdownTimerBase;

public final class TwoMinuteCountdown extends CountdownTimerBase {
    public static final TwoMinuteCountdown INSTANCE = new TwoMinuteCountdown(120000L);

    public TwoMinuteCountdown(long millis) {
        super(millis);
    }
}
