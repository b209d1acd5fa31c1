/*
 * Click handler for the two rows of ServiceSheetDialog. It matches the clicked view's id to a row,
 * reports that row's RequestData to the callback, then dismisses the sheet.
 */
package app.dialog2;

import android.view.View;

import app.bank.model.RequestData;
import mob.banking.android.R;

public final class ServiceSheetClickListener implements View.OnClickListener {
    public final ServiceSheetDialog dialog;
    public final ServiceSelectionCallback callback;
    public final RequestData firstInfo;
    public final RequestData secondInfo;
    public ServiceSheetClickListener(ServiceSheetDialog serviceSheetDialog, ServiceSelectionCallback serviceSelectionCallback, RequestData requestData, RequestData requestData2) {
        this.dialog = serviceSheetDialog;
        this.callback = serviceSelectionCallback;
        this.firstInfo = requestData;
        this.secondInfo = requestData2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        int i = R.id.parentView1;
        ServiceSheetDialog serviceSheetDialog = this.dialog;
        ServiceSelectionCallback serviceSelectionCallback = this.callback;
        if (id == i) {
            try {
                // The callback runs before dismiss, so if it throws, the exception is swallowed
                // and the sheet stays open.
                serviceSelectionCallback.onSelected(this.firstInfo);
                serviceSheetDialog.dismiss();
                return;
            } catch (Exception e) {
                e.getMessage();
                return;
            }
        }
        // Clicks from views with any other id are ignored.
        if (view.getId() == R.id.parentView2) {
            try {
                serviceSelectionCallback.onSelected(this.secondInfo);
                serviceSheetDialog.dismiss();
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
    }
}
