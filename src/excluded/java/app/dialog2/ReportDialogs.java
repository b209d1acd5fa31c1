package app.dialog2;

/**
 * Written from its callers (MultiClickListener kind 1, ResponseHandler kind 27): the dialogs a
 * transaction report screen has open, which those callers dismiss: its main dialog and an
 * auxiliary one. A holder keeps what it is given; nothing in the tree opens them yet.
 */
public final class ReportDialogs {
    public Object dialog;
    public Object auxiliary;
}
