/*
 * Runnable whose type code selects one of several actions: empty failure actions, touching the
 * calling thread's Choreographer, dismissing the current dialog, and actions on the most recent
 * activity that open CardInvoiceActivity, show a list dialog of stored cards, or call oTPManager.
 * The activity actions catch any exception and end quietly, so their failures never reach the
 * caller.
 */
package androidx.camera.core.processing;

import android.app.Activity;
import android.content.Intent;
import android.view.Choreographer;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import app.dialog.DismissClickListener;
import app.dialog.NavigationClickListener;

import mob.banking.android.R;

import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.BaseActivity;
import mobile.banking.entity.OTPCard;
import mobile.banking.session.SessionState;
import mobile.banking.util.DialogHelper;

import app.dialog2.MessageDialogBuilder;
import app.dialog2.AlertDialogParams;
import app.bank.model.RequestData;

public final class g implements Runnable {
    public final int c;

    public g(int type) {
        this.c = type;
    }

    /**
     * The collector argument only selects code 2; nothing from it is kept.
     */
    public g(io.sentry.android.core.internal.util.SentryFrameMetricsCollector source) {
        this.c = 2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                // DefaultSurfaceProcessor.executeSafely's default failure action: the library's lambda is empty.
                return;
            case 1:
                // DualSurfaceProcessor.executeSafely's default failure action, empty as well.
                return;
            case 2:
                // Choreographer.getInstance binds to the running thread's looper, so this must run
                // on a thread that has one, or it throws IllegalStateException; the returned
                // instance is discarded.
                Choreographer.getInstance();
                return;
            case 3:
                DialogHelper.dismissDialog();
                return;
            case 4:
                try {
                    // If no activity has been recorded, lastActivity is null and the resulting
                    // exception is absorbed by the catch below.
                    Intent intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardInvoiceActivity.class);
                    BaseActivity.lastActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 5:
                try {
                    // One entry per element of SessionState.loanList, built from its cardPan and
                    // its position; an empty list yields a dialog with no items, and an element
                    // that is not an OTPCard fails its cast, which the catch absorbs.
                    RequestData[] requestDataArr = new RequestData[SessionState.loanList.size()];
                    for (int index = 0; index < SessionState.loanList.size(); index++) {
                        String str = ((OTPCard) SessionState.loanList.get(index)).cardPan;
                        requestDataArr[index] = new RequestData(str, index, 0, str);
                    }
                    String string = BaseActivity.lastActivity.getString(R.string.card_Pin2Select);
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(BaseActivity.lastActivity);
                    AlertDialogParams alertDialogParams = messageDialogBuilder.params;
                    alertDialogParams.title = string;
                    alertDialogParams.hasTitle = true;
                    // The click listener gets the same array, so positions in the dialog match
                    // positions in the list.
                    messageDialogBuilder.setItemsArray(requestDataArr, new NavigationClickListener(requestDataArr, 4));
                    alertDialogParams.themeResId = R.layout.view_simple_row;
                    messageDialogBuilder.setNeutralButtonRes(R.string.cmd_Cancel, new DismissClickListener(20));
                    messageDialogBuilder.showOnUiThread();
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 6:
                try {
                    Activity activity = BaseActivity.lastActivity;
                    // Only activities derived from CardTransactionActivity take this action;
                    // any other current activity is ignored.
                    if (activity instanceof CardTransactionActivity) {
                        ((CardTransactionActivity) activity).oTPManager();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 7:
                try {
                    // Identical to code 6.
                    Activity activity = BaseActivity.lastActivity;
                    if (activity instanceof CardTransactionActivity) {
                        ((CardTransactionActivity) activity).oTPManager();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            // Codes above 7 have no visible effect.
            default:
                // Negative codes land here too.
                return;
        }
    }
}
