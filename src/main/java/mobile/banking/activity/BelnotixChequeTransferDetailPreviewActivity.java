/*
 * Shows the receipt after a cheque transfer, on top of the transfer preview screen. setupForm runs
 * the parent setup first, then takes the response from the inquiryResponse extra and hands it to
 * the view model. It also hides the root layout and turns the two header icons into share and
 * close buttons. Back press and the close icon both run doActionAfterCloseCommand and then put the
 * view model into add mode.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;
import mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel;
import mobile.banking.util.AppUtils;

public class BelnotixChequeTransferDetailPreviewActivity extends BelnotixChequeTransferPreviewActivity implements View.OnClickListener {



    /**
     * Replaced in setupForm by the extra. If the bundle lacks that key, getSerializable returns
     * null and the view model keeps its own response.
     */
    public BelnotixLansaNexResponseModel inquiryResponse2 = new BelnotixLansaNexResponseModel();


    /**
     * Guards injectOnce: it is set on the first call, so later context-available callbacks do
     * nothing.
     */
    public boolean closeRequested = false;

    public BelnotixChequeTransferDetailPreviewActivity() {
        // Runs injectOnce when the activity's context becomes available during creation.
        addOnContextAvailableListener(context -> injectOnce());
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.receipt_cheque_transfer);
    }

    @Override
    public final void onBackPressed() {
        // Back is not passed to super. Instead the screen runs the same close action as the close
        // icon.
        try {
            doActionAfterCloseCommand();
            ((BelnotixChequeTransferPreviewViewModel) viewModel).setAddMode();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void injectOnce() {
        if (!closeRequested) {
            closeRequested = true;
            // Hilt component lookup for this screen
            ((BelnotixChequeTransferDetailPreviewActivity_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            // closeImage serves as the share button and shares the firstLinear view. iconImage
            // serves as the close button.
            if (v == binding.includedHeader.closeImage) {
                AppUtils.shareView(binding.firstLinear, null);
            } else if (v == binding.includedHeader.iconImage) {
                doActionAfterCloseCommand();
                ((BelnotixChequeTransferPreviewViewModel) viewModel).setAddMode();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        try {
            super.setupForm();

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                inquiryResponse2 = (BelnotixLansaNexResponseModel) bundle.getSerializable("inquiryResponse");
            }

            if (inquiryResponse2 != null) {
                ((BelnotixChequeTransferPreviewViewModel) viewModel).inquiryResponse = inquiryResponse2;
            }

            // The root form layout is hidden so only the receipt content remains visible.
            binding.rootLayout.setVisibility(View.GONE);

            binding.includedHeader.closeImage.setVisibility(View.VISIBLE);
            binding.includedHeader.closeImage.setImageResource(R.drawable.share);
            binding.includedHeader.closeImage.setOnClickListener(this);
            binding.includedHeader.iconImage.setVisibility(View.VISIBLE);
            binding.includedHeader.iconImage.setImageResource(R.drawable.config_close);
            binding.includedHeader.iconImage.setOnClickListener(this);

            AppUtils.applyFont(binding.thirdLabel);
            binding.thirdLabel.setVisibility(View.VISIBLE);
            binding.thirdLabel.setText(getString(R.string.receipt_cheque_transfer));
            binding.secondLabel.setText(getText(R.string.chequeTransferDescription));


        } catch (Exception e) {
            e.getMessage();
        }
    }
}
