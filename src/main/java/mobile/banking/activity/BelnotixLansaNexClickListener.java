/*
 * Click listener shared by controls of BelnotixLansaNexReceiversActivity. The kind fixed at
 * construction selects refreshing the data (0), opening the identification-code-type chooser (1)
 * or showing the date picker (any other value).
 */
package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;

import mobile.banking.util.BankingUtils;

public final class BelnotixLansaNexClickListener implements View.OnClickListener {
    public final BelnotixLansaNexReceiversActivity activity;
    public final int kind;

    public BelnotixLansaNexClickListener(BelnotixLansaNexReceiversActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                this.activity.refreshData();
                break;
            }
            case 1: {
                try {
                    // The chooser opens only once spinnerItems is set, anchored on
                    // binding.secondButton, with MultiCallbackAdapter kind 12 receiving the
                    // choice. While the list is null, the click does nothing.
                    MultiCallbackAdapter callback = new MultiCallbackAdapter(this.activity, 12);
                    if (this.activity.spinnerItems != null) {
                        String title = this.activity.getString(R.string.identificationCodeType);
                        BankingUtils.showOperatorChoiceDialog(title, this.activity.spinnerItems, this.activity.binding.secondButton, callback);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            default: {
                int stable = BelnotixLansaNexReceiversActivity.defaultType;
                // Exceptions from showDatePicker are swallowed, so a failed picker leaves the
                // screen unchanged.
                try {
                    this.activity.showDatePicker();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
        }
    }
}
