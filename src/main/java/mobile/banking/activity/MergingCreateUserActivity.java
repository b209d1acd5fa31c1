/*
 * Lets the user set a username and password for a merged bank account after MergingBanksActivity
 * has authenticated them. initForm reads the authentication response from the intent, pre-fills
 * the username when the response provides one, clears both password fields and registers two
 * observers on MergingBanksViewModel. checkPolicy returns the first failing rule's message, or
 * null when all pass. handleOk packs the auth token, password and username into a
 * MultiTypeTransaction and fires it after storing a ViewModelAction in RequestCallbacks. The
 * expiration and session checks are always off on this screen.
 */
package mobile.banking.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import alerts.MultiTypeTransaction;
import app.banking.model.MergingAuthResponse;
import app.banking.model.MergingBankInfo;
import app.support.suspend.ViewModelAction;
import mobile.banking.databinding.BoundedContentBinding;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.RequestCallbacks;
import mobile.banking.viewmodel.MergingBanksViewModel;

public class MergingCreateUserActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public MergingBanksViewModel viewModel;
    public BoundedContentBinding binding;
    /**
     * Taken from the second password-eye view; confirmPasswordEdit below comes from the first.
     */
    public EditText passwordEdit;
    public EditText confirmPasswordEdit;
    public MergingAuthResponse bankResponse;

    /**
     * Empties both password fields but not the username. initForm calls it after the username may
     * have been pre-filled.
     */
    public final void clearFields() {
        try {
            confirmPasswordEdit.setText("");
            passwordEdit.setText("");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final boolean checkExpiration() {
        return false;
    }

    @Override
    public final String checkPolicy() {
        // Rules are checked in order: username present, username free of '$' and '#', password
        // present, confirmation present, both ASCII, both equal. For example, username "ab$c"
        // stops at the second rule. Passwords "abc1" and "abc2" fail the last rule, which reuses
        // the empty-confirmation message.
        if (!AppHelper.isNotNullOrEmpty(binding.boundedContent.passwordInput.getText().toString())) {
            return getResources().getString(R.string.login_Alert3);
        } else if (AppUtils.containsDollarOrHash(binding.boundedContent.passwordInput.getText().toString())) {
            return getResources().getString(R.string.user_Alert5);
        } else if (!AppHelper.isNotNullOrEmpty(passwordEdit.getText().toString())) {
            return getResources().getString(R.string.pass_Alert2);
        } else if (!AppHelper.isNotNullOrEmpty(confirmPasswordEdit.getText().toString())) {
            return getResources().getString(R.string.pass_Alert0);
        } else if (!AppUtils.isAscii(passwordEdit.getText().toString()) || !AppUtils.isAscii(confirmPasswordEdit.getText().toString())) {
            return getResources().getString(R.string.pass_Alert7);
        } else if (!passwordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
            return getResources().getString(R.string.pass_Alert0);
        }

        return null;
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.merging_title_activation);
    }

    @Override
    public final void handleOk() {
        try {
            MultiTypeTransaction data = new MultiTypeTransaction(3);
            // extra carries the auth token from the authentication response, first the new
            // password, and second the text of passwordInput, which on this screen holds the
            // username.
            data.extra = bankResponse.authToken;
            data.first = passwordEdit.getText().toString();
            data.second = binding.boundedContent.passwordInput.getText().toString();
            try {
                // The action goes into one static slot before the request is fired, so a later
                // request overwrites whatever an earlier one left there.
                RequestCallbacks.pendingAction = new ViewModelAction(viewModel, 15);
                data.fire();
            } catch (NumberFormatException e) {
                e.getMessage();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_login_change_user);
            viewModel = new ViewModelProvider(this).get(MergingBanksViewModel.class);
            passwordEdit = binding.boundedContent.secondPasswordEye.findViewById(R.id.password);
            confirmPasswordEdit = binding.boundedContent.firstPasswordEye.findViewById(R.id.password);
            binding.boundedContent.secondPasswordEye.setHasEye(true);
            binding.boundedContent.firstPasswordEye.setHasEye(true);
            okButton = binding.boundedContent.submitButton;
            binding.boundedContent.firstPasswordEye.setVisibility(View.VISIBLE);
            MergingBankInfo selectedBank = (MergingBankInfo) (getIntent().getExtras().get("key_merging_bank_selected"));

            bankResponse = (MergingAuthResponse) getIntent().getExtras().get("key_merging_bank_authenticate_response");
            // The username is pre-filled only when the response says it has one and the value is
            // non-empty; otherwise the box stays as the layout left it.
            if (bankResponse.hasUsername && AppHelper.isNotNullOrEmpty(bankResponse.username)) {
                binding.boundedContent.passwordInput.setText(bankResponse.username);
            }
            clearFields();
            // Hint setting has its own try, so a failure there does not stop the button text and
            // observers from being set up.
            try {
                confirmPasswordEdit.setHint(R.string.merging_change_user_confirm_password);
                passwordEdit.setHint(R.string.merging_change_user_password);
                binding.boundedContent.passwordInput.setHint(R.string.merging_change_user_username);
            } catch (Exception e) {
                e.getMessage();
            }
            okButton.setText(R.string.merging_activation_button_title);

            // Both observers are bound to this activity's lifecycle and deliver error and
            // merge-request results only while it is at least started.
            viewModel.errorData.observe(this, new MergingCreateUserObserver(this, 0));
            viewModel.mergeRequestData.observe(this, new MergingCreateUserObserver(this, 1));

        } catch (Resources.NotFoundException e) {
            e.getMessage();
        }

    }
}
