package mobile.banking.activity;

import app.callback.ItemClickListener;

/**
 * Mode 1 refreshes the kind list; every other mode refreshes the deposit list.
 */
public final class BradaRelRefreshListener implements ItemClickListener {
    public final int mode;
    public final BradaRelActivity activity;

    public BradaRelRefreshListener(BradaRelActivity activity, int mode2) {
        this.mode = mode2;
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        switch (this.mode) {
            case 1:
                this.activity.kindAdapter.notifyDataSetChanged();
                return;
            default:
                this.activity.depositAdapter.notifyDataSetChanged();
                return;
        }
    }
}
