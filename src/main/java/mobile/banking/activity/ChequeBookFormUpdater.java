/*
 * Copies the cheque-book form's dates, selected state and selected system into static fields of
 * ChequeBookManagementActivity, so they outlive the views. Mode 0 only reposts itself as mode 1 to
 * the UI thread, and the copy then reads the views there.
 */
package mobile.banking.activity;

import app.bank.model.RequestData;

/**
 * Mode 0 posts mode 1 to the UI thread; mode 1 stores the form's dates and
 * selected state and system in ChequeBookManagementActivity's static fields.
 */
public final class ChequeBookFormUpdater implements Runnable {
    /**
     * 0 relays to the UI thread; any other value runs the copy in the default branch.
     */
    public final int mode;
    public final ChequeBookManagementActivity activity;

    public ChequeBookFormUpdater(ChequeBookManagementActivity activity, int mode) {
        this.mode = mode;
        ChequeBookManagementActivity activity1;
        activity1 = activity;
        this.activity = activity1;
    }

    @Override
    public final void run() {
        int n = mode;
        ChequeBookManagementActivity activity1 = activity;
        switch (n) {
            case 0: {
                String str = ChequeBookManagementActivity.startDate;
                // The views are read only in the reposted mode-1 run, on the UI thread.
                activity1.runOnUiThread(new ChequeBookFormUpdater(activity1, 1));
                return;
            }
            default: {
                // Fields are assigned in order, so a failure, such as a tag that is not a
                // RequestData, leaves the earlier ones updated and the later ones unchanged.
                try {
                    String text = activity1.startDateView.getText().toString();
                    ChequeBookManagementActivity.startDate = text;
                    ChequeBookManagementActivity.endDate = activity1.endDateView.getText().toString();
                    ChequeBookManagementActivity.selectedState = (RequestData) activity1.stateButton.getTag();
                    RequestData requestData = (RequestData) activity1.systemButton.getTag();
                    ChequeBookManagementActivity.selectedSystem = requestData;
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
        }
    }
}
