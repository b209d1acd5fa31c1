/*
 * Builds and shows a two-factor code dialog for a transfer-ceiling increase and keeps its state
 * while it is open. The constructor inflates a one-field layout, wires the send button and the key
 * and clipboard listeners, shows the dialog and starts the countdown. The send button requests the
 * masked mobile number. onSmsSent takes a message and a success flag and renders them. onVerified
 * either shows an alert for the code or closes the dialog and sends the increase request. success
 * and alertText are the state that updateAlert draws.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

import app.callbacks.DialogButtonListener;
import app.di3.DefaultCountdown;
import app.dialog2.AppAlertDialog;
import app.dialog2.MessageDialogBuilder;
import common.dispatch.GenericHandler;
import mobile.banking.activity.DialogActionListener;
import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.activity.TransferCeilingRequestConfirmIncreaseActivity;
import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.MonitoringEditText;
import mobile.banking.viewmodel.TransferCeilingViewModel;

public final class TwoFactorDialogHelper implements TextWatcher, EditTextActionListener, View.OnKeyListener {

    public final Context context;
    public final AppAlertDialog dialog;
    public View rootView;
    public final TextView hintTextView;
    public MonitoringEditText codeEditText;
    public final MultiTargetCallback host;
    public final Button sendButton;
    public final ProgressBar progressBar;
    public final View hintContainer;
    public final TextView alertTextView;
    /**
     * This is the message updateAlert shows: in the hint row when success is set, otherwise in the
     * alert view.
     */
    public String alertText;
    public boolean success;
    /**
     * This is the static DefaultCountdown.defaultTimer, so every helper instance drives the same
     * countdown object.
     */
    public final DefaultCountdown timer;
    /** The masked mobile number the code was sent to (TransferCeilingRequestConfirmIncreaseActivity sets it). */
    public String maskedNumber;

    /** Keeps the masked mobile number the code goes to; the helper, for chaining. */
    public final TwoFactorDialogHelper setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
        return this;
    }

    public final String getMaskedNumber() {
        return maskedNumber;
    }

    /** The code typed in the dialog's code field (empty when none). */
    public final String getOtpText() {
        // If inflation failed in the constructor, codeEditText stays null and this returns ""
        // instead of throwing.
        return codeEditText != null ? codeEditText.getText().toString().trim() : "";
    }

    /** The dynamic password: the dialog has no field for it (view_two_factor_transfer_one holds one code field), so none is given. */
    public final String getDynamicPassText() {
        return "";
    }

    public TwoFactorDialogHelper(Activity activity, String description, MultiTargetCallback host) {
        // The timer is assigned before the guarded inflation, so it is set whatever happens in
        // that step.
        DefaultCountdown aux = DefaultCountdown.defaultTimer;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        this.timer = aux;

        try {
            rootView = layoutInflater.inflate(R.layout.view_two_factor_transfer_one, null);

            codeEditText = rootView.findViewById(R.id.field1EditText);
            // The helper acts as the code field's clip listener for copy, cut, paste and the back
            // key, and as its key listener.
            codeEditText.setOnClipCommandListener(this);
            codeEditText.setOnKeyListener(this);
        } catch (Exception e) {
            e.getMessage();
        }

        alertTextView = rootView.findViewById(R.id.alertTextView);
        hintTextView = rootView.findViewById(R.id.activationConfirmHint);
        hintContainer = rootView.findViewById(R.id.text);
        sendButton = rootView.findViewById(R.id.receiveSMSButton);
        progressBar = rootView.findViewById(R.id.progress);
        this.host = host;
        context = activity;

        // Type 0 makes the click run the send-code flow: the listener reads this helper's views
        // and reaches the activity through host.
        sendButton.setOnClickListener(new ClickActionListener(0,this,host));

        AppUtils.applyAppFont((ViewGroup) rootView);

        MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(activity);
        String title = activity.getResources().getString(R.string.deposit_Two_Factor);
        dialogBuilder.setTitle(title);

        dialogBuilder.setMessage(description);
        dialogBuilder.setTitleVisibility(true);

        dialogBuilder.setPositiveButtonRes(R.string.cmd_Ok, new DialogButtonListener(this, 1));
        dialogBuilder.setNegativeButtonRes(R.string.cmd_Cancel,new DialogActionListener( 14));

        dialogBuilder.setTitleVisibility(false);
        dialogBuilder.setCheckable(true);

        dialogBuilder.setCustomView(rootView);
        AppAlertDialog dialog = dialogBuilder.show();
        this.dialog = dialog;

        try {
            // Starts the countdown with a GenericHandler tagged 14 for this helper. The second
            // argument is 1 here and 2 after a successful result in onSmsSent.
            this.timer.start2(new GenericHandler(this, 14),1);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void onVerified(String code, boolean fromBackend) {

        // When fromBackend is false, success is cleared and the alert picks one message for a
        // non-empty code and another for an empty or null code.
        if(!fromBackend) {
            this.success = false;
            var context = this.context;
            if (AppHelper.isNotNullOrEmpty(code))
                this.alertText = context.getString(R.string.deposit_Two_Factor_Alert1);
            else
                this.alertText = context.getString(R.string.deposit_Two_Factor_Alert3);
            this.updateAlert();
        } else {
            // When fromBackend is true, the dialog is closed and the increase request is built
            // from the activity's rule, request amount and unlimited flag, then sent with the code
            // and branch code. A failure in either step is swallowed.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.getMessage();
            }

            // host.target must be the ceiling-increase activity; this cast is outside any try, so
            // a different type throws from onVerified.
            var activity = (TransferCeilingRequestConfirmIncreaseActivity) host.target;

            try {
                TransferCeilingViewModel viewModel = activity.viewModel;
                CeilingTransferRuleResponseModel ceilingTransferRuleResponseModel = activity.rule;
                String amountName = activity.requestAmount;
                boolean isFullAccess = activity.isUnlimited;
                viewModel.increaseCeiling(TransferCeilingViewModel.buildIncreaseRequest(ceilingTransferRuleResponseModel, amountName, isFullAccess), code, activity.branchCode);
            } catch (Exception e) {
                e.getMessage();
            }

        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

        // Typing refreshes the alert only while the code field has focus; every later branch
        // simply ends the handler.
        try {
            // the null throws end the handler early; the catches swallow them
            if (!this.codeEditText.isFocused()) {
                throw null;
            }

            this.updateAlert();

            MonitoringEditText aux = this.codeEditText;

            try {
                boolean notEmpty = s.toString().length() > 0;
                boolean empty = s.toString().length() == 0;

                if (notEmpty) {
                    if (aux.isFocused()) {
                        throw null;
                    }
                    throw null;
                }

                if (empty) {
                    throw null;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    /**
     * Shows alertText in one of two places depending on success. On success it uses the hint row
     * in the success color, with the alert view hidden but still taking space. Otherwise it uses
     * the alert view in the fail color, with the hint row removed from layout.
     */
    public final void updateAlert() {

        TextView a;
        Context var5;
        if (this.success) {
            var hintContainer1 = this.hintContainer;
            hintContainer1.setVisibility(View.VISIBLE);
            var hintTextView = this.hintTextView;
            hintTextView.setText((CharSequence)this.alertText);
            var5 = this.context;
            hintTextView.setTextColor(ContextCompat.getColor(var5, R.color.toastSuccess));
            TextView var = this.alertTextView;
            var.setVisibility(View.INVISIBLE);
        } else {
            View hintContainer = this.hintContainer;
            hintContainer.setVisibility(View.GONE);
            a = this.alertTextView;
            a.setText((CharSequence)this.alertText);
            var5 = this.context;
            a.setTextColor(ContextCompat.getColor(var5, R.color.toastFail));
            a = this.alertTextView;
            a.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Restores the send button's label and hides the progress that the click showed. The first
     * updateAlert call here still renders the previous success and alertText; only the second one,
     * after both are set, shows the new message.
     */
    public final void onSmsSent(String fromBackend, boolean increaseSuccess) {

        Button sendButton = this.sendButton;

        try {
            sendButton.setText(this.context.getString(R.string.deposit_Two_Factor_SMS));
            progressBar.setVisibility(View.GONE);
            this.updateAlert();

        } catch (Exception e) {
            e.getMessage();
        }

        this.success = increaseSuccess;
        this.alertText = fromBackend;
        this.updateAlert();
        // On failure the button is passed to AppUtils.setupSmsButton; on success the countdown
        // restarts with argument 2. Errors from either call are swallowed.
        if (!increaseSuccess) {
            try {
                AppUtils.setupSmsButton(sendButton);
            } catch (Exception aux) {
                try {
                    aux.getMessage();
                } catch (Exception aux1) {
                    aux1.getMessage();
                }
            }
        } else {
            try {
                this.timer.start2(new GenericHandler(this, 14), 2);
            } catch (Exception e) {
                e.getMessage();
            }
        }

    }

    /**
     * Back key, copy and cut events from the code field change nothing.
     */
    @Override
    public void onBackKey(View view) { }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {

        // Any key-down on the code field re-renders the current alert. Returning false leaves the
        // key to the field's normal handling.
        try {
            if (view != null) {
                if (view instanceof MonitoringEditText) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN)
                        updateAlert();
                }

            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void onTextCopy(View view) { }

    @Override
    public void onTextCut(View view) { }

    @Override
    public void onTextPaste(View view) {
        try {
            // the null throws end the handler early; the catches swallow them
            if (!this.codeEditText.isFocused()) {
                throw null;
            }

            this.updateAlert();
            MonitoringEditText aux = this.codeEditText;

            // The clipboard text is stripped to digits and normalized. A result of exactly five
            // numeric digits removes this helper as the field's text watcher, and then the handler
            // ends. Example: "Code: 12 345" is already "12345" before normalizeDigits.
            try {
                String formattedFromBackend = AppUtils.getClipboardText();
                formattedFromBackend = formattedFromBackend.replaceAll("[^\\d]", "").trim();
                formattedFromBackend = DialogUtil.normalizeDigits(formattedFromBackend);
                if (formattedFromBackend != null && formattedFromBackend.length() == 5 && AppUtils.isNumeric(formattedFromBackend)) {
                    aux.removeTextChangedListener(this);
                    throw null;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
