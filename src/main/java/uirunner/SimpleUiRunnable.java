package uirunner;

import app.di3.DefaultCountdown;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.ChargeDraroNorActivity;
import mobile.banking.activity.MultiTargetCallback;

/**
 * A UI step CardResponseHandler posts on the screen in front. Kind 6: the charge confirm screen's
 * password was sent by SMS (reply kind 15), so its countdown starts again from the full time and
 * the request label counts down (MultiTargetCallback kind 7), as setupForm hands it on.
 */
public final class SimpleUiRunnable implements Runnable {

    public final int kind;

    public SimpleUiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6 && BaseActivity.lastActivity instanceof ChargeDraroNorActivity) {
            DefaultCountdown.fallbackTimer.start2(
                    new MultiTargetCallback(BaseActivity.lastActivity, 7), 2);
        }
    }
}
