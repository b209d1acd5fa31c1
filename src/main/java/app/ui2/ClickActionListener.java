/*
 * A single click listener with two uses chosen by type, where target and extra hold differently
 * typed objects for each use. Type 0 drives the two-factor dialog's send button: target is the
 * dialog helper, and extra is a callback whose target is the ceiling-increase activity. Any other
 * type handles buttons inside the Dialog held in extra, with target carrying a short-name record
 * as its payload.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import mob.banking.android.R;

import app.task.ActionRunnable;
import mobile.banking.activity.BalanceReportActivity;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.activity.TransferCeilingRequestConfirmIncreaseActivity;
import mobile.banking.entity.ShortNameRecord;

public final class ClickActionListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object extra;

    public ClickActionListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {

        switch (type)
        {

            // Puts the send button into its waiting state: hint row removed, alert hidden but
            // keeping its space, button disabled and blank, progress shown. It then asks the view
            // model for the masked mobile number. A failure in the view step still lets the
            // request run.
            case 0: {
                try {
                    TwoFactorDialogHelper helper = (TwoFactorDialogHelper) this.target;
                    Button sendButton = helper.sendButton;
                    try {
                        helper.hintContainer.setVisibility(View.GONE);
                        helper.alertTextView.setVisibility(View.INVISIBLE);
                        sendButton.setEnabled(false);
                        sendButton.setText("");

                        helper.progressBar.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        ((Throwable) e).getMessage();
                    }
                    ((TransferCeilingRequestConfirmIncreaseActivity) ((MultiTargetCallback) this.extra).target).viewModel.loadMaskedMobile();
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }

            default: {
                int id;
                // The clicked view's id decides the action; a click on any other view in the
                // dialog does nothing.
                Dialog dialog = (Dialog) this.extra;
                id = v.getId();

                if (id == R.id.buttonBalanceDetail) {
                    try {
                        // Opens the balance report from the last activity with the record
                        // attached, then dismisses the dialog. If starting the activity throws,
                        // the dismiss is skipped and the dialog stays open.
                        Intent intent = new Intent(BaseActivity.lastActivity, BalanceReportActivity.class);
                        intent.putExtra("report", (ShortNameRecord) ((ActionRunnable) this.target).payload);
                        BaseActivity.lastActivity.startActivity(intent);
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.getMessage();
                    }

                } else if (v.getId() == R.id.buttonCancel) {
                    try {
                        dialog.dismiss();
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }
    }
}
