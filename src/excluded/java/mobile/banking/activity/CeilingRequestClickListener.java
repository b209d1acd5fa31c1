package mobile.banking.activity;

import android.view.View;

import mobile.banking.util.AppHelper;

/**
 * Mode 0 defers an action until the session is ready. Any other mode toggles the checkbox that
 * turns off the amount input.
 */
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
                    AppHelper.runWhenSessionReady(new DeferredActionRunnable(this, 15));
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            default: {
                TransferCeilingRequestActivity activity = this.activity;
                try {
                    // The checkbox is toggled first, then its new state drives the rest. When
                    // checked, the input is cleared, disabled and dimmed to 0.3 alpha; when
                    // unchecked, it is restored to 1.0.
                    activity.binding.checkBox.setChecked(!activity.binding.checkBox.isChecked());
                    if (activity.binding.checkBox.isChecked()) {
                        activity.binding.inputContainer.inputField.setText("");
                    }
                    activity.binding.inputContainer.setAlpha(activity.binding.checkBox.isChecked() ? 0.3f : 1.0f);
                    activity.binding.labelView.setAlpha(activity.binding.checkBox.isChecked() ? 0.3f : 1.0f);
                    activity.binding.inputContainer.inputField.setEnabled(!activity.binding.checkBox.isChecked());
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
        }
    }
}
