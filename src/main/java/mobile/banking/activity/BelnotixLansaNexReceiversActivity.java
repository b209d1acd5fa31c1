/*
 * A form for inquiring the receivers of a Belnotix cheque. initForm inflates the layout through
 * data binding and binds LansaNexReceiversViewModel. It also attaches three click listeners, which
 * differ only by their mode number. refreshData runs checkPolicy and calls handleOk only when no
 * message comes back. handleOk builds chequeRequest from the fields and passes it to the view
 * model's inquiry. handleResult takes the response, puts it and chequeRequest into an Intent for
 * BelnotixLansaNexReceiversDetailActivity, and closes this form. The due date round-trips through
 * DatePickerActivity under request code 301.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import flavor.AppFlavor;
import mobile.banking.databinding.ButtonWithProgressBinding;
import mobile.banking.databinding.LansaNexReceiversBinding;
import app.bank.model.RequestData;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.LansaNexReceiversModel;
import mobile.banking.rest.entity.LansaNexReceiversResponseModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.LansaNexReceiversViewModel;

/**
 * Collects a Belnotix cheque's details (belnotix ID, amount, due date, identification
 * code and type) and hands them to {@link LansaNexReceiversViewModel} for the
 * receivers inquiry.
 */
public class BelnotixLansaNexReceiversActivity extends BelnotixBaseActivity {
    public static final int defaultType = 0;

    public LansaNexReceiversBinding binding;

    public RequestData[] spinnerItems;

    /**
     * The int selects the listener's action. initForm attaches mode 0 to the input row's left
     * image, 1 to secondButton, and 2 to the date button firstButton.
     */
    public final BelnotixLansaNexClickListener backListener =
            new BelnotixLansaNexClickListener(this, 0);

    public final BelnotixLansaNexClickListener lookupClickListener =
            new BelnotixLansaNexClickListener(this, 1);

    public final BelnotixLansaNexClickListener dateClickListener =
            new BelnotixLansaNexClickListener(this, 2);

    /**
     * This field is null until handleOk builds it. handleResult reads it, so a result is only
     * handled correctly after handleOk has run.
     */
    public LansaNexReceiversModel chequeRequest;

    public BelnotixLansaNexReceiversActivity() {
        super(1);
    }

    @Override
    public final ButtonWithProgressBinding getBinding() {
        return binding.buttonWithProgress;
    }

