/*
 * Increase variant of the ceiling confirm screen that submits only after a two-factor check.
 * initForm adds the branch code and the unlimited flag from the intent, shows a header and reveals
 * the supported bank layout. submitRequest only builds the TwoFactorDialogHelper. When
 * maskedMobileNumber emits, the observer set up in setupForm opens that dialog, and its positive
 * button sends submitIncreaseRequest with the entered codes. OTP errors and increase results are
 * shown through ActivityHelper.
 */
package mobile.banking.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import mob.banking.android.R;

import app.recordstore.SeedSource;
import app.ui2.TwoFactorDialogHelper;
import mobile.banking.util.ActivityHelper;

public class TransferCeilingRequestConfirmIncreaseActivity extends TransferCeilingRequestConfirmActivity implements CompoundButton.OnCheckedChangeListener {

    public String branchCode;
    public static final int DEFAULT_VALUE2 = 0;
    public TwoFactorDialogHelper twoFactorDialog;

    @Override
    public final boolean isContentProtectedOnAppSwitching() {
        return true;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.ceiling_increase_title);
    }

    @Override
    public final void initForm() {
        super.initForm();
        try {
            branchCode = getIntent().getExtras().getString("key_ceiling_request_branch_code");
            // Read after super.initForm and before setupForm, whose new amount row checks it; a
            // missing extra means a limited request.
            isUnlimited = (getIntent().getExtras().getBoolean("key_ceiling_request_ultimate", false));
            ActivityHelper helper = new ActivityHelper(lastActivity, new SeedSource(4));
            helper.showHeader(getString(R.string.ceiling_increase_header_title), getString(R.string.ceiling_increase_header), DEFAULT_VALUE2, false);
            supportedBankLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // twoFactorDialog must already exist from submitRequest when this emits, since the
            // dialog is built around it.
            viewModel.maskedMobileNumber.observe(this, mobileNumber -> {
                CustomDialog2.wrap(twoFactorDialog.setMaskedNumber(mobileNumber))
                        .onBind(CustomDialog2.TWO_FACTOR)
                        .onPositive(dialog -> {
                            // The unlimited flag is sent as the string "true" or "false", and the
                            // amount is the raw text from the request form.
                            viewModel.submitIncreaseRequest(presenter.rule, isUnlimited ? "true" : "false",
                                    branchCode, requestAmount,
                                    twoFactorDialog.getOtpText(),
                                    twoFactorDialog.getDynamicPassText(), twoFactorDialog
                                            .getMaskedNumber());

                            dialog.dismiss();
                        })
                        .onNegative(dialog1 -> dialog1.dismiss())
                        .show(this);
            });

            viewModel.otpError.observe(this, result -> {
                ActivityHelper helper = new ActivityHelper(this, result);
                helper.result(getString(R.string.ceiling_increase_error_title), getString(R.string.ceiling_error), getString(R.string.ok_button), null, true);
            });

            viewModel.increaseResult.observe(this, infoResult -> {
                ActivityHelper helper = new ActivityHelper(this, infoResult);
                // A result carrying the ceiling_increase_warn message gets an empty title and any
                // other gets the done title; this same class is passed as the target.
                String title = infoResult.messageResId == R.string.ceiling_increase_warn ? "" : getString(R.string.ceiling_increase_done_title);
                helper.result(title, null, getString(R.string.next_button), getClass(), true);
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void submitRequest() {
        // Does not call the base submitRequest; the request goes out only from the two-factor
        // dialog's positive button.
        twoFactorDialog = new TwoFactorDialogHelper(lastActivity, getString(R.string.deposit_Two_Factor_Hint1), new MultiTargetCallback(this, 22));
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Full opacity when checked and 0.25 when unchecked; only the cancel button's look
        // changes, not its enabled state.
        if (isChecked)
            binding.cancelButton.setAlpha(1);
        else
            binding.cancelButton.setAlpha(0.25f);
    }
}
