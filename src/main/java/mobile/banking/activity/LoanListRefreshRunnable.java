/*
 * Reloads the loan list of LoanListActivity2. Mode 0 may run on any thread and only posts a mode 1
 * instance to the UI thread. Mode 1 clears the session's request cache, shows the waiting state
 * and sends the list request again through the activity's onClick.
 */
package mobile.banking.activity;

import android.view.View;

import java.util.Hashtable;

import mob.banking.android.R;
import mobile.banking.session.SessionState;

public final class LoanListRefreshRunnable implements Runnable {
    public final int mode;
    public final LoanListActivity2 activity;

    public LoanListRefreshRunnable(LoanListActivity2 activity2, int mode2) {
        this.mode = mode2;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        LoanListActivity2 loanListActivity2 = this.activity;
        switch (this.mode) {
            case 0:
                loanListActivity2.runOnUiThread(new LoanListRefreshRunnable(loanListActivity2, 1));
                return;
            default:
                try {
                    // SessionState.requestCache is shared by the whole session, so clearing it
                    // drops every cached entry and not only the loan ones; a missing cache is
                    // created empty instead.
                    Hashtable hashtable = SessionState.requestCache;
                    if (hashtable != null) {
                        hashtable.clear();
                    } else {
                        SessionState.requestCache = new Hashtable<>();
                    }
                    loanListActivity2.emptyView.showWaiting();
                    loanListActivity2.refreshLoan = true;
                    // The extra loading state is shown only when no loan is selected and the empty
                    // view still shows the loan_Wait text.
                    if (loanListActivity2.getSelectedLoans().size() == 0 && loanListActivity2.emptyView.getTextMessage().getText().toString().equals(loanListActivity2.getString(R.string.loan_Wait))) {
                        LoanListActivity2.showLoadingState();
                    }
                    // The flag is reset before onClick is called. The new View tagged "ok" makes
                    // onClick take the branch it uses for that tag, as if the screen's OK control
                    // had been clicked.
                    if (loanListActivity2.refreshLoan) {
                        loanListActivity2.refreshLoan = false;
                        View view = new View(loanListActivity2);
                        view.setTag("ok");
                        loanListActivity2.onClick(view);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
        }
    }
}
