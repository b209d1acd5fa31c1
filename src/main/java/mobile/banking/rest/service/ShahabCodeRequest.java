/*
 * Calls the customer get-shahab-code endpoint and parses the success body into a
 * BelnotixShahabInquiryModel. The listener is called only when it is set, parsing produced a model
 * and that model's getShahab() is non-null; otherwise nothing is reported. Any exception from
 * parsing or the callback is caught here, so it does not reach the caller.
 */
package mobile.banking.rest.service;

import mobile.banking.rest.entity.sayyad.BelnotixShahabInquiryModel;
import mobile.banking.util.DialogUtil;
import notification.RestCallbackHandler;

public final class ShahabCodeRequest extends RestCallbackHandler {
    @Override
    public final String getModule() {
        return "customer";
    }


    @Override
    public final String getEndpoint() {
        return "get-shahab-code";
    }


    @Override
    public final void onSuccessBody(String json) {
        try {
            BelnotixShahabInquiryModel shahab = this.serializer.deserialize(BelnotixShahabInquiryModel.class, json);
            if (this.listener == null || shahab == null || shahab.getShahab() == null) {
                return;
            }
            this.listener.onSuccess(shahab);
        } catch (Exception e) {
            String message = e.getMessage();
        }
    }


    public ShahabCodeRequest(int i) {
        super(i);
    }
}
