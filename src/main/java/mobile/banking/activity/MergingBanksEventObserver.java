/*
 * Observer serving several LiveData streams of MergingBanksActivity, with id choosing the
 * reaction. Token messages open the token dialog, and auth responses either open user creation or
 * a confirmation dialog. Error strings are shown, some of them first mapped to a message. Branches
 * 3, 4 and the default clear the password field before reacting, and each branch casts the value
 * to the type its stream carries.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.dialog.DismissClickListener;
import app.message.MessageBaseResponse;
import mob.banking.android.R;
import mobile.banking.viewmodel.EnumEntriesHelper;
import app.banking.model.MergingAuthResponse;

public final class MergingBanksEventObserver implements Observer {
    public final MergingBanksActivity activity;
    public final int id;

    public MergingBanksEventObserver(MergingBanksActivity mergingBanksActivity, int i) {
        this.id = i;
        this.activity = mergingBanksActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                MessageBaseResponse messageBaseResponse = (MessageBaseResponse) obj;
                int i = MergingBanksActivity.DEFAULT_VALUE;
                try {
                    this.activity.showTokenDialog(messageBaseResponse.message);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 1:
                MergingAuthResponse mergingAuthResponse = (MergingAuthResponse) obj;
                int i2 = MergingBanksActivity.DEFAULT_VALUE;
                this.activity.openCreateUser(mergingAuthResponse);
                return;
            case 2:
                String str = (String) obj;
                int i3 = MergingBanksActivity.DEFAULT_VALUE;
                try {
                    // Case 2 maps the raw string through EnumEntriesHelper.getErrorMessage before
                    // showing it, while case 4 shows its string unchanged.
                    this.activity.showError(EnumEntriesHelper.getErrorMessage(str));
                    return;
                } catch (Exception e2) {
                    e2.getMessage();
                    return;
                }
            case 3:
                MessageBaseResponse messageBaseResponse2 = (MessageBaseResponse) obj;
                int i4 = MergingBanksActivity.DEFAULT_VALUE;
                try {
                    this.activity.clearPassword();
                    this.activity.showTokenDialog(messageBaseResponse2.message);
                    return;
                } catch (Exception e3) {
                    e3.getMessage();
                    return;
                }
            case 4:
                String str2 = (String) obj;
                int i5 = MergingBanksActivity.DEFAULT_VALUE;
                this.activity.clearPassword();
                this.activity.showError(str2);
                return;
            default:
                MergingAuthResponse authResponse = (MergingAuthResponse) obj;
                int i6 = MergingBanksActivity.DEFAULT_VALUE;
                MergingBanksActivity mergingBanksActivity = this.activity;
                // The password is cleared outside the try, so it is gone even if building or
                // showing the dialog fails.
                mergingBanksActivity.clearPassword();
                try {
                    MessageDialogBuilder messageDialogBuilderCreateAlertDialogBuilder = mergingBanksActivity.createAlertDialogBuilder();
                    AlertDialogParams alertDialogParams = messageDialogBuilderCreateAlertDialogBuilder.params;
                    // The title is blank and hasTitle is false, so the dialog shows just the
                    // response message and its two buttons.
                    alertDialogParams.title = "";
                    alertDialogParams.message = authResponse.message;
                    // Continue passes the activity and this same auth response to
                    // DialogActionListener2 with action 7, and the button labels are read from
                    // BaseActivity.lastActivity.
                    messageDialogBuilderCreateAlertDialogBuilder.setPositiveButtonText(BaseActivity.lastActivity.getString(R.string.cmd_continue), new DialogActionListener2(7, mergingBanksActivity, authResponse));
                    messageDialogBuilderCreateAlertDialogBuilder.setNegativeButtonText(BaseActivity.lastActivity.getString(R.string.cmd_Cancel), new DismissClickListener(12));
                    alertDialogParams.hasTitle = false;
                    messageDialogBuilderCreateAlertDialogBuilder.show();
                    return;
                } catch (Exception e4) {
                    e4.getMessage();
                    return;
                }
        }
    }
}
