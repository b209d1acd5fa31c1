/*
 * Observes two LiveData streams of the offline ceiling request detail screen, chosen by mode. Mode
 * 0 receives the loaded CeilingRequestDetailResponseModel, stores it on the activity and redraws
 * the content panel. Any other mode receives an error text and shows it. Exceptions in either
 * branch are caught and dropped.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;
import mobile.banking.util.AppHelper;

public final class CeilingDetailObserver implements Observer {
    public final int mode;
    public final TransferCeilingOfflineDetailRequestActivity activity;

    public CeilingDetailObserver(TransferCeilingOfflineDetailRequestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        TransferCeilingOfflineDetailRequestActivity transferCeilingOfflineDetailRequestActivity = this.activity;
        switch (i) {
            case 0:
                CeilingRequestDetailResponseModel ceilingRequestDetailResponseModel = (CeilingRequestDetailResponseModel) obj;
                try {
                    // The detail is stored before onPanelReady is called, so the panel is built
                    // from the model just delivered.
                    transferCeilingOfflineDetailRequestActivity.detail = ceilingRequestDetailResponseModel;
                    transferCeilingOfflineDetailRequestActivity.onPanelReady(transferCeilingOfflineDetailRequestActivity.contentPanel);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                String str = (String) obj;
                try {
                    // A null or empty message is ignored, so an empty value on the error stream
                    // shows nothing.
                    if (AppHelper.isNotNullOrEmpty(str)) {
                        transferCeilingOfflineDetailRequestActivity.showError(str);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.getMessage();
                    return;
                }
        }
    }
}
