/*
 * Runs one of four actions on a CardListFragment, chosen by the branch number fixed at
 * construction. The actions are: reveal the OTP field, reset the displayed code, start the
 * second-PIN OTP flow for the selected card, or pass a loan card's number to a
 * ParameterizedReport. The last two match the selected card's digits against session lists and
 * post an error dialog when the card is missing, disabled or of unknown validation type. Each
 * branch catches any exception and discards it, so a failure ends the branch silently.
 */
package mobile.banking.fragment;

import android.view.View;

import mob.banking.android.R;

import alerts.ParameterizedReport;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.CardState;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

public final class CardPinRunnable implements Runnable {
  public final int branch;
  public final CardListFragment owner;
  public CardPinRunnable(CardListFragment owner, int branch) {
    this.branch = branch;
    this.owner = owner;
  }

  @Override
  public final void  run() {
    switch(branch){
      case 0: {
        CardListFragment fragment = owner;
        try {
            // The three view changes run in order, so an exception part-way leaves the later views
            // unchanged.
            fragment.otpText.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.INVISIBLE);
            fragment.receiveOtpView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
        return;
      }
      case 1: {
        CardListFragment fragment = owner;
        try {
            fragment.refreshOnUiThread();
            // Resets the displayed code to a dash placeholder after refreshing.
            fragment.otpText.setText("- - - - -");
        } catch (Exception e) {
            e.getMessage();
        }
        return;
      }
      case 2: {
        CardListFragment fragment = owner;
        try {
            // Strips every non-digit, so "1234 5678-9012" becomes "123456789012" before it is
            // compared with deposit numbers.
            String pan = fragment.cardAdapter.selectedCard.cardNumber.replaceAll("[^\\d]", "");
            for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
                if (pan.equals(SessionState.loanDeposits.get(i).number)) {
                    // Only an enabled second PIN proceeds; any other state posts the
                    // blocked-or-disabled dialog.
                    if (SessionState.loanDeposits.get(i).pin2State == CardState.Enabled) {
                        if (SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.Unknown) {
                            AppUtils.postDialogOnUiThread(null, fragment.getString(R.string.cardIsUnknown), null, fragment.getString(R.string.cmd_Ok));
                            return;
                        }
                        // On the first run the OTP dialog is shown with the card's validation
                        // type; otherwise an OTP is requested at once, with false as the second
                        // argument.
                        if (SessionState.isFirstRun) {
                            CardListFragment.showOtpDialog(fragment, SessionState.loanDeposits.get(i).pin2ValidationType, pan);
                        } else {
                            fragment.requestCardOtp(pan, false);
                        }
                    } else {
                        AppUtils.postDialogOnUiThread(null, fragment.getString(R.string.card_Pin2BlockOrDisabled), null, fragment.getString(R.string.cmd_Ok));
                    }
                    // The first matching deposit decides the outcome, and later entries with the
                    // same number are never checked.
                    return;
                }
            }
            // Reached only when no deposit number equals the stripped card number.
            AppUtils.postDialogOnUiThread(null, fragment.getString(R.string.cardIsNotBelongToYou), null, fragment.getString(R.string.cmd_Ok));
        } catch (Exception e) {
            e.getMessage();
        }
        return;
      }
      default: {
        CardListFragment fragment = owner;
        try {
            String pan = fragment.cardAdapter.selectedCard.cardNumber.replaceAll("[^\\d]", "");
            if (pan != null) {
                for (int i = 0; i < SessionState.loanList.size(); i++) {
                    if (pan.equals(SessionState.loanList.get(i).cardPan)) {
                        // Loan entries store pin2State as a code, which fromCode turns into a
                        // CardState before it is compared.
                        if (CardState.fromCode(SessionState.loanList.get(i).pin2State) == CardState.Enabled) {
                            try {
                                ParameterizedReport parameterizedReport = new ParameterizedReport(pan);
                                parameterizedReport.handleOk();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        } else {
                            AppUtils.postDialogOnUiThread(null, fragment.getString(R.string.card_Pin2BlockOrDisabled), null, fragment.getString(R.string.cmd_Ok));
                        }
                        return;
                    }
                }
                // Posted when no loan entry's cardPan equals this card's digits.
                AppUtils.postDialogOnUiThread(null, fragment.getString(R.string.cardOtpIsNotActivated), null, fragment.getString(R.string.cmd_Ok));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return;
      }
    }
  }
}
