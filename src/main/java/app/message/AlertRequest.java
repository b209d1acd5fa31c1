/*
 * Builds the body of an alert request with type code "25$". The body holds seven '#'-separated
 * fields. When alerts has entries, one '@'-separated record per non-null alert follows, and
 * records are joined by '&'.
 */
package app.message;

import mobile.banking.enums.PaymentDirection;
import mobile.banking.session.AlertInfoModel;
import app.actions.StringHelpers;

public final class AlertRequest extends SignedRequest {
    public AlertInfoModel[] alerts;
    public String details;
    public String memo;
    public String account;
    public String branch;
    public String reference;
    public String userId3;
    public PaymentDirection type3;

    @Override
    public final String getTypeCode() {
        return "25$";
    }

    @Override
    public final String getBody() {
        // String concatenation writes an unset field as the text "null", and it writes type3
        // through its toString.
        String str = "#" + this.userId3 + "#" + this.type3 + "#" + this.account + "#" + this.branch + "#" + this.reference + "#" + this.details + "#" + this.memo;
        AlertInfoModel[] alertInfoModelArr = this.alerts;
        if (alertInfoModelArr != null && alertInfoModelArr.length > 0) {
            String body = StringHelpers.joinTwoStrings(str, "#");
            for (AlertInfoModel alertInfoModel : this.alerts) {
                // Null entries are skipped and add no separator, so a null between two alerts
                // leaves no empty record.
                if (alertInfoModel != null) {
                    // alerts after the first are separated by '&'
                    if (!body.endsWith("#")) {
                        body = body.concat("&");
                    }
                    // The builder starts from the body built so far. Each record then reads
                    // id@title@channel@state@minAmount@accountNumber@type.
                    StringBuilder builder = androidx.camera.core.impl.utils.a_2.t(body);
                    builder.append(alertInfoModel.getId());
                    builder.append("@");
                    builder.append(alertInfoModel.getTitle());
                    builder.append("@");
                    builder.append(alertInfoModel.getChannel());
                    builder.append("@");
                    builder.append(alertInfoModel.getState());
                    builder.append("@");
                    builder.append(alertInfoModel.getMinAmount());
                    builder.append("@");
                    builder.append(alertInfoModel.getAccountNumber());
                    builder.append("@");
                    // The other values are appended as they are, so a null one becomes "null".
                    // getType().toString() instead throws NullPointerException when an alert's
                    // type is null.
                    builder.append(alertInfoModel.getType().toString());
                    body = builder.toString();
                }
            }
            // When alerts is null or empty, this is skipped and str keeps only the seven plain
            // fields.
            str = body;
        }
        return str;
    }
}
