/*
 * Form for entering a new ceiling amount for one rule; it hands off to a confirm screen and relays
 * that screen's outcome. initForm shows the rule passed under key_ceiling_model through a
 * CeilingRuleDisplay, and checkPolicy checks the typed amount against the rule. handleOk starts
 * the screen from createConfirmIntent with request code 1035. onActivityResult either passes
 * key_result_ceiling back to this screen's caller or opens the offline request list, then
 * finishes.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.databinding.AmountTransferBinding;
import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.viewmodel.CeilingRuleDisplay;
import mobile.banking.viewmodel.TransferCeilingViewModel;

public class TransferCeilingRequestActivity extends BaseActivity {

    public CeilingTransferRuleResponseModel rule;
    public AmountTransferBinding binding;


    @Override
    public String checkPolicy() {
        String alertMessage = null;
        String amount =binding.amountValueEdittext.amountEdit.getText().toString();
        try {
            // Commas are stripped before the number is read; empty or zero input gives
            // ceiling_request_alert0, and any parse failure gives the generic error text.
            if (!amount.isEmpty() && Long.valueOf(DialogUtil.normalizeDigits(StringUtils.removeCommas(amount))) != 0) {
                long youWant = Long.parseLong(StringUtils.removeCommas(amount));
                // The new amount must be below the rule's current amount. With a rule amount of
                // 10000000, "10,000,000" reads as 10000000 and gets ceiling_alert1, while
                // "9,000,000" passes with null.
                if (youWant >= rule.getRequestAmount())
                    alertMessage = getString(R.string.ceiling_alert1);
            }else {
                return getString(R.string.ceiling_request_alert0);
            }
        } catch (Exception e) {
            return getString(R.string.error);
        }
        return alertMessage;
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.ceiling_reduce_title);
    }

    @Override
    public final void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_ceiling_request);

            TransferCeilingViewModel viewModel = new ViewModelProvider(this).get(TransferCeilingViewModel.class);
            okButton = binding.payOkButton;
            binding.divider.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
            // The rule comes from the caller under key_ceiling_model and is forwarded unchanged to
            // the confirm screen in handleOk.
            rule = (CeilingTransferRuleResponseModel) getIntent().getExtras().get("key_ceiling_model");
            binding.setVariable(7, new CeilingRuleDisplay(TransferCeilingRequestActivity.this,rule));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void handleOk() {
        try {
            Intent intent = createConfirmIntent();
            intent.putExtra("key_ceiling_model", rule);
            // The amount goes on as the raw field text, commas included; the confirm screen
            // formats it for display and builds the request from it.
            intent.putExtra("key_ceiling_request_amount", binding.amountValueEdittext.amountEdit.getText().toString());
            startActivityForResult(intent, 1035);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Public and overridable, so a subclass can send the same extras to another confirm screen.
     */
    public Intent createConfirmIntent() {
        return new Intent(this, TransferCeilingRequestConfirmActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1035 && resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("key_result_ceiling")) {
                        Intent intent = new Intent();
                        intent.putExtra("key_result_ceiling", data.getExtras().getString("key_result_ceiling"));
                        setResult(RESULT_OK, intent);
                    } else if (data.hasExtra("key_ceiling_open_offlines"))
                        startActivity(new Intent(this, TransferCeilingOfflineRequestsActivity.class));
                }
                // Finishes on any successful 1035 result, including when data is null or carries
                // neither extra.
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
