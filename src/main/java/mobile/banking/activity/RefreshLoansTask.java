package mobile.banking.activity;

/** Refreshes the loan list's rows on its UI thread. */
public final class RefreshLoansTask implements Runnable {
    private final LoanListActivity activity;

    public RefreshLoansTask(LoanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::refreshLoans);
    }
}
