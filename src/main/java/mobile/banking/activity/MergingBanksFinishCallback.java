/*
 * Closes the merging banks screen with RESULT_OK, and both modes do the same thing.
 */
package mobile.banking.activity;

import android.app.Activity;
import mobile.banking.util.VoidCallback;

public final class MergingBanksFinishCallback implements VoidCallback {
    public final int mode;
    public final MergingBanksActivity activity;

    public MergingBanksFinishCallback(MergingBanksActivity mergingBanksActivity, int mode) {
        this.mode = mode;
        this.activity = mergingBanksActivity;
    }

    @Override
    public final void execute() {
        int mode = this.mode;
        MergingBanksActivity mergingBanksActivity = this.activity;
        switch (mode) {
            case 0:
                int defaultValue = MergingBanksActivity.DEFAULT_VALUE;
                // The result is set before finish, so the calling activity receives RESULT_OK when
                // this screen closes.
                mergingBanksActivity.setResult(Activity.RESULT_OK);
                mergingBanksActivity.finish();
                return;
            default:
                int otherDefaultValue = MergingBanksActivity.DEFAULT_VALUE;
                mergingBanksActivity.setResult(Activity.RESULT_OK);
                mergingBanksActivity.finish();
                return;
        }
    }
}
