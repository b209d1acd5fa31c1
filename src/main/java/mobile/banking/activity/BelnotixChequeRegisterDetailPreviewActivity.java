/*
 * A receipt view of the cheque register preview. It reuses the parent's lists and data, then
 * changes the header in setupForm: the close image becomes a share button and the icon image
 * becomes a close button, and the receipt title is shown. Share captures binding.firstLinear
 * through AppUtils.shareView. The close icon and the system back key take the same path: the view
 * model goes back to add mode, then doActionAfterCloseCommand runs.
 */
package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.BelnotixChequeRegisterPreviewViewModel;

public class BelnotixChequeRegisterDetailPreviewActivity extends BelnotixChequeRegisterPreviewActivity implements View.OnClickListener {
    @Override
    public final String getActivityTitle() {
        return getString(R.string.receipt_cheque_register);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so back goes only through the add-mode reset and
        // doActionAfterCloseCommand, like the header close icon.
        try {
            ((BelnotixChequeRegisterPreviewViewModel) viewModel).setAddMode();
            doActionAfterCloseCommand();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        // The parent's click handling runs first. The header images are then matched by reference
        // against the click target.
        super.onClick(v);
        try {
            if (v == binding.includedHeader.closeImage)
                AppUtils.shareView(binding.firstLinear,null);
            else if (v == binding.includedHeader.iconImage) {
                ((BelnotixChequeRegisterPreviewViewModel) viewModel).setAddMode();
                doActionAfterCloseCommand();
            }

        } catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        try {
            super.setupForm();
            // super.setupForm runs first, so every setting below overrides the parent. For
            // example, the parent hides thirdLabel and this method shows it again.
            binding.rootLayout.setVisibility(View.GONE);
            binding.includedHeader.closeImage.setVisibility(View.VISIBLE);
            binding.includedHeader.closeImage.setImageResource(R.drawable.share);
            // Click listeners are attached here, after the images are reassigned, so both clicks
            // reach this class's onClick.
            binding.includedHeader.closeImage.setOnClickListener(this);

            binding.includedHeader.iconImage.setVisibility(View.VISIBLE);
            binding.includedHeader.iconImage.setImageResource(R.drawable.config_close);
            binding.includedHeader.iconImage.setOnClickListener(this);

            AppUtils.applyFont(binding.thirdLabel);
            binding.thirdLabel.setVisibility(View.VISIBLE);
            binding.thirdLabel.setText(getString(R.string.receipt_cheque_register));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
