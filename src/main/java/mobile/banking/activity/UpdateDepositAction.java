package mobile.banking.activity;

import android.view.View;

import unnamed.ListRow;

/** The deposit list's update action: loads the list again (as onResume does). */
public final class UpdateDepositAction implements View.OnClickListener {
    private final DepositListActivity activity;

    public UpdateDepositAction(DepositListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == null || !(view.getTag() instanceof ListRow))
            return;
        ListRow row = (ListRow) view.getTag();
        activity.recreate();
    }
}
