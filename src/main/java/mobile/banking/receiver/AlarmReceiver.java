/*
 * Turns a broadcast into status-bar notifications. The intent must carry a bundle under
 * "alert_bundle", and that bundle may hold a cheque due reminder, a cheque pre-reminder and a loan
 * installment reminder. Each key that is present produces its own notification, and the keys are
 * checked in that order. Every notification opens the app's start intent when tapped and is posted
 * on the "notification_push_channel" channel. Cheque notifications are keyed by the cheque's
 * record id, while loan notifications use an id sent in the bundle.
 */
package mobile.banking.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import mob.banking.android.R;

import mobile.banking.entity.PelmeLia;
import mobile.banking.entity.LoanReminder;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;
import mobile.banking.util.DialogUtil;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // All three reminder blocks share one try block. An exception in an earlier block, such as
        // a missing parcelable, therefore skips every block after it.
        try {
            // Only intents that carry at least one extra go on to the "alert_bundle" lookup.
            if (intent != null && intent.getExtras().size() > 0) {
                if (intent.getExtras().containsKey("alert_bundle")) {
                    Bundle bundle = intent.getBundleExtra("alert_bundle");
                    if (bundle != null) {
                        NotificationManager nManager;
                        Notification.Builder builder;
                        // Due-date reminder. The bank found by chequeId supplies the drawable used
                        // both in the custom layout and as the small icon.
                        if (bundle.containsKey("cheque_reminder")) {
                            PelmeLia pelmeLia =
                                    bundle.getParcelable("cheque_reminder");
                            // The pending intent relaunches the app the way the launcher would.
                            // ignore_root is added only in this due-date block.
                            Intent comeBack = AppUtils.createStartIntent(context);
                            comeBack.setAction("android.intent.action.MAIN");
                            comeBack.addCategory("android.intent.category.LAUNCHER");
                            comeBack.putExtra("ignore_root", true);
                            PendingIntent pendingIntent =
                                    PendingIntent.getActivity(context, 0, comeBack, 0);
                            RemoteViews remoteViews =
                                    new RemoteViews(context.getPackageName(),
                                            R.layout.view_cheque_notification);
                            // The amount field of the bank found by chequeId is used as a drawable
                            // resource id.
                            remoteViews.setImageViewResource(R.id.chequeBankImageView,
                                    BankListHelper.findBankById(
                                            pelmeLia.chequeId, context).amount);
                            // s starts as the due-date text. t becomes the title: the due-date
                            // text followed by the receive or pay label. s is then replaced by the
                            // matching name label and becomes the body.
                            String s = context.getString(R.string.cheque_reminder_due_date);
                            String t = "";
                            // When recurring is true, the receive strings are chosen; when it is
                            // false, the pay strings are chosen.
                            if (pelmeLia.recurring) {
                                t = s + " " + context.getString(R.string.cheque_Type_Receive);
                                s = context.getString(R.string.cheque_Type_Receive_Name);
                            } else {
                                t = s + " " + context.getString(R.string.cheque_Type_Pay);
                                s = context.getString(R.string.cheque_Type_Pay_Name);
                            }
                            // Appends the cheque title to the body. For example, a name label
                            // "<label>" and a title "Rent" give "<label> Rent".
                            if (s != null) {
                                s = s + " " + pelmeLia.title;
                            }
                            // The layout texts pass through DialogUtil.normalize, while the
                            // builder below receives t and s unchanged.
                            remoteViews.setTextViewText(R.id.chequeNotificationTextView1,
                                    DialogUtil.normalize(t));
                            remoteViews.setTextViewText(R.id.chequeNotificationTextView2,
                                    DialogUtil.normalize(s));
                            nManager =
                                    (NotificationManager) context.getSystemService
                                            (Context.NOTIFICATION_SERVICE);
                            // Auto-cancel removes the notification once it is tapped. The bank is
                            // looked up by chequeId a second time to get the small icon.
                            builder = new Notification.Builder(context)
                                    .setContentIntent(pendingIntent)
                                    .setSmallIcon(BankListHelper.findBankById(pelmeLia.chequeId,
                                            context).amount).setContentTitle(t)
                                    .setContentText(s).setAutoCancel(true);
                            // On Android 8 and later, a notification is shown only if a channel
                            // with this id exists.
                            builder.setChannelId("notification_push_channel");
                            // The notification id is the cheque's record id. The pre-reminder
                            // block below uses the same id, so for the same cheque the later
                            // notification replaces the earlier one.
                            nManager.notify(pelmeLia.getRecId(), builder.build());
                        }
                        // Pre-reminder. It follows the due-date flow but has no custom layout and
                        // no ignore_root extra.
                        if (bundle.containsKey("cheque_pre_reminder")) {
                            PelmeLia pelmeLia =
                                    bundle.getParcelable("cheque_pre_reminder");
                            Intent comeBack = AppUtils.createStartIntent(context);
                            comeBack.setAction("android.intent.action.MAIN");
                            comeBack.addCategory("android.intent.category.LAUNCHER");
                            PendingIntent pendingIntent =
                                    PendingIntent.getActivity(context, 0, comeBack, 0);
                            // reminderType is joined in as text. For example, a value of 3 gives
                            // "3 <pre-reminder text> <due-date text>", and this string is then
                            // extended into the title.
                            String s =
                                    pelmeLia.reminderType + " " + context.getString(
                                            R.string.cheque_reminder_pre_reminder1) + " " +
                                            context.getString(R.string.cheque_reminder_due_date);
                            String t = "";
                            if (pelmeLia.recurring) {
                                t = s + " " + context.getString(R.string.cheque_Type_Receive);
                                s = context.getString(R.string.cheque_Type_Receive_Name);
                            } else {
                                t = s + " " + context.getString(R.string.cheque_Type_Pay);
                                s = context.getString(R.string.cheque_Type_Pay_Name);
                            }
                            if (s != null) {
                                s = s + " " + pelmeLia.title;
                            }
                            nManager =
                                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            builder = new Notification.Builder(context).setContentIntent(pendingIntent)
                                    .setSmallIcon(BankListHelper.findBankById(pelmeLia.chequeId,
                                            context).amount).setContentTitle(t).setContentText(s)
                                    .setAutoCancel(true);
                            builder.setChannelId("notification_push_channel");
                            nManager.notify(pelmeLia.getRecId(), builder.build());
                        }
                        // Loan reminder. The number shown in the title and the notification id
                        // come from two separate bundle ints. Bundle.getInt returns 0 when a key
                        // is absent.
                        if (bundle.containsKey("loan_reminder")) {
                            LoanReminder loanReminder = bundle.getParcelable("loan_reminder");
                            int nRecId = bundle.getInt("loan_reminder_installment_recId");
                            int nId = bundle.getInt("loan_reminder_installment_not_id");
                            // The title is the reminder text plus the installment recId; for
                            // example, recId 4 gives "<text> 4". The body ends with the loan
                            // number.
                            String title =
                                    context.getString(R.string.loan_reminder_notif) + " " + nRecId;
                            String contentText =
                                    context.getString(R.string.loan_reminder_notif_of) + " " + loanReminder.loanNumber;
                            Intent comeBack = AppUtils.createStartIntent(context);
                            comeBack.setAction(Intent.ACTION_MAIN);
                            comeBack.addCategory(Intent.CATEGORY_LAUNCHER);
                            PendingIntent pendingIntent =
                                    PendingIntent.getActivity(context, 0, comeBack, 0);
                            nManager =
                                    (NotificationManager) context.getSystemService
                                            (Context.NOTIFICATION_SERVICE);
                            // Uses the app icon rather than a bank icon, because a loan has no
                            // bank lookup here.
                            builder = new Notification.Builder(context)
                                    .setContentIntent(pendingIntent)
                                    .setSmallIcon(R.drawable.app_icon).setContentTitle(title)
                                    .setContentText(contentText).setAutoCancel(true);
                            builder.setChannelId("notification_push_channel");
                            // Posted under nId, so two alarms that carry the same id replace each
                            // other's notification.
                            nManager.notify(nId, builder.build());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The exception is dropped, and the receiver returns without posting any remaining
            // notifications.
            e.getMessage();
        }
    }
}
