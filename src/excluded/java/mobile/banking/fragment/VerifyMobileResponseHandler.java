/*
 * Turns a Resource result into screen updates on a VerifyChangeMobileNumberFragment, as a
 * one-argument callback that always returns Unit. The mode given at construction picks the target:
 * mode 0 updates the status text, resend button, progress view and timer, and every other mode
 * updates the loading button. In either mode the ordinal of the result's status picks one of three
 * reactions. Both modes share one error rule: error code 12164 goes to DialogUtil.showMessage, and
 * any other failure goes to the fragment's showErrorDialog.
 */
package mobile.banking.fragment;

import android.view.View;
import android.widget.TextView;

import mob.banking.android.R;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.util.Resource;
import mobile.banking.util.ResultState;

public final class VerifyMobileResponseHandler implements Function1 {
    /**
     * Fixed for the lifetime of the handler; 0 selects the resend-code status handling, and any
     * other value falls to the default branch, so one class covers both reactions.
     */
    public final int mode;
    public final VerifyChangeMobileNumberFragment fragment;


    public VerifyMobileResponseHandler(VerifyChangeMobileNumberFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Resource response = (Resource) obj;
                try {
                    ResultState status = response.status;
                    ErrorResponseMessage error = response.error;
                    // Ordinal 0 sets a normal typeface (style 0), hides the resend button and
                    // progress view and calls resetTimer; the status text's content is left as it
                    // was.
                    switch (status.ordinal()) {
                        case 0:
                            VerifyChangeMobileNumberFragment fragment = this.fragment;
                            TextView statusText = fragment.getBinding().statusText;
                            statusText.setTypeface(statusText.getTypeface(), 0);
                            fragment.getBinding().resendButton.setVisibility(View.GONE);
                            fragment.getBinding().progressView.setVisibility(View.GONE);
                            fragment.resetTimer();
                            break;
                        case 1:
                            VerifyChangeMobileNumberFragment errorFragment = this.fragment;
                            TextView errorStatusText = errorFragment.getBinding().statusText;
                            // Style 1 is bold; the resend-code text and resend button are shown
                            // and the progress view hidden before any dialog opens.
                            errorStatusText.setTypeface(errorStatusText.getTypeface(), 1);
                            errorFragment.getBinding().statusText.setText(errorFragment.getString(R.string.changeMobile_resendCode));
                            errorFragment.getBinding().resendButton.setVisibility(View.VISIBLE);
                            errorFragment.getBinding().progressView.setVisibility(View.GONE);
                            String code2 = null;

                            if (error != null) {
                                Integer errorCode = error.getErrorCode();
                                // Only error code 12164 is shown through DialogUtil.showMessage
                                // with MessageType.Fail, and the break leaves the switch so the
                                // generic dialog below is skipped; a null code or a null error
                                // falls through to showErrorDialog.
                                if (errorCode != null && errorCode == 12164) {
                                    code2 = error.getErrorMessage();
                                    DialogUtil.showMessage(errorFragment.requireActivity(), 1, code2, MessageType.Fail);
                                    break;
                                }
                            }

                            // String.valueOf turns a null message into the text "null"; for
                            // example a Resource with no error object still opens the dialog with
                            // that text rather than throwing.
                            code2 = String.valueOf(error != null ? error.getErrorMessage() : null);
                            errorFragment.showErrorDialog(code2, false);
                            break;
                        case 2:
                            VerifyChangeMobileNumberFragment busyFragment = this.fragment;
                            // Ordinal 2 shows the busy text in bold with the progress view visible
                            // and the resend button hidden, which a later ordinal 0 or 1 result
                            // reverses.
                            busyFragment.getBinding().statusText.setText(busyFragment.getString(R.string.alert_Busy));
                            TextView busyStatusText = busyFragment.getBinding().statusText;
                            busyStatusText.setTypeface(busyStatusText.getTypeface(), 1);
                            busyFragment.getBinding().progressView.setVisibility(View.VISIBLE);
                            busyFragment.getBinding().resendButton.setVisibility(View.GONE);
                            break;
                        default:
                            // An ordinal beyond 2 throws here, but the catch below absorbs it, so
                            // such a status leaves the views unchanged.
                            throw new NoWhenBranchMatchedException();
                    }
                } catch (Exception e) {
                    // Exceptions, including a null response or status, are swallowed, and the
                    // caller still gets Unit.
                    e.getMessage();
                }
                return Unit.INSTANCE;
            default:
                // Handles the code submission result through loadingButton instead of the status
                // area; reached for any mode other than 0.
                Resource result = (Resource) obj;
                try {
                    ResultState status = result.status;
                    ErrorResponseMessage error = result.error;
                    switch (status.ordinal()) {
                        case 0:
                            VerifyChangeMobileNumberFragment fragment = this.fragment;
                            // Ordinal 0 hands over to onCodeSent without touching the loading
                            // button here.
                            fragment.onCodeSent();
                            break;
                        case 1:
                            VerifyChangeMobileNumberFragment errorFragment = this.fragment;
                            // Stops the spinner and restores the Ok label before any dialog, so
                            // the button leaves its busy state on every failure.
                            errorFragment.getBinding().loadingButton.setLoading(Boolean.valueOf(false));
                            errorFragment.getBinding().loadingButton.setText(errorFragment.getString(R.string.cmd_Ok));
                            String code = null;

                            if (error != null) {
                                Integer errorCode = error.getErrorCode();
                                // Same 12164 rule as mode 0: that code goes to
                                // DialogUtil.showMessage and skips showErrorDialog.
                                if (errorCode != null && errorCode == 12164) {
                                    code = error.getErrorMessage();
                                    DialogUtil.showMessage(errorFragment.requireActivity(), 1, code, MessageType.Fail);
                                    break;
                                }
                            }

                            code = String.valueOf(error != null ? error.getErrorMessage() : null);
                            errorFragment.showErrorDialog(code, false);
                            break;
                        case 2:
                            VerifyChangeMobileNumberFragment busyFragment = this.fragment;
                            // Ordinal 2 switches the button into loading with the busy text;
                            // ordinal 1 above undoes both.
                            busyFragment.getBinding().loadingButton.setLoading(Boolean.valueOf(true));
                            busyFragment.getBinding().loadingButton.setText(busyFragment.getString(R.string.alert_Busy));

                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } catch (Exception e) {
                    // Any failure here, including the throw from the default branch or a null
                    // result, is dropped and Unit is still returned.
                    e.getMessage();
                }
                return Unit.INSTANCE;
        }
    }
}
