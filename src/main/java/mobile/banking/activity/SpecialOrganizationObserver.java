/*
 * Observer for SpecialOrganizationActivity; kind picks which Resource it handles. A null Resource
 * is ignored, and statuses other than SUCCESS and ERROR do nothing. Kind 0 handles the bill number
 * result. On success the activity's BillPaymentEntity gets the payment id and deposit owner name,
 * is saved through ReportManagerProvider and is handed to SpecialOrganizationConfirmActivity; on
 * error the saved report is marked. Kind 1 builds one input row per bill structure entry, and any
 * other kind opens EntitySpecialOrganizationSelectActivity on success. An ERROR status in any kind
 * shows the message through showError.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.rest.entity.BillNumberGeneratorDocResponseModel;
import mobile.banking.rest.entity.DepositBillStructureResponseModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.Resource;

import app.report3.ReportManagerProvider;

import com.android.javax.microedition.rms.RecordStoreException;

public final class SpecialOrganizationObserver implements Observer {
    public final int kind;
    public final SpecialOrganizationActivity activity;

    public SpecialOrganizationObserver(SpecialOrganizationActivity activity, int index) {
	    this.kind = index;
	    this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int defaultCode = this.kind;
        SpecialOrganizationActivity activity = this.activity;
        // Every kind expects a Resource, so the cast is done once before branching.
        Resource resource = (Resource) obj;
        switch (defaultCode) {
            case 0:
                int defaultCode1 = SpecialOrganizationActivity.UNSET;
                if (resource != null) {
                    Object data = resource.data;
                    switch (resource.status) {
                        case SUCCESS:
                            // A success without data neither saves the report nor opens the next
                            // screen.
                            if (data != null) {
                                BillPaymentEntity transactionReport;
                                try {
                                    // transactionReport must already hold a BillPaymentEntity. Any
                                    // other type throws ClassCastException, which this catch does
                                    // not handle.
                                    transactionReport = (BillPaymentEntity) activity.transactionReport;
                                    transactionReport.paymentId = ((BillNumberGeneratorDocResponseModel) data).getPaymentId();
                                    transactionReport.depositOwnerName = ((BillNumberGeneratorDocResponseModel) data).getDepositOwnerName();
                                    // The report is stored with its new payment id and owner name
                                    // before the same object is put in the intent.
                                    ReportManagerProvider.getInstance().billPaymentRecord.save(transactionReport);
                                } catch (RecordStoreException e) {
                                    e.getMessage();
                                    // If saving fails, this break leaves the status switch, so the
                                    // confirm screen is not opened.
                                    break;
                                }
                                try {
                                    // The intent is built from BaseActivity.lastActivity but
                                    // started from this activity, so result code 1112 comes back
                                    // to SpecialOrganizationActivity.
                                    Intent intent = new Intent(BaseActivity.lastActivity, SpecialOrganizationConfirmActivity.class);
                                    intent.putExtra("organization_transfer_temp_data", transactionReport);
                                    activity.startActivityForResult(intent, 1112);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                            break;
                        case ERROR:
                            try {
                                // the stored report is marked as failed
                                TransactionRecord transactionReport = (BillPaymentEntity) activity.transactionReport;
                                // "F" is written to the stored report's status before
                                // the error message is shown.
                                transactionReport.status = "F";
                                // A failed save is swallowed, and the error message is still
                                // shown.
                                ReportManagerProvider.getInstance().billPaymentRecord.save(transactionReport);
                            } catch (RecordStoreException e) {
                                e.getMessage();
                            }
                            activity.showError(resource.message);
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 1:
                int defaultCode2 = SpecialOrganizationActivity.UNSET;
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS: {
                            Object data = resource.data;
                            if (data != null) {
                                // The data must be an ArrayList of
                                // DepositBillStructureResponseModel. New rows are added to
                                // rowsLayout after any rows already in it.
                                ArrayList list = (ArrayList) data;
                                try {
                                    // fixLayout is shown even when the list is empty; in that case
                                    // no rows are added.
                                    activity.fixLayout.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                try {
                                    // one labelled input field per bill structure key
                                    for (int i = 0; i < list.size(); i++) {
                                        // Each row is inflated from view_edittext without a parent
                                        // and gets the app font before its texts are set.
                                        LinearLayout layout = (LinearLayout) activity.getLayoutInflater()
                                                .inflate(R.layout.view_edittext, null);
                                        AppUtils.applyFont(layout);
                                        TextView title = (TextView) layout.findViewById(R.id.textTitle);
                                        EditText value = (EditText) layout.findViewById(R.id.editValue);
                                        title.setText(((DepositBillStructureResponseModel) list.get(i)).getBillStructureKey());
                                        // The structure key is set both as the visible title and
                                        // as the EditText's tag, which ties each entered value to
                                        // its key.
                                        value.setTag(((DepositBillStructureResponseModel) list.get(i)).getBillStructureKey());
                                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // Each row gets a 16 dp bottom margin, which dpToPx
                                        // converts to pixels for the current screen.
                                        params.setMargins(0, 0, 0, (int) AppUtils.dpToPx(16.0F));
                                        activity.rowsLayout.addView(layout, params);
                                    }
                                } catch (Exception e) {
                                    // An exception stops the loop, so rows added before the
                                    // failing one stay in the layout.
                                    e.getMessage();
                                }
                            }
                            break;
                        }
                        case ERROR:
                            // For kind 1 an error only shows the message; the layout is left as it
                            // was.
                            activity.showError(resource.message);
                            break;
                        default:
                            break;
                    }
                }
                return;
            default:
                int defaultCode3 = SpecialOrganizationActivity.UNSET;
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            try {
                                // Started for a result with code 1031, which comes back to
                                // SpecialOrganizationActivity.
                                activity.startActivityForResult(new Intent(activity,
                                        EntitySpecialOrganizationSelectActivity.class), 1031);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            break;
                        case ERROR:
                            activity.showError(resource.message);
                            break;
                        default:
                            break;
                    }
                }
                return;
        }
    }
}
