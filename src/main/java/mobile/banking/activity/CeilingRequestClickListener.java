/*
 * Click handler for the transfer ceiling request screen, where mode picks the action. Mode 0 runs
 * a deferred action through AppHelper.runWhenSessionReady, and any other mode toggles the checkbox
 * that switches the amount field off.
 */
package mobile.banking.activity;

import android.view.View;

import mobile.banking.util.AppHelper;

public final class CeilingRequestClickListener implements View.OnClickListener {
    public final TransferCeilingRequestIncreaseActivity activity;
    public final int mode;

    public CeilingRequestClickListener(TransferCeilingRequestIncreaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 :{
                try {
                    // The runnable is built from this listener with action code 15.
                    AppHelper.runWhenSessionReady(new DeferredActionRunnable(this, 15));
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            default: {
                TransferCeilingRequestActivity activity = this.activity;
                try {
                    // Checking the box clears the amount, dims the amount field and its title to
                    // 0.3 alpha and disables editing. Unchecking restores full alpha and editing
                    // but leaves the amount empty.
                    activity.binding.checkbox.setChecked(!activity.binding.checkbox.isChecked());
                    if (activity.binding.checkbox.isChecked()) {
                        activity.binding.amountValueEdittext.amountEdit.setText("");
                    }
                    activity.binding.amountValueEdittext.setAlpha(activity.binding.checkbox.isChecked() ? 0.3f : 1.0f);
                    activity.binding.amountTitleTextview.setAlpha(activity.binding.checkbox.isChecked() ? 0.3f : 1.0f);
                    activity.binding.amountValueEdittext.amountEdit.setEnabled(!activity.binding.checkbox.isChecked());
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
        }
    }
}
