/*
 * Dialog click listener with three behaviours chosen by kind, storing different objects in the
 * same three fields. Kinds 0 and 1 take a SourceCardHandler, the Activity and a
 * MultiTargetCallback. Kind 0 hides the keyboard and dismisses a dialog held by the callback's
 * target; kind 1 validates a phone number and hands it to the callback. Kind 2, set only by the
 * second constructor, copies the chosen RequestData option onto a Button and reports it to a
 * ResultListener.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import mob.banking.android.R;

import app.registry.SourceCardHandler;
import app.banking.model.ResultListener;
import app.bank.model.RequestData;
import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.activity.TransactionReportActivity;
import mobile.banking.activity.WatermarkFormActivity;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DialogHelper;
import mobile.banking.view.MonitoringEditText;

public final class MultiClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object data;
    /**
     * Typed KeyEvent.Callback because both Activity and View implement it, so this one field holds
     * the Activity for kinds 0 and 1 and the Button for kind 2.
     */
    public final KeyEvent.Callback view;
    /**
     * Holds the MultiTargetCallback for kinds 0 and 1 and the RequestData array for kind 2; data
     * likewise holds either the handler or the ResultListener.
     */
    public final Object target;

    public MultiClickListener(SourceCardHandler sourceCardHandler, Activity activity, MultiTargetCallback multiTargetCallback, int i) {
        this.kind = i;
        this.data = sourceCardHandler;
        this.view = activity;
        this.target = multiTargetCallback;
    }

    public MultiClickListener(Button button, RequestData[] requestDataArr, ResultListener optionSelectionHandler) {
        this.kind = 2;
        this.view = button;
        this.target = requestDataArr;
        this.data = optionSelectionHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                try {
                    DialogHelper.hideKeyboard((Activity) this.view, (MonitoringEditText) ((SourceCardHandler) this.data).params);
                    MultiTargetCallback multiTargetCallback = (MultiTargetCallback) this.target;
                    // The callback's own kind selects the screen owning the dialog: 1 means a
                    // TransactionReportActivity, any other value a WatermarkFormActivity whose
                    // card handler or dialog may be null.
                    switch (multiTargetCallback.kind) {
                        case 1:
                            ((AppAlertDialog) ((TransactionReportActivity) multiTargetCallback.target).binding.dialog).dismiss();
                            return;
                        default:
                            SourceCardHandler sourceCardHandler = ((WatermarkFormActivity) multiTargetCallback.target).cardHandler;
                            if (sourceCardHandler != null) {
                                Dialog dialog = (AppAlertDialog) sourceCardHandler.auxiliary;
                                if (dialog != null) {
                                    dialog.dismiss();
                                    return;
                                }
                                return;
                            }
                            return;
                    }
                } catch (Exception e) {
                    // Any failure here, including a wrong cast, is swallowed and the click does
                    // nothing more.
                    e.getMessage();
                    return;
                }
            case 1:
                Activity activity = (Activity) this.view;
                SourceCardHandler sourceCardHandler2 = (SourceCardHandler) this.data;
                try {
                    DialogHelper.hideKeyboard(activity, (MonitoringEditText) sourceCardHandler2.params);
                    // The text in the handler's edit text must pass AppHelper.isMobileNumber
                    // before anything reaches the callback.
                    if (AppHelper.isMobileNumber(((MonitoringEditText) sourceCardHandler2.params).getText().toString())) {
                        // The switch to the progress view has its own try, so a failure there
                        // still lets the number reach onPhoneSelected.
                        try {
                            ((View) sourceCardHandler2.secretKey).setVisibility(View.VISIBLE);
                            ((ProgressBar) sourceCardHandler2.cipher).setVisibility(View.VISIBLE);
                            ((TextView) sourceCardHandler2.mac).setVisibility(View.GONE);
                        } catch (Exception e2) {
                            e2.getMessage();
                        }
                        ((MultiTargetCallback) this.target).onPhoneSelected(((MonitoringEditText) sourceCardHandler2.params).getText().toString());
                        return;
                    }
                    // An invalid number is reported through the handler with the empty-phone
                    // message, and the callback is not called.
                    sourceCardHandler2.showError(activity.getString(R.string.deposit_share_empty_phone));
                    return;
                } catch (Exception e3) {
                    e3.getMessage();
                    return;
                }
            default:
                // The clicked position is used as an index into the options: which = 2 selects
                // options[2], while a button constant such as -1 throws
                // ArrayIndexOutOfBoundsException. The button is updated before onResult, so the
                // listener can read the new text and tag.
                Object obj = this.view;
                ((Button) obj).setText(((RequestData[]) this.target)[i].title);
                ((Button) obj).setTag(((RequestData[]) this.target)[i]);
                ((ResultListener) this.data).onResult(((RequestData[]) this.target)[i]);
                return;
        }
    }
}
