/*
 * Redraws one list of BradaRelActivity when it is called back, either from a result callback or
 * from a switch change. Mode 1 refreshes kindAdapter and any other mode refreshes depositAdapter.
 */
package mobile.banking.activity;

import android.widget.CompoundButton;

import app.callback.ItemClickListener;

public final class BradaRelRefreshListener implements ItemClickListener, CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BradaRelActivity activity;

    public BradaRelRefreshListener(BradaRelActivity activity, int mode2) {
        this.mode = mode2;
        this.activity = activity;
    }

    /** The balance switch (mode 0) refreshes the deposit list when it changes. */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        onResult(isChecked);
    }

    /**
     * The passed value is ignored; only notifyDataSetChanged runs, so the adapter reads again
     * whatever data it holds.
     */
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
