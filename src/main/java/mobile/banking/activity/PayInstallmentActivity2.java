/*
 * Fills the installment payment form for a loan from two optional extras. The loan extra is a
 * NullableTransactionRecord whose actionUrl, title, actionLabel and iconUrl fill the loan type,
 * number, total and remaining rows. The loan_detail extra is a LoanDetail with the debt, penalty
 * and amount. Each row is filled when its source is present and hidden otherwise, and the amount
 * edit box is prefilled only with a positive numeric amount.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.session.LoanDetail;
import mobile.banking.session.NullableTransactionRecord;
import mobile.banking.util.AmountFormatter;
import mobile.banking.util.AppUtils;

public class PayInstallmentActivity2 extends AbstractInstallmentPayActivity {

  public LoanDetail loanDetail;
  public NullableTransactionRecord loan;

  @Override
  public final void initViews() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("loan_detail")) {
        loanDetail = extras.getParcelable("loan_detail");
      }
      if (extras.containsKey("loan")) {
        loan = (NullableTransactionRecord) extras.get("loan");
      }
    }
  }

  @Override
  public void initDefaults() {
    try {
      if (loan != null) {
        loanTypeTextView.setText(loan.actionUrl);
        // The number row goes through getSourceInfo, so it shows loan.title. getAmountText returns
        // the same title.
        numberValueTextView.setText(getSourceInfo());
        totalValueTextView.setText(AmountFormatter.format(loan.actionLabel));
        remainValueTextView.setText(AmountFormatter.format(loan.iconUrl));
      } else {
        loanTypeTextView.setVisibility(View.GONE);
        findViewById(R.id.loan_pay_number_relative).setVisibility(View.GONE);
        findViewById(R.id.loan_pay_total_relative).setVisibility(View.GONE);
        findViewById(R.id.loan_pay_remain_relative).setVisibility(View.GONE);
      }
      if (loanDetail != null) {
        // A null or empty debt is treated the same way: either one hides the debt row.
        if (loanDetail.debt != null && loanDetail.debt.length() > 0) {
          debtValueTextView.setText(
              AmountFormatter.format(loanDetail.debt));
        } else {
          findViewById(R.id.instalmentDebtRelative).setVisibility(View.GONE);
        }
        if (loanDetail.penalty != null && loanDetail.penalty.length() > 0) {
          penaltyValueTextView.setText(
              AmountFormatter.format(loanDetail.penalty));
        } else {
          findViewById(R.id.instalmentPenaltyRelative).setVisibility(View.GONE);
        }
        // formattedAmount is computed only when it is null and is then stored on the LoanDetail,
        // so a value already set is kept.
        if (loanDetail.formattedAmount == null) {
          loanDetail.formattedAmount = AmountFormatter.format(loanDetail.amount);
        }

        String formattedAmount = loanDetail.formattedAmount;
        amountValueTextView.setText(formattedAmount);
        if (formattedAmount != null && formattedAmount.length() > 0) {
          // isNumeric is checked before Long.parseLong. For example, an amount of "1500000" fills
          // the edit box with the formatted text, while "0" or a non-numeric amount leaves it
          // empty; the display row stays filled either way.
          if (AppUtils.isNumeric(loanDetail.amount) && Long.parseLong(loanDetail.amount) > 0) {
            amountEditText.setText(formattedAmount);
          } else {
            amountEditText.setText("");
          }
        } else {
          // A null or empty formatted amount hides the whole amount row.
          findViewById(R.id.instalmentAmountRelative).setVisibility(View.GONE);
        }
      } else {
        // Without loan_detail, all three detail rows are hidden.
        findViewById(R.id.instalmentDebtRelative).setVisibility(View.GONE);
        findViewById(R.id.instalmentPenaltyRelative).setVisibility(View.GONE);
        findViewById(R.id.instalmentAmountRelative).setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.getMessage();
    }
  }

  @Override
  public String getSourceInfo() {
    return loan.title;
  }

  @Override
  public String getAmountText() {
    return loan.title;
  }

  @Override
  public final String getActivityTitle() {
    return getString(R.string.loan_PayInstallment);
  }
}
