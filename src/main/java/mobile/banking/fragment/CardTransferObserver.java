/*
 * Reacts to LiveData values for the action owner fragment, and switchCase decides how each value
 * is read. Case 0 treats the value as a Boolean and, when it is true, queues ActionOwnerUiTask
 * with mode 1 on the UI thread. Other cases treat it as a transfer status and either open the
 * report list or show an alert.
 */
package mobile.banking.fragment;

import android.content.Intent;

import androidx.lifecycle.Observer;

import mob.banking.android.R;

import mobile.banking.activity.CardTransferReportListDBActivity;

public final class CardTransferObserver implements Observer {
    public final int switchCase;
    public final ActionOwnerFragment owner;

    @Override
    public final void onChanged(Object object) {
        switch (this.switchCase) {
            case 0: {
                // Unboxing throws a NullPointerException if a null Boolean is emitted.
                if ((Boolean) object) {
                    this.owner.requireActivity().runOnUiThread(new ActionOwnerUiTask(this.owner, 1));
                }
                return;
            }
        }
        transferstate.TransferStatusState state = (transferstate.TransferStatusState) object;
        // Only a Loaded state has an effect; other states are ignored.
        if (state != null && state instanceof transferstate.TransferStatusState.Loaded) {
            boolean empty = ((transferstate.TransferStatusState.Loaded) state).getReports().isEmpty();
            if (empty) {
                this.owner.showMessage("", this.owner.getString(R.string.report_Alert6), true, false, false);
            } else {
                this.owner.startActivity(new Intent(this.owner.requireActivity(), CardTransferReportListDBActivity.class));
            }
        }
    }

    public CardTransferObserver(ActionOwnerFragment actionOwnerFragment, int n) {
        this.switchCase = n;
        this.owner = actionOwnerFragment;
    }
}
