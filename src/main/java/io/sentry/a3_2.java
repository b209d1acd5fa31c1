package io.sentry;

import java.util.TimerTask;

import mobile.banking.activity.PelmeLiaNotificationActivity;

/**
 * R8-merged timer task. Kind 2: the cheque reminder's alarm screen (PelmeLiaNotificationActivity)
 * schedules it once, {@code delay} ms after the tone starts; it keeps the alarm sounding: a tone
 * that has stopped is played again. No other kind is created.
 */
public final class a3_2 extends TimerTask {
    public final Object owner;
    public final int kind;

    public a3_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && owner instanceof PelmeLiaNotificationActivity) {
            PelmeLiaNotificationActivity activity = (PelmeLiaNotificationActivity) owner;
            if (activity.ringtone != null && !activity.ringtone.isPlaying()) {
                activity.ringtone.play();
            }
        }
    }
}
