/*
 * Runs the bank-merging login step, where the user enters a username and password for a bank
 * chosen on the previous screen. The chosen MergingBankInfo and the fromPage mode arrive as intent
 * extras. fromPage 100 marks the activation flow: it skips the expiration and session checks, also
 * carries a national code, and changes the title and button text. Two content sections, username
 * and activation, are swapped by showUsernameView and showActivationView. Clicks and radio changes
 * go to listener objects bound to this activity, and MergingBanksViewModel output arrives through
 * six LiveData observers registered in initForm.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import app.banking.model.MergingAuthResponse;
import app.banking.model.MergingBankInfo;
import mobile.banking.databinding.SegmentedRadioBinding;
import mobile.banking.util.AppHelper;
import mobile.banking.util.BankingUtils;
import mobile.banking.viewmodel.MergingBanksViewModel;

public class MergingBanksActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public MergingBanksViewModel viewModel;
    public EditText passwordEdit;
    public SegmentedRadioBinding binding;
    public MergingBankInfo selectedBank;
    public int fromPage;
    public String nationalCode;

    /**
     * Each listener is built once per instance with a code number. In initForm they are attached
     * as follows: "next" on the first section's container, "cancel" on the username section's
     * submit button, and "retry" on the activation section's submit button.
     */
    public final MergingBanksClickListener nextClickListener = new MergingBanksClickListener(this, 0);
    public final ActivityRadioListener checkChangeListener = new ActivityRadioListener(this, 7);
    public final MergingBanksClickListener cancelClickListener = new MergingBanksClickListener(this, 2);
    public final MergingBanksClickListener retryClickListener = new MergingBanksClickListener(this, 1);

    /**
     * Checks the username box first (the second section's passwordInput, which initForm gives the
     * username hint), then the password box. It shows the message for the first empty one and
     * returns false. Any exception, such as a null binding, also returns false, but without
     * showing a message.
     */
    public static boolean validateInputs(MergingBanksActivity activity) {
        try {
            if (!AppHelper.isNotNullOrEmpty(activity.binding.secondSection.passwordInput.getText().toString())) {
                activity.showError(activity.getString(R.string.login_Alert3));
                return false;
            } else if (!AppHelper.isNotNullOrEmpty(activity.passwordEdit.getText().toString())) {
                activity.showError(activity.getString(R.string.login_Alert2));
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Empties only the password field and leaves the username. The null check makes the call
     * harmless before initForm has found the field.
     */
    public final void clearPassword() {
        try {
            if (passwordEdit != null) {
                passwordEdit.setText("");
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final boolean checkExpiration() {
        // Only the activation flow (fromPage 100) turns the expiration check off; every other mode
        // keeps it.
        return fromPage != 100;
    }

    @Override
    public final boolean checkSessionNull() {
        // In activation mode this returns false without asking the base class. Otherwise the base
        // check decides.
        return fromPage != 100 && super.checkSessionNull();
    }

    @Override
    public final String getActivityTitle() {
        int title = fromPage == 100 ? R.string.merging_title_activation : R.string.merging_title_merge;
        return getString(title);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        // The binding must be created first, since every following line reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_combine_banks);
        viewModel = new ViewModelProvider(this).get(MergingBanksViewModel.class);
        binding.firstSection.containerLayout.setOnClickListener(nextClickListener);
        binding.segmentedGroup.setOnCheckedChangeListener(checkChangeListener);
        binding.secondSection.submitButton.setOnClickListener(cancelClickListener);
        binding.firstSection.submitButton.setOnClickListener(retryClickListener);
        // This screen takes a single password, so the layout's confirm-password field is hidden.
        findViewById(R.id.confirmPasswordLayout).setVisibility(View.GONE);
        // The password field is looked up inside the username section's root view, not the
        // activity's whole view tree.
        passwordEdit = binding.secondSection.getRoot().findViewById(R.id.password);
        binding.secondSection.passwordEyeLayout.setHasEye(true);
        // get selected merge info

        selectedBank = (MergingBankInfo) getIntent().getExtras().get("key_merging_bank_selected");
        // With no selected bank, the icon, title and hints keep their layout defaults and the
        // username section is not switched on.
        if (selectedBank != null) {
            binding.icon.setImageResource(selectedBank.imageRes);
            binding.titleText.setText(selectedBank.name);
            binding.secondSection.passwordInput.setHint(getString(R.string.merging_hint_username));
            passwordEdit.setHint(getString(R.string.merging_hint_password));
            showUsernameView();
        }

        // The same observer class is registered once per LiveData, each with a different code.
        // Because they are tied to this activity's lifecycle, they get updates only while it is at
        // least started and are removed when it is destroyed.
        viewModel.banksLiveData.observe(this, new MergingBanksEventObserver(this, 0));
        viewModel.secondBankData.observe(this, new MergingBanksEventObserver(this, 1));
        viewModel.firstBankData.observe(this, new MergingBanksEventObserver(this, 2));
        viewModel.resultData.observe(this, new MergingBanksEventObserver(this, 3));
        viewModel.statusData.observe(this, new MergingBanksEventObserver(this, 4));
        viewModel.messageData.observe(this, new MergingBanksEventObserver(this, 5));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // fromPage is read before super.onCreate, so any override the base onCreate reaches,
            // such as getActivityTitle or checkSessionNull, already sees the right mode.
            fromPage = (int) getIntent().getExtras().get("key_merging_from_page");

            // The national code is read only in activation mode; in other modes it stays null.
            if (fromPage == 100)
                nationalCode = (String) getIntent().getExtras().get("key_merging_national_code");
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Opens MergingCreateUserActivity, passing the selected bank and the authentication response
     * under the same extra keys that activity reads back. lastActivity serves as the Context.
     */
    public final void openCreateUser(MergingAuthResponse bankAuthenticateResponse) {
        try {
            Intent intent = new Intent(lastActivity, MergingCreateUserActivity.class);
            intent.putExtra("key_merging_bank_selected", selectedBank);
            intent.putExtra("key_merging_bank_authenticate_response", bankAuthenticateResponse);
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows the activation section and hides the username section, the reverse of
     * showUsernameView, so only one of the two is visible after either call.
     */
    public final void showActivationView() {
        try {
            binding.firstSection.getRoot().setVisibility(View.VISIBLE);
            binding.secondSection.getRoot().setVisibility(View.GONE);
            binding.subtitleText.setText(String.format(getString(R.string.merging_header_token_text), selectedBank.name));
            // Button text depends on the mode: the activation label when fromPage is 100, the
            // merge label otherwise.
            binding.firstSection.submitButton.setText(getString(fromPage == 100 ? R.string.merging_activation_button_title : R.string.merging_button_title));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void showUsernameView() {
        try {
            binding.firstSection.getRoot().setVisibility(View.GONE);
            binding.secondSection.getRoot().setVisibility(View.VISIBLE);
            binding.subtitleText.setText(String.format(getString(R.string.merging_header_username_text), selectedBank.name));
            binding.secondSection.submitButton.setText(getString(fromPage == 100 ? R.string.merging_activation_button_title : R.string.merging_button_title));
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * In activation mode the dialog gets the fixed value 1000 in the position where the other
     * branch passes selectedBank.code. The finish callback is built with code 0 for activation and
     * code 1 otherwise.
     */
    public final void showTokenDialog(String token) {

        if (fromPage == 100) {
            BankingUtils.showMergeSuccessDialog(lastActivity, 1000, token, new MergingBanksFinishCallback(this, 0));
        } else {
            BankingUtils.showMergeSuccessDialog(lastActivity, selectedBank.code, token, new MergingBanksFinishCallback(this, 1));
        }
    }
}
