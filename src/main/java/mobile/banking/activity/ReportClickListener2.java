/*
 * Handles the report screen's delete clicks. Index 0 deletes either the selected items or a single
 * item after confirmation. It uses a plain confirmation dialog when the search text is empty and
 * the owner's own confirm dialog otherwise. Any other index deletes the record whose id is carried
 * in the clicked view's tag, then refreshes the list.
 */
package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;

import app.dialog2.MessageDialogBuilder;
import app.banking.model.TransactionItemModel;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.entity.BaseRecord;

public final class ReportClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    public final AbstractReportListActivity owner;

    public ReportClickListener2(AbstractReportListActivity owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {


        switch (caseIndex) {
            case 0:
                if (owner.adapter.selectionMode) { // deleting the selected items
                    if (owner.searchText.length() == 0) {
                        // OK hands off to DeleteSelectedClickListener variant 0 for the selection;
                        // Cancel has no listener, and cancelable lets the dialog close without a
                        // choice.
                        MessageDialogBuilder alertDialogConfirm = owner.createAlertDialogBuilder();
                        alertDialogConfirm.setMessageRes(R.string.report_Alert8);
                        alertDialogConfirm.setNegativeButtonRes(R.string.cmd_Cancel, null);
                        alertDialogConfirm
                                .setPositiveButtonRes(R.string.cmd_Ok, new DeleteSelectedClickListener(owner, 0));
                        alertDialogConfirm.params.cancelable = true;
                        alertDialogConfirm.show();

                    } else {
                        // With search text present, the owner's dialog is used instead, given true
                        // here and false on the single-item path.
                        owner.showConfirmDialog(true);
                    }
                } else { // deleting one selected item

                    if (owner.searchText.length() == 0) {
                        // Same dialog as above, but with its own message and
                        // DeleteSelectedClickListener variant 1.
                        MessageDialogBuilder alertDialogConfirm = owner.createAlertDialogBuilder();
                        alertDialogConfirm.setMessageRes(R.string.report_Alert2);
                        alertDialogConfirm.setNegativeButtonRes(R.string.cmd_Cancel, null);
                        alertDialogConfirm
                                .setPositiveButtonRes(R.string.cmd_Ok, new DeleteSelectedClickListener(owner, 1));
                        alertDialogConfirm.params.cancelable = true;
                        alertDialogConfirm.show();

                    } else {
                        owner.showConfirmDialog(false);
                    }
                }
                break;

            default:
                if (v != null) {
                    // A click on a view without a TransactionItemModel tag does nothing.
                    if (v.getTag() != null && v.getTag() instanceof TransactionItemModel) {
                        int reportDetailsShowId = ((TransactionItemModel) (v.getTag())).id;
                        // Every item whose record id matches is deleted, not just the first. Each
                        // item must be a BaseRecord, and each matching one a TransactionRecord, or
                        // the cast throws.
                        for (int i = 0; i < owner.items.size(); i++) {
                            if (reportDetailsShowId == ((BaseRecord) owner.items.get(i)).getRecId()) {
                                TransactionRecord tr = (TransactionRecord) owner.items.get(i);
                                owner.getReportManager().delete(tr);
                            }
                        }
                        // Emptiness is checked on the adapter's items after the refresh, so
                        // onEmptyList runs once the last record is gone.
                        owner.refreshList();
                        if (owner.adapter.items.size() == 0)
                            owner.onEmptyList();
                    }
                }
                break;
        }
    }
}
