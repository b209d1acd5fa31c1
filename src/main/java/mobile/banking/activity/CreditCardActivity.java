/*
 * Shows a menu with two choices for credit cards: the pay layout opens
 * CreditCardRequestSelectActivity and the report layout opens CreditCardReportActivity. No OK
 * command is shown.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import mob.banking.android.R;

public class CreditCardActivity extends BaseActivity {
    @Override
    public final void initForm() {
        setContentView(R.layout.activity_payback_creditcard);

        View layout_pay = findViewById(R.id.layout_pay);
        View layout_report = findViewById(R.id.layout_report);

        layout_pay.setOnClickListener(this);
        layout_report.setOnClickListener(this);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.pay_with_creditCard);
    }

    @Override
    public void onClick(View view) {
        // super.onClick is not called, so only the two layout ids react and any other view is
        // ignored.
        int id = view.getId();
        if (id == R.id.layout_pay) {
            startActivity(new Intent(BaseActivity.lastActivity, CreditCardRequestSelectActivity.class));
        } else if (id == R.id.layout_report) {
            startActivity(new Intent(BaseActivity.lastActivity, CreditCardReportActivity.class));
        }
    }

}
