/*
 * Reacts to a choice in a service selection dialog for the watermark form. Type code 0 builds a
 * SourceCardHandler bound to a MultiTargetCallback in mode 2 and stores it on the form. Any other
 * code shares through the operating system from the anchor view.
 */
package mobile.banking.activity;

import android.view.View;

import app.registry.SourceCardHandler;
import app.bank.model.RequestData;
import app.dialog2.ServiceSelectionCallback;

public final class ItemClickHandler implements ServiceSelectionCallback {
    public final WatermarkFormActivity owner;
    public final View anchorView;

    public ItemClickHandler(WatermarkFormActivity watermarkFormActivity, View view) {
        this.owner = watermarkFormActivity;
        this.anchorView = view;
    }

    @Override
    public final void onSelected(RequestData requestData) {
        int typeCode = requestData.typeCode;
        WatermarkFormActivity watermarkFormActivity = this.owner;
        if (typeCode == 0) {
            try {
                watermarkFormActivity.cardHandler = new SourceCardHandler(BaseActivity.lastActivity, new MultiTargetCallback(watermarkFormActivity, 2));
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            watermarkFormActivity.shareViaOs(this.anchorView);
        }
    }
}
