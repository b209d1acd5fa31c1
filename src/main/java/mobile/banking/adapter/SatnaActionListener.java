/*
 * Handles clicks on the two panels of a Satna result row by asking for confirmation in a
 * MessageDialogBuilder dialog shown on BaseActivity.lastActivity. On OK, the row's IndexedRecord
 * is passed to a SatnaListResultClickListener. Action 0 shows satna_alert_0, cancels through
 * DialogActionListener(12) and forwards code 1. Any other action shows satna_alert_1, cancels
 * through code 11 and forwards code 0.
 */
package mobile.banking.adapter;

import android.view.View;

import mob.banking.android.R;

import app.dialog2.MessageDialogBuilder;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.DialogActionListener;
import mobile.banking.activity.SatnaListResultActivity;
import mobile.banking.activity.SatnaListResultClickListener;
import mobile.banking.session.IndexedRecord;

final public class SatnaActionListener implements View.OnClickListener {

    /**
     * Fixed at construction. ListResultAdapter passes 0 for panelTwo and 1 for panelOne.
     */
    public final int action;
    public final IndexedRecord item;

    public SatnaActionListener(IndexedRecord info, int i) {
        this.action = i;
        this.item = info;
    }

    @Override
    public final void onClick(View view) {
        SatnaListResultActivity satnaListResultActivity;
        MessageDialogBuilder dialogBuilder;
        String str;
        switch (this.action) {
            case 0:
                // The dialog opens on whichever activity BaseActivity.lastActivity holds at click
                // time, and that activity must be a SatnaListResultActivity or the cast throws.
                satnaListResultActivity = (SatnaListResultActivity) BaseActivity.lastActivity;
                dialogBuilder = new MessageDialogBuilder(BaseActivity.lastActivity);
                str = BaseActivity.lastActivity.getString(R.string.satna_alert_0);
                dialogBuilder.params.message = str;
                dialogBuilder.setNegativeButton(R.string.cmd_Cancel, new DialogActionListener(12));
                dialogBuilder.setPositiveButton(R.string.cmd_Ok, new SatnaListResultClickListener(satnaListResultActivity, item, 1));
                dialogBuilder.show();
                return;
            default:
                satnaListResultActivity = (SatnaListResultActivity) BaseActivity.lastActivity;
                dialogBuilder = new MessageDialogBuilder(BaseActivity.lastActivity);
                str = BaseActivity.lastActivity.getString(R.string.satna_alert_1);
                dialogBuilder.params.message = str;
                dialogBuilder.setNegativeButton(R.string.cmd_Cancel, new DialogActionListener(11));
                dialogBuilder.setPositiveButton(R.string.cmd_Ok, new SatnaListResultClickListener(satnaListResultActivity, item, 0));
                dialogBuilder.show();
                return;
        }
    }
}
