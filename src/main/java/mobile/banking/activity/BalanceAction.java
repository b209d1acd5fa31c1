package mobile.banking.activity;

import android.view.View;
import mob.banking.android.R;
import unnamed.Deposit;

import unnamed.ListRow;

/** The deposit list's balance action: shows the row's deposit balance. */
public final class BalanceAction implements View.OnClickListener {
    private final DepositListActivity activity;

    public BalanceAction(DepositListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == null || !(view.getTag() instanceof ListRow))
            return;
        ListRow row = (ListRow) view.getTag();
        Deposit deposit = DepositListActivity.toDeposit(row);
        activity.showDetail(activity.getString(R.string.deposit_Balance), deposit.getBalance());
    }
}
