/*
 * Runs one of several small UI jobs picked by a task code: hide card-edit progress views (0),
 * clear card-edit status and title (1), call the last dialed number (2), refresh the loan list (3,
 * or 4 which posts 3), or refresh the card list in a ComposeActivity (any other code). Jobs reach
 * views through static fields of CardEditUtil and BaseActivity. Each job therefore acts on
 * whichever screen those fields point to when it runs.
 */
package mobile.banking.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.LoanListActivity2;
import mobile.banking.fragment.CardListFragment;

public final class UiActionRunnable implements Runnable {
    public final int taskId;

    public UiActionRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                try {
                    // Either progress view may be null when no card-edit screen has set it, so
                    // each is checked before it is hidden.
                    View view = CardEditUtil.progressView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    View view2 = CardEditUtil.progressContainer;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 1:
                try {
                    Activity activity = CardEditUtil.getActivity();
                    // Task 0 is queued to run after this job finishes rather than executed inline.
                    activity.runOnUiThread(new UiActionRunnable(0));
                    // If statusText is null, the exception is caught below and titleText keeps its
                    // text.
                    CardEditUtil.statusText.setVisibility(View.GONE);
                    CardEditUtil.statusText.setText("");
                    TextView textView2 = CardEditUtil.titleText;
                    if (textView2 != null) {
                        textView2.setText("");
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                }
                break;
            case 2:
                if (BaseActivity.lastActivity != null) {
                    // ACTION_CALL starts the call directly and needs the CALL_PHONE permission;
                    // with no recorded activity nothing is dialed.
                    Intent intent = new Intent("android.intent.action.CALL");
                    intent.setData(Uri.parse("tel:" + BankingUtils.lastDialedNumber));
                    BaseActivity.lastActivity.startActivity(intent);
                }
                break;
            case 3:
                // The loans reply arrived while the loan list is in front (ResponseHandler posts
                // this only then; otherwise it flags the list to refresh on resume).
                ((LoanListActivity2) BaseActivity.lastActivity).refreshList();
                break;
            case 4:
                // Posting task 3 through the activity lets this task be started off the UI thread.
                Activity activity2 = BaseActivity.lastActivity;
                activity2.runOnUiThread(new UiActionRunnable(3));
                break;
            default:
                try {
                    // Only a ComposeActivity that currently holds a CardListFragment is refreshed;
                    // any other screen is left alone.
                    if (BaseActivity.lastActivity instanceof ComposeActivity) {
                        CardListFragment cardListFragment = (CardListFragment) ((ComposeActivity) BaseActivity.lastActivity).findFragmentByClass(CardListFragment.class);
                        if (cardListFragment != null) {
                            cardListFragment.refreshCards();
                        }
                    }
                } catch (Exception e3) {
                    e3.getMessage();
                }
                break;
        }
    }
}
