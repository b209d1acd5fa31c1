/*
 * Countdown timer that ignores ticks and, on finish, asks the activity from CardEditUtil to run
 * UiActionRunnable task 0, which hides the card-edit progress views.
 */
package mobile.banking.util;

import android.app.Activity;
import android.os.CountDownTimer;

public final class TimeoutTimer extends CountDownTimer {

    @Override
    public final void onFinish() {
        try {
            final Activity activity = CardEditUtil.getActivity();
            activity.runOnUiThread(new UiActionRunnable(0));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public TimeoutTimer(long j, long j2) {
        super(j, j2);
    }
}
