package mobile.banking.activity;

import android.view.View;
import android.content.Intent;

import unnamed.ListRow;

/** The deposit list's invoice action: opens the invoice list with the row's deposit number. */
public final class TelreVanAction implements View.OnClickListener {
    private final DepositListActivity activity;

    public TelreVanAction(DepositListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == null || !(view.getTag() instanceof ListRow))
            return;
        ListRow row = (ListRow) view.getTag();
        Intent intent = new Intent(activity, TelreVanListActivity.class);
        intent.putExtra("depositNumber", DepositListActivity.toDeposit(row).getNumber());
        activity.startActivity(intent);
    }
}
