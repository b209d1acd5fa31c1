package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import unnamed.ListRow;

/** The loan list's action: opens the installment payment for the row's loan (its "loan" extra). */
public final class PayInstallmentAction implements View.OnClickListener {
    private final LoanListActivity activity;

    public PayInstallmentAction(LoanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PayInstallmentActivity.class);
        if (view != null && view.getTag() instanceof ListRow)
            intent.putExtra("loan", (java.io.Serializable) ((ListRow) view.getTag()).getData());
        activity.startActivity(intent);
    }
}
