package mobile.banking.fragment;

import android.view.View;

/**
 * The report menu fragment's UI step (CardTransferObserver, when the report access check answers
 * yes): kind 1 shows the clear-all button, as ReportMainActivity's ReportObserver shows its own
 * when there are reports to clear; any other kind hides it.
 */
public final class ActionOwnerUiTask implements Runnable {

    public final ActionOwnerFragment owner;
    public final int kind;

    public ActionOwnerUiTask(ActionOwnerFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            owner.getClearAllButton().setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
