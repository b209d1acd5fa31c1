package app.dialog2;

/**
 * Written from its callers (MultiClickListener kind 1, ResponseHandler kind 27): the dialogs a
 * transaction report screen has open, which those callers dismiss: its main dialog and an
 * auxiliary one. A holder keeps what it is given; nothing in the tree opens them yet.
 */
public final class ReportDialogs {
    public Object dialog;
    public Object auxiliary;

    /**
     * ResponseHandler kind 27: the reply's error shown on the report screen, in its main dialog
     * (the message set, the dialog shown); with no dialog held nothing is shown.
     */
    public void showError(String message) {
        if (dialog instanceof AppAlertDialog) {
            ((AppAlertDialog) dialog).setMessage(message);
            ((AppAlertDialog) dialog).show();
        }
    }
}
