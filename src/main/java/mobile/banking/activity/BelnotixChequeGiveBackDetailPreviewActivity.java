/*
 * Receipt screen for a completed give-back, built on the give-back preview screen. initForm copies
 * the inquiry response from the intent extras into the preview view model. setupForm hides the
 * preview's root layout and turns the header into a share icon and a close icon. Sharing captures
 * firstLinear, while closing or pressing back runs doActionAfterCloseCommand and then returns the
 * view model to add mode.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel;

public class BelnotixChequeGiveBackDetailPreviewActivity extends BelnotixChequeGiveBackPreviewActivity {

    public BelnotixLansaNexResponseModel inquiryModel;
    /**
     * Ensures the component lookup in injectOnce runs once per instance.
     */
    public boolean listenerAttached = false;

    public BelnotixChequeGiveBackDetailPreviewActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 15));
        // Starts as an empty model. If a bundle exists without "inquiryResponse", getSerializable
        // returns null and overwrites it, which the null check in initForm guards against.
        this.inquiryModel = new BelnotixLansaNexResponseModel();
    }

    @Override
    public final void injectOnce() {
        if (!listenerAttached) {
            listenerAttached = true;
            // only the component type is checked; nothing is injected into this class
            ((DetailPreviewInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void initForm() {
        // The parent's initForm runs first so that viewModel exists before its inquiryResponse is
        // assigned.
        super.initForm();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            inquiryModel = (BelnotixLansaNexResponseModel) bundle.getSerializable("inquiryResponse");
        }
        if (inquiryModel != null) {
            ((BelnotixChequeGiveBackPreviewViewModel) viewModel).inquiryResponse = inquiryModel;
        }
    }

    public final String getActivityTitle() {
        return getString(R.string.receipt_cheque_giveback);
    }

    @Override
    public final void setupForm() {
        try {
            super.setupForm();
            binding.rootLayout.setVisibility(View.GONE);
            binding.includedHeader.closeImage.setVisibility(View.VISIBLE);
            // The close slot now shows a share icon, and the icon slot shows the close icon.
            binding.includedHeader.closeImage.setImageResource(R.drawable.share);
            binding.includedHeader.closeImage.setOnClickListener(this);

            binding.includedHeader.iconImage.setVisibility(View.VISIBLE);
            binding.includedHeader.iconImage.setImageResource(R.drawable.config_close);
            binding.includedHeader.iconImage.setOnClickListener(this);

            AppUtils.applyFont(binding.thirdLabel);
            binding.thirdLabel.setVisibility(View.VISIBLE);
            binding.thirdLabel.setText(getString(R.string.receipt_cheque_giveback));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        // The parent's handler runs for every click before the header icons are checked.
        super.onClick(v);
        try {
            if (v == binding.includedHeader.closeImage) {
                AppUtils.shareView(binding.firstLinear, null);
            } else if (v == binding.includedHeader.iconImage) {
                // Runs the close command first and only then switches the view model to add mode,
                // the same order used for back.
                doActionAfterCloseCommand();
                ((BelnotixChequeGiveBackPreviewViewModel)viewModel).setAddMode();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onBackPressed() {
        // The parent's onBackPressed is not called, so back only runs the close command and resets
        // the view model to add mode.
        try {
            doActionAfterCloseCommand();
            ((BelnotixChequeGiveBackPreviewViewModel)viewModel).setAddMode();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
