/*
 * Shows a full-screen alarm for one reminder. initForm turns the screen on over the lock screen,
 * reads the PelmeLia from the "cheque_reminder" extra, builds the ringtone and calls startAlarm.
 * startAlarm plays the tone and schedules a one-shot task on a new Timer after delay milliseconds.
 * timer and ringtone are shared state that onDestroy and onNewIntent both stop, so startAlarm must
 * have run before either of them. When a second alarm arrives, the current reminder is reported as
 * a missed-alarm notification. The dismiss button and back press both just finish the activity.
 */
package mobile.banking.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import java.util.Timer;

import io.sentry.a3_2;
import mob.banking.android.R;

import mobile.banking.entity.PelmeLia;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;

public class PelmeLiaNotificationActivity extends BaseActivity {
    public PelmeLia reminder;
    public Uri alarmUri;
    public a3_2 timerTask;
    /**
     * Stays null until startAlarm creates it.
     */
    public Timer timer = null;
    /**
     * Set to 1000 in initForm before startAlarm reads it, so the scheduled task runs about one
     * second after the alarm starts.
     */
    public long delay;
    public Ringtone ringtone;

    @Override
    public boolean checkSessionNull() {
        return false;
    }

    /**
     * Uses the reminder's recId both as the notification id and as the PendingIntent request code,
     * so a later notice for the same reminder replaces the earlier one, while different reminders
     * get separate entries. Tapping it opens the app's start intent as a launcher main action, and
     * auto-cancel removes the notice.
     */
    public void showMissedAlarmNotification(PelmeLia reminder) {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create an explicit intent for an Activity in your app
        int notifyID = reminder.getRecId();
        Intent intent = AppUtils.createStartIntent(getApplicationContext());
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, reminder.getRecId(), intent, DialogHelper.getPendingIntentFlags());
        Notification mBuilder = new NotificationCompat.Builder(this)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.app_icon)
                .setAutoCancel(true)
                .setContentTitle("Missed alarm: " + reminder.title)
                .setContentText(reminder.date).build();
        notificationManager.notify(notifyID, mBuilder);
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public boolean hasOkCommand() {
        return false;
    }

    @Override
    public void initForm() {
        // Keep the screen on, show over the lock screen and turn the display on, so the alarm is
        // visible on a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_cheque_reminder_notification);
        // Needs extras holding a Serializable PelmeLia under "cheque_reminder"; without them this
        // line throws.
        reminder = (PelmeLia) getIntent().getExtras().getSerializable("cheque_reminder");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        //Get Alarm Tone from Alarm Tone preference
        String preferenceAlarmTone = sharedPreferences.getString("alarm_sound_pref", "DEFAULT_RINGTONE_URI");
        alarmUri = Uri.parse(preferenceAlarmTone);
        //Replace it with the bundled alarm tone
        alarmUri = Uri.parse("android.resource://" + this.getPackageName() + "/raw/" + "iphone");
        delay = 1000;
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), alarmUri);
        getIntent();
        startAlarm();
    }

    public void onDismissClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both objects are assumed non-null, which holds once initForm has built the ringtone and
        // called startAlarm.
        timer.cancel();
        ringtone.stop();
    }

    public void startAlarm() {
        String msg = reminder.title;
        // A fresh task and Timer are made on each start, because a java.util.Timer cannot schedule
        // again after cancel and a TimerTask cannot be scheduled twice.
        timerTask = new a3_2(
                this, 2);
        timer = new Timer();
        // The task runs once after delay, while playback starts at once on the next line.
        timer.schedule(timerTask, delay);
        ringtone.play();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A second alarm arriving while this one shows first posts a missed-alarm notice for the
        // current reminder, then takes the new reminder and restarts the tone and timer.
        showMissedAlarmNotification(reminder);
        reminder = (PelmeLia) intent.getExtras().getSerializable("cheque_reminder");
        timer.cancel();
        ringtone.stop();
        startAlarm();
    }
}
