/*
 * Ceiling increase request screen on top of TransferCeilingRequestActivity that adds a branch
 * picker and a grant-ultimate checkbox layout to the shared form. It checks the branch and amount,
 * then passes the branch code and checkbox state to the confirmation screen. The branch code
 * arrives through onActivityResult and is kept in branchCode for later checks and for the confirm
 * intent.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class TransferCeilingRequestIncreaseActivity extends TransferCeilingRequestActivity {

    public static final int STATE_NONE = 0;
    public String branchCode;
    /**
     * Created with modes 0 and 1 and attached to the branch button and the ultimate layout in
     * setupForm.
     */
    public final CeilingRequestClickListener branchCodeClickListener = new CeilingRequestClickListener(this, 0);
    public final CeilingRequestClickListener ultimateClickListener = new CeilingRequestClickListener(this, 1);

    @Override
    public final Intent createConfirmIntent() {
        Intent intent = new Intent(this, TransferCeilingRequestConfirmIncreaseActivity.class);
        intent.putExtra("key_ceiling_request_branch_code", this.branchCode);
        intent.putExtra("key_ceiling_request_ultimate", this.binding.checkbox.isChecked());
        return intent;
    }

    @Override
    public final String checkPolicy() {
        String amount = this.binding.amountValueEdittext.amountEdit.getText().toString();
        // A null or empty branch code fails first, before any amount check.
        if (!AppHelper.isNotNullOrEmpty(this.branchCode)) {
            return getString(R.string.ceiling_alert3);
        }
        // With the checkbox checked the amount checks are skipped. Otherwise the amount must be
        // non-empty and, once commas are removed, greater than rule.getRequestAmount(); for
        // example "1,500,000" becomes 1500000 and passes only if the rule amount is below that.
        if (!this.binding.checkbox.isChecked()) {
            if (this.binding.checkbox.isChecked() || amount.length() <= 0) {
                return getString(R.string.ceiling_request_alert0);
            }
            if (Long.parseLong(AppUtils.removeChars(amount, new char[]{','})) <= this.rule.getRequestAmount()) {
                return getString(R.string.ceiling_alert2);
            }
        }
        // Null means every check passed.
        return null;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.ceiling_increase_title);
    }

    @Override
    public final boolean isContentProtectedOnAppSwitching() {
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1031 is read; a blank code is stored but
        // leaves the button text unchanged, and a null data intent throws and is discarded.
        if (requestCode == 1031 && resultCode == Activity.RESULT_OK) {
            try {
                this.branchCode = data.getStringExtra("agentBranchCode");
                if (!AppHelper.isBlank(this.branchCode)) {
                    this.binding.buttonBranch.setText(AppUtils.formatWithName(this.branchCode));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        try {
            this.binding.buttonBranch.setVisibility(View.VISIBLE);
            this.binding.grantUltimateLayout.setVisibility(View.VISIBLE);
            this.binding.grantUltimateLayout.setOnClickListener(this.ultimateClickListener);
            this.binding.buttonBranch.setOnClickListener(this.branchCodeClickListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
