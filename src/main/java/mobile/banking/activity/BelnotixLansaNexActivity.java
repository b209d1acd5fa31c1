/*
 * Cheque status inquiry screen. The user types or scans an identifier into inputRow and chooses a
 * bank, and the view model sends the inquiry. handleResult resolves the bank name and logo from
 * the response and opens the accept screen under request code 301. When that screen returns
 * RESULT_OK, BaseActivity.lastActivity is finished. A bank comes from the list opened by
 * buttonSubmit, or is chosen automatically when the configured supported-bank list has exactly one
 * entry and filtering returns exactly one bank.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.bank.model.RequestData;
import mobile.banking.databinding.ButtonWithProgressBinding;
import mobile.banking.databinding.BelnotixLansaNexBinding;
import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AppUtils;
import mobile.banking.util.AndroidAppConfig;
import mobile.banking.util.BankListHelper;
import mobile.banking.util.DepositUtil;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixLansaNexViewModel;
import mobile.core.model.bank.BankModel;

public class BelnotixLansaNexActivity extends BelnotixBaseActivity {

    public BelnotixLansaNexBinding binding;
    public String bankName;
    public int bankLogo;
    /**
     * Shows the supported-bank list when buttonSubmit is clicked.
     */
    public final BankListHelper helper = new BankListHelper();
    /**
     * Attached in initForm to the input row's left image.
     */
    public final ActivityClickListener imageClickListener = new ActivityClickListener(this, 19);

    public BelnotixLansaNexActivity() {
        super(1);
    }

    @Override
    public final ButtonWithProgressBinding getBinding() {
        return binding.includeButton;
    }

    @Override
    public final void handleResult(Object result) {
        BelnotixLansaNexResponseModel responseModel = ((BelnotixLansaNexResponseModel) result);
        // Only a meaningful bank code replaces bankName and bankLogo. Otherwise the values set in
        // onBankSelected are sent on to the accept screen.
        if (AppUtils.isMeaningful(responseModel.getBankCode())) {
            BankModel bankModel = DepositUtil.getBankModelByCode(responseModel.getBankCode());
            // The bank model's id is used as the logo, which the accept screen passes to
            // setImageResource.
            bankLogo = bankModel.id;
            bankName = bankModel.name;
        }
        openAcceptActivity(responseModel);
    }

    @Override
    public final String getDefaultMessage() {
        return getString(R.string.inquiry);
    }

    @Override
    public final void refreshData() {
        viewModel.submitIfValid();
    }

    @Override
    public final void onScanResult(String scanResult) {
        try {
            // Clearing the field first and then setting it leaves exactly the scanned text in the
            // field.
            InputRowComponent.setInputText(binding.inputRow, "");
            InputRowComponent.setInputText(binding.inputRow, scanResult);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_belnotix_cheque_inquiry);
            // Must follow setContentView, because createViewModel binds the view model to the
            // binding created there.
            createViewModel();
            ImageView imageLeft = binding.inputRow.getImageLeft();
            imageLeft.setVisibility(View.VISIBLE);
            imageLeft.setOnClickListener(imageClickListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public String getActivityTitle() {
        return getString(R.string.chequeStatus);
    }

    public final void setupForm() {
        try {
            binding.buttonSubmit.setOnClickListener(this);
            binding.buttonSubmit.setVisibility(View.GONE);
            try {
                AndroidAppConfig.INSTANCE.getSayyadSupportedBanks();
                // Automatic selection is tried only when the configuration lists exactly one
                // supported bank.
                if (AndroidAppConfig.INSTANCE.getSayyadSupportedBanks().size() == 1) {
                    IResultCallback<RequestData[], String> resultCallback = new IResultCallback<>() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        // A failed filter is ignored, and no bank is preselected.
                        @Override
                        public void onFailed(String errorData) {
                        }

                        @Override
                        public void onSuccess(RequestData[] data) {
                            try {
                                // Selects the bank only when filtering returns exactly one entry.
                                // For example, two entries leave the choice to the user.
                                if (data.length == 1)
                                    onBankSelected(data[0]);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                        }
                    };
                    BankListHelper.filterSupportedBanks(this, AndroidAppConfig.INSTANCE.getSayyadSupportedBanks(), resultCallback);
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // The base setup runs after the single-bank check has been started.
            super.setupForm();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // buttonSubmit opens the bank list, and every other view goes to the base click
            // handler.
            if (v == binding.buttonSubmit) {
                try {
                    MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(this, 10);
                    helper.showSupportedBanks(multiCallbackAdapter, this);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else
                super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void onBankSelected(RequestData selectedBank) {
        try {
            // Drops the first character of the payload's text, so a payload rendered as "0123"
            // becomes bank code "123". An empty text throws here, and the exception is caught, so
            // bankName stays unchanged.
            viewModel.setBankCode(String.valueOf(selectedBank.payload).substring(1));
            bankName = selectedBank.title;
            // The entry's amount field is used as the logo resource id.
            bankLogo = selectedBank.amount;
            binding.buttonSubmit.setText(bankName);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void createViewModel() {
        viewModel = new ViewModelProvider(this).get(BelnotixLansaNexViewModel.class);
        binding.setViewModel((BelnotixLansaNexViewModel) viewModel);
    }

    public static final int defaultCode = 0;

    /**
     * The extra keys must match those read by BelnotixChequeAcceptActivity.initForm.
     */
    public void openAcceptActivity(BelnotixLansaNexResponseModel inquiryResponseModel) {
        try {
            Intent intent = new Intent(this, getAcceptActivityClass());
            intent.putExtra("CHEQUE_INQUIRY_RESPONSE_MODEL", inquiryResponseModel);
            intent.putExtra("bankName", bankName);
            intent.putExtra("bankLogo", bankLogo);
            // Request code 301 is the value onActivityResult checks.
            startActivityForResult(intent, 301);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Subclasses can override this to open a different accept screen with the same extras.
     */
    public Class getAcceptActivityClass() {
        return BelnotixChequeAcceptActivity.class;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 301 result with RESULT_OK closes the previous screen. Cancelled results leave it
        // open.
        if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            try {
                // Finishes whichever activity BaseActivity.lastActivity holds, and any exception
                // from that call is caught.
                BaseActivity.lastActivity.finish();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
