/*
 * Confirm screen for a ceiling change on one rule: it shows the rule and the requested amount and
 * submits when the user confirms. initForm reads the rule and the raw amount text from the intent,
 * binds a CeilingRuleDisplay and wires the submit and cancel buttons to
 * TransferCeilingClickListener. setupForm adds the period, current amount and new amount rows and
 * observes the view model. submitRequest builds the request from the rule and the amount, and each
 * transferRulesResult is shown through ActivityHelper. A subclass reuses isUnlimited, presenter
 * and supportedBankLayout.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.databinding.ButtonPairFooterBinding;
import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.util.ActivityHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.viewmodel.CeilingRuleDisplay;
import mobile.banking.viewmodel.TransferCeilingViewModel;

public class TransferCeilingRequestConfirmActivity extends BaseActivity {


    public static final int DEFAULT_VALUE = 0;
    public String requestAmount;
    public CeilingTransferRuleResponseModel rule;
    /**
     * False on this screen; the increase subclass sets it in its initForm, and that must happen
     * before setupForm adds the new amount row.
     */
    public boolean isUnlimited = false;
    public CeilingRuleDisplay presenter;
    public ButtonPairFooterBinding binding;
    public final TransferCeilingClickListener submitListener = new TransferCeilingClickListener(TransferCeilingRequestConfirmActivity.this, 1);
    public final TransferCeilingClickListener cancelListener = new TransferCeilingClickListener(TransferCeilingRequestConfirmActivity.this, 0);
    public TransferCeilingViewModel viewModel;
    /**
     * Hidden here and made visible by the increase subclass.
     */
    public View supportedBankLayout;

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.ceiling_reduce_title);
    }

    @Override
    public void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_ceiling_confirm);
            viewModel = new ViewModelProvider(this).get(TransferCeilingViewModel.class);
            rule = (CeilingTransferRuleResponseModel) getIntent().getExtras().get("key_ceiling_model");
            requestAmount = getIntent().getExtras().getString("key_ceiling_request_amount");
            presenter = new CeilingRuleDisplay(TransferCeilingRequestConfirmActivity.this, rule);
            binding.setVariable(7, presenter);
            supportedBankLayout = binding.getRoot().findViewById(R.id.layoutSupportedBank);
            supportedBankLayout.setVisibility(View.GONE);
            binding.submitButton.setOnClickListener(submitListener);
            binding.cancelButton.setOnClickListener(cancelListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void setupForm() {
        super.setupForm();
        try {
            // The period code is narrowed to int for the label lookup. The current amount comes
            // from presenter.getAmountText() and the new one from requestAmount, and both are
            // comma-formatted with the rial icon.
            AppUtils.addRowDefault(binding.detailsLayout, getString(R.string.ceiling_confirm_period), BankingUtils.getCeilingPeriodLabel((int) presenter.rule.getPeriodKindCode(), presenter.context));
            AppUtils.addTransactionRow(binding.detailsLayout, getString(R.string.ceiling_confirm_from_amount), AppUtils.formatNumberWithCommas(presenter.getAmountText()), binding.detailsLayout.getChildCount(), R.drawable.rial, DEFAULT_VALUE, false);
            // An unlimited request shows ceiling_unlimited as plain text instead of an amount.
            if (isUnlimited)
                AppUtils.addRowDefault(binding.detailsLayout, getString(R.string.ceiling_confirm_to_amount), getString(R.string.ceiling_unlimited));
            else
                AppUtils.addTransactionRow(binding.detailsLayout, getString(R.string.ceiling_confirm_to_amount), AppUtils.formatNumberWithCommas(requestAmount), binding.detailsLayout.getChildCount(), R.drawable.rial, DEFAULT_VALUE, false);

            viewModel.errorMessage.observe(this, errorMessage -> showError(errorMessage));

            // Each submit outcome goes to ActivityHelper with the done texts and
            // TransferCeilingRequestActivity as the target class.
            viewModel.transferRulesResult.observe(this, result -> {
                ActivityHelper helper = new ActivityHelper(this, result);
                helper.result(getString(R.string.ceiling_increase_done_title), getString(R.string.ceiling_done_info), getString(R.string.next_button), TransferCeilingRequestActivity.class, false);
            });

            binding.hintLayout.setVisibility(View.GONE);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The increase subclass overrides this and replaces the direct submission with a two-factor
     * step.
     */
    public void submitRequest() {
        try {
            viewModel.submitTransferRules(viewModel.buildTransferRulesRequest(rule, requestAmount));
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
