/*
 * Shows the result of a cheque status inquiry so the user can accept the cheque. initForm reads
 * the bank name, bank logo and inquiry response from the launching intent. It then builds the
 * accept view model through a factory seeded with that response and binds it to the layout.
 * setupForm fills the owner row and may reveal the national-code fields, relying on the binding
 * and fields that initForm set. refreshData hands submission to the view model, and handleResult
 * shows the returned request trace id in a dialog.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.databinding.ButtonWithProgressBinding;
import mobile.banking.databinding.BelnotixChequeAcceptBindingBase;
import mob.banking.android.R;

import mobile.banking.entity.EncryptedRecord;
import mobile.banking.rest.entity.sayyad.BelnotixChequeAcceptResponseModel;
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.BelnotixChequeAcceptViewModel;
import mobile.banking.viewmodel.BelnotixViewModelFactory;

public class BelnotixChequeAcceptActivity extends BelnotixBaseActivity {
    public BelnotixChequeAcceptBindingBase binding;
    public int bankLogo;
    public String bankName;
    public BelnotixLansaNexResponseModel inquiryModel;

    public BelnotixChequeAcceptActivity() {
        super(1);
    }

    @Override
    public final void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_belnotix_cheque_accept);

            try {
                Intent intent = getIntent();
                if (intent != null) {
                    bankName = intent.getStringExtra("bankName");
                    // Defaults to -1 when the extra is absent, and that value is later passed
                    // unchanged to setImageResource in setupForm.
                    bankLogo = intent.getIntExtra("bankLogo", -1);
                    // The key must match the one BelnotixLansaNexActivity.openAcceptActivity
                    // writes. A failed cast is caught here and leaves inquiryModel null.
                    inquiryModel = (BelnotixLansaNexResponseModel) intent.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL");
                }
            } catch (Exception e) {
                e.getMessage();
            }

            try {
                // The factory's fields are filled before ViewModelProvider.get, so a newly created
                // view model receives the inquiry response. If a view model already exists for
                // this activity, the provider returns it and the factory is not used.
                BelnotixViewModelFactory factory = new BelnotixViewModelFactory();
                factory.application = getApplication();
                factory.inquiryResponse = inquiryModel;
                viewModel = new ViewModelProvider(this, factory).get(BelnotixChequeAcceptViewModel.class);
            } catch (Exception e) {
                e.getMessage();
            }
            binding.setViewModel((BelnotixChequeAcceptViewModel) viewModel);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        try {
            String identityIsRequired = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).noteThree;
            // Boolean.parseBoolean reads the stored text itself;
            // it returns true only if that text equals "true", ignoring case.
            if (!AppHelper.isBlank(identityIsRequired) && !Boolean.parseBoolean(identityIsRequired)) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.nationalCodeEdit.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            binding.ownerRow.binding.titleText.setText(bankName);
            binding.ownerRow.binding.icon.setVisibility(View.VISIBLE);
            binding.ownerRow.binding.icon.setImageResource(bankLogo);
            // The base setup runs after the owner row is filled and before nationalCodeTitle is
            // hidden. If any owner-row call throws, the base setup is skipped.
            super.setupForm();
            binding.nationalCodeTitle.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.chequeStatus);
    }

    @Override
    public final ButtonWithProgressBinding getBinding() {
        return binding.buttonBinding;
    }

    @Override
    public final void refreshData() {
        viewModel.submitIfValid();
    }

    @Override
    public final String getDefaultMessage() {
        return getString(R.string.register);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The header's close image works here as a share action that captures topInfoLayout.
        if (v == binding.headerBinding.closeImage) {
            try {
                AppUtils.shareView(binding.topInfoLayout, null);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void handleResult(Object result) {
        try {
            // A result of any other type throws a ClassCastException here, which is caught, so no
            // dialog appears.
            String traceId = getString(R.string.traceId) + " : \n" + ((BelnotixChequeAcceptResponseModel) result).getRequestTraceId();
            AppUtils.showMessageDialog(getString(R.string.message_Code1), traceId , getString(R.string.cmd_close), getString(R.string.cmd_detail), new MultiTargetCallback(this, 0));

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
