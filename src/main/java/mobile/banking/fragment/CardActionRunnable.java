/*
 * Runs one of four actions on a ZaltanoCardListFragment, chosen by the actionId given at
 * construction. Action 0 shows the OTP text and receive views and hides the progress bar, and
 * action 1 notifies the fragment that the receive-OTP dialog is visible and resets the OTP text to
 * a placeholder. Action 2 finds the selected card in SessionState.loanDeposits and, by its pin2
 * state and validation type, shows a dialog, requests an OTP or opens the card OTP dialog. Every
 * other id finds the card in SessionState.loanList and either shows a dialog or runs a
 * ParameterizedReport, and each branch catches any exception and only reads its message.
 */
package mobile.banking.fragment;

import android.view.View;
import mob.banking.android.R;

import alerts.ParameterizedReport;

import mobile.banking.enums.AuthType;
import mobile.banking.enums.CardState;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

public final class CardActionRunnable implements Runnable {
    public final int actionId;
    public final ZaltanoCardListFragment owner;

    public CardActionRunnable(ZaltanoCardListFragment zaltanoCardListFragment, int i) {
        this.actionId = i;
        this.owner = zaltanoCardListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Loop index used only by case 2; it counts through SessionState.loanDeposits until it
        // finds a match or reaches the size.
        int i = 0;
        switch (this.actionId) {
            case 0:
                ZaltanoCardListFragment zaltanoCardListFragment = this.owner;
                try {
                    zaltanoCardListFragment.otpTextView.setVisibility(View.VISIBLE);
                    zaltanoCardListFragment.progressBar.setVisibility(View.INVISIBLE);
                    zaltanoCardListFragment.receiveOtpView.setVisibility(View.VISIBLE);
                    break;
                } catch (Exception e) {
                    e.getMessage();
                    break;
                }
            case 1:
                ZaltanoCardListFragment zaltanoCardListFragment2 = this.owner;
                try {
                    zaltanoCardListFragment2.onReceiveOtpDialogVisible();
                    zaltanoCardListFragment2.otpTextView.setText("- - - - -");
                    break;
                } catch (Exception e2) {
                    e2.getMessage();
                    break;
                }
            case 2:
                ZaltanoCardListFragment zaltanoCardListFragment3 = this.owner;
                try {
                    String selectedCardNumber = zaltanoCardListFragment3.adapter.getSelectedCardNumber();
                    while (true) {
                        // Linear search in list order where only the first entry whose number
                        // matches is acted on; with three deposits and a match at index 1, i stops
                        // at 1, and with no match i reaches 3 and the not-yours dialog is shown.
                        if (i < SessionState.loanDeposits.size()) {
                            if (selectedCardNumber.equals(SessionState.loanDeposits.get(i).number)) {
                                // The card's pin2 must be Enabled before anything else is checked;
                                // any other state gives the blocked-or-disabled dialog.
                                if (SessionState.loanDeposits.get(i).pin2State == CardState.Enabled) {
                                    // An Unknown validation type stops here with a dialog;
                                    // otherwise isFirstRun picks between requesting an OTP
                                    // directly and showing the OTP dialog for the card's
                                    // validation type.
                                    if (SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.Unknown) {
                                        AppUtils.postDialogOnUiThread(null, zaltanoCardListFragment3.getString(R.string.cardIsUnknown), null, zaltanoCardListFragment3.getString(R.string.cmd_Ok));
                                    } else if (!SessionState.isFirstRun) {
                                        zaltanoCardListFragment3.requestOtp(selectedCardNumber, false);
                                    } else {
                                        ZaltanoCardListFragment.showCardOtpDialog(zaltanoCardListFragment3, SessionState.loanDeposits.get(i).pin2ValidationType, selectedCardNumber);
                                    }
                                } else {
                                    AppUtils.postDialogOnUiThread(null, zaltanoCardListFragment3.getString(R.string.card_Pin2BlockOrDisabled), null, zaltanoCardListFragment3.getString(R.string.cmd_Ok));
                                }
                                break;
                            } else {
                                i++;
                            }
                        } else {
                            AppUtils.postDialogOnUiThread(null, zaltanoCardListFragment3.getString(R.string.cardIsNotBelongToYou), null, zaltanoCardListFragment3.getString(R.string.cmd_Ok));
                            break;
                        }
                    }
                    break;
                } catch (Exception e3) {
                    e3.getMessage();
                    break;
                }
            default:
                ZaltanoCardListFragment zaltanoCardListFragment4 = this.owner;
                try {
                    String selectedCardNumber2 = zaltanoCardListFragment4.adapter.getSelectedCardNumber();
                    // With no selected card, this branch does nothing and shows no dialog.
                    if (selectedCardNumber2 != null) {
                        int i2 = 0;
                        while (true) {
                            // Matches on cardPan in loanList, a different list and field from case
                            // 2, and acts only on the first match.
                            if (i2 < SessionState.loanList.size()) {
                                if (selectedCardNumber2.equals(SessionState.loanList.get(i2).cardPan)) {
                                    // The stored pin2State is a raw code, so it is converted with
                                    // CardState.fromCode before being compared with Enabled.
                                    boolean zEquals = CardState.fromCode(SessionState.loanList.get(i2).pin2State) == CardState.Enabled;
                                    if (!zEquals) {
                                        AppUtils.postDialogOnUiThread(null, zaltanoCardListFragment4.getString(R.string.card_Pin2BlockOrDisabled), null, zaltanoCardListFragment4.getString(R.string.cmd_Ok));
                                    } else {
                                        // The report's own failure is caught here, so an error in
                                        // handleOk ends this branch without a dialog.
                                        try {
                                            new ParameterizedReport(selectedCardNumber2).handleOk();
                                        } catch (Exception e4) {
                                            e4.getMessage();
                                        }
                                    }
                                    break;
                                } else {
                                    i2++;
                                }
                            } else {
                                // Reached when no loanList entry matches the selected card.
                                AppUtils.postDialogOnUiThread(null, zaltanoCardListFragment4.getString(R.string.cardOtpIsNotActivated), null, zaltanoCardListFragment4.getString(R.string.cmd_Ok));
                                break;
                            }
                        }
                    }
                    break;
                } catch (Exception e5) {
                    e5.getMessage();
                    break;
                }
        }
    }
}
