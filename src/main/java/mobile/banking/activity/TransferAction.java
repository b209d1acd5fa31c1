package mobile.banking.activity;

import android.view.View;
import android.content.Intent;

import unnamed.ListRow;

/** The deposit list's transfer action: opens the transfer form from the row's deposit (its "depositNumber" extra). */
public final class TransferAction implements View.OnClickListener {
    private final DepositListActivity activity;

    public TransferAction(DepositListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == null || !(view.getTag() instanceof ListRow))
            return;
        ListRow row = (ListRow) view.getTag();
        Intent intent = new Intent(activity, TaldeTroActivity.class);
        intent.putExtra("depositNumber", DepositListActivity.toDeposit(row).getNumber());
        activity.startActivity(intent);
    }
}