    @Override
    public final void handleResult(Object result) {
        try {

            LansaNexReceiversResponseModel response = (LansaNexReceiversResponseModel) result;
            // GeneralActivity.lastActivity, not this instance, is the Intent's context.
            Intent intent = new Intent(GeneralActivity.lastActivity, BelnotixLansaNexReceiversDetailActivity.class);
            intent.putExtra("key_inquiry_receivers", response);
            // handleOk stripped the slashes from the due date for the request, and this puts them
            // back before the model goes to the detail screen. For example, "yyyy/mm/dd" is sent
            // as "yyyymmdd", then reset to "yyyy/mm/dd".
            chequeRequest.setDueDate(binding.firstButton.getText().toString());
            intent.putExtra("key_inquiry_receivers_request_model", chequeRequest);
            startActivity(intent);
            // finish runs after startActivity, so going back from the detail screen does not
            // return to this form.
            finish();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String getDefaultMessage() {
        return getString(R.string.inquiry);
    }

    @Override
    public final void refreshData() {
        String alert = checkPolicy();
        // A null or empty alert means every check passed. Any other text is shown as the error.
        if (!AppUtils.isMeaningful(alert)) {
            handleOk();
        } else
            showError(alert);
    }

    @Override
    public final void onScanResult(String result) {
        try {
            InputRowComponent.setInputText(binding.inputRow, "");
            InputRowComponent.setInputText(binding.inputRow, result);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void showDatePicker() {
        Intent intent = new Intent(this, DatePickerActivity.class);
        final String sharedDateObj = binding.firstButton.getText().toString();
        // A blank date button opens the picker on getDateAfterDays(0). Otherwise the picker starts
        // from the text already shown, and the chosen date returns through onActivityResult.
        intent.putExtra("date", AppHelper.isBlank(sharedDateObj) ? AppUtils.getDateAfterDays(0) : sharedDateObj);
        intent.putExtra("title", getString(R.string.cheque_Date2));
        startActivityForResult(intent, 301);
    }

    @Override
    public final String checkPolicy() {

        // Checks run in order and the first failure's message is returned. The order therefore
        // decides which message the user sees when several fields are wrong.
        if (AppHelper.isBlank(InputRowComponent.getInputText(binding.inputRow)))
            return getApplication().getString(R.string.cheque_Alert32);

        // The Belnotix ID must be exactly the length held in R.integer.belnotix_id_length; blank input
        // is rejected one check earlier with its own message.
        if (!((InputRowComponent.getInputText(binding.inputRow)).length() == getApplication().getResources().getInteger(R.integer.belnotix_id_length))) {
            return getApplication().getString(R.string.cheque_Alert33);
        }

        if (AppHelper.isBlank(binding.amountLayout.amountEdit.getText().toString()))
            return getApplication().getString(R.string.cheque_Alert4);

        if (AppHelper.isBlank(binding.secondButton.getText().toString()))
            return getApplication().getString(R.string.cheque_Alert37);

        if (AppHelper.isBlank(binding.firstButton.getText().toString()))
            return getApplication().getString(R.string.cheque_Alert47);

        // The view model's own check returns its error message, or blank when the input is valid.
        // That message is returned unchanged.
        if (!AppHelper.isBlank(((LansaNexReceiversViewModel) viewModel).validateInput()))
            return ((LansaNexReceiversViewModel) viewModel).validateInput();

        if (AppHelper.isBlank(binding.receiverField.getText().toString()))
            return getApplication().getString(R.string.cheque_Alert38);

        // Null signals success to refreshData.
        return null;
    }

    @Override
    public final String getActivityTitle() {

        // The owner-inquiry title is used only for the PRIMARY flavor with a logged-in user. The
        // detail screen applies the same rule.
        if (MobileApplication.bankConfig == AppFlavor.PRIMARY && AppUtils.isLoggedIn())
            return getString(R.string.cheque_inquiry_owner);

        return getString(R.string.cheque_inquiry_receivers_title);
    }

    @Override
    public final void handleOk() {
        try {

            chequeRequest = new LansaNexReceiversModel();

            chequeRequest.setBelnotixId(InputRowComponent.getInputText(binding.inputRow));
            // The amount text is reduced to digits, normalized, and then parsed. For example,
            // "1,250,000" gives 1250000L. If parsing fails, the exception is caught and no inquiry
            // is sent.
            chequeRequest.setAmount(Long.parseLong(DialogUtil.normalizeNumber(AppUtils.digitsOnly(binding.amountLayout.amountEdit.getText().toString()))));
            chequeRequest.setDueDate(AppUtils.removeChar(binding.firstButton.getText().toString(), '/'));
            chequeRequest.setIdCode(binding.receiverField.getText().toString());
            // The identification type selected in the view model is mapped to its code by
            // getBelnotixTypeCode, and that code is parsed as an int.
            chequeRequest.setIdType(Integer.parseInt(AppHelper.getBelnotixTypeCode(((LansaNexReceiversViewModel) viewModel).getIdentificationType())));

            // Perform the Belnotix inquiry with the collected data.
            ((LansaNexReceiversViewModel) viewModel).requestInquiryReceivers(chequeRequest);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {

        try {

            // The binding must exist before the view model is attached to it. setViewModel lets
            // layout expressions read the view model.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_inquiry_receivers);
            viewModel = new ViewModelProvider(this).get(LansaNexReceiversViewModel.class);
            binding.setViewModel((LansaNexReceiversViewModel) viewModel);

            // The amount input allows at most 19 characters.
            binding.amountLayout.setMaxLength(19);

            spinnerItems = AppHelper.getBelnotixIdentificationTypes();

            binding.inputRow.getImageLeft().setVisibility(View.VISIBLE);
            binding.inputRow.getImageLeft().setOnClickListener(backListener);

            binding.firstButton.setOnClickListener(dateClickListener);
            binding.secondButton.setOnClickListener(lookupClickListener);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 303 is handled. The date extra is applied to firstButton only for
        // request 301, the code showDatePicker uses. A missing extra writes an empty string.
        if (resultCode == 303)
            try {
                String sharedDateObj = "";

                if (data.hasExtra("date"))
                    sharedDateObj = data.getStringExtra("date");

                if (requestCode == 301) {
                    binding.firstButton.setText(sharedDateObj);
                }

            } catch (Exception e) {
                e.getMessage();
            }
    }
}
