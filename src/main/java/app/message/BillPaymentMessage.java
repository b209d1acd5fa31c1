/*
 * A request class whose behaviour is chosen by kind, which is fixed at construction. The
 * constructor maps kind to a numeric type, and buildFooter, getTypeCode, getBody,
 * requiresSignature and setDeviceId each switch on kind. Each of these falls back to
 * BaseFieldRequest for the kinds it does not handle. value carries the payload: kinds 0, 1 and 2
 * use it as a String, and kind 3 uses it as an ArrayList of BillPaymentReportInfo.
 */
package app.message;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.banking.session.BillPaymentReportInfo;

public final class BillPaymentMessage extends BaseFieldRequest {
    public final int kind;
    public Serializable value;

    public BillPaymentMessage(int kind) {
        this.kind = kind;
        // Kind 1 gives type 63, kind 2 gives 46 and kind 3 gives 17. Any other value, 0 included,
        // gives 27.
        switch (kind) {
            case 1:
                this.type = 63;
                return;
            case 2:
                this.type = 46;
                return;
            case 3:
                this.type = 17;
                return;
            default:
                this.type = 27;
                return;
        }
    }

    @Override
    public String buildFooter() {
        switch (kind) {
            case 1:
                // Kind 1's constructor sets type to 63, so the type == 7 test only holds if type
                // is changed later. With anonymous set, the footer is empty.
                if (this.anonymous || this.type == 7) {
                    return "";
                }
                // value must hold a String here, or the cast throws ClassCastException. For kind 1
                // it is filled by setDeviceId, so a device id "D1" gives the footer "D1$".
                return (String) value + "$";
            case 2:
                return "";
            default:
                return super.buildFooter();
        }
    }

    @Override
    public String getTypeCode() {
        switch (kind) {
            case 1:
                return "32$";
            default:
                return super.getTypeCode();
        }
    }

    @Override
    public String getBody() {
        switch (kind) {
            case 0:
                return "##" + (String) value;
            case 2:
                return "#" + (String) value;
            case 3:
                // Kind 3 puts a '#' before and after all the pairs. With an empty list the loop
                // never runs and the body is "##".
                String payload = "#";
                // value must be an ArrayList of BillPaymentReportInfo, or the casts throw
                // ClassCastException. For each entry the chain appends its bill id, '&', its
                // payment id and '&', and stores the result back in payload.
                for (int i = 0; i < ((ArrayList) value).size(); i++) {
                    payload = androidx.camera.core.impl.utils.a_2.t(payload)
                            .append(((BillPaymentReportInfo) ((ArrayList) value).get(i)).getBillId())
                            .append('&')
                            .append(((BillPaymentReportInfo) ((ArrayList) value).get(i)).getPaymentId())
                            .append('&').toString();
                }
                return payload + "#";
            default:
                return super.getBody();
        }
    }

    @Override
    public boolean requiresSignature() {
        switch (kind) {
            case 1:
                return false;
            case 2:
                return false;
            default:
                return super.requiresSignature();
        }
    }

    @Override
    public void setDeviceId(String value) {
        switch (kind) {
            case 1:
                this.value = value;
                return;
            default:
                super.setDeviceId(value);
                return;
        }
    }
}
