/*
 * An EnumTypedRequest built from a cheque register step and a request; its only addition is a
 * title taken from the server_report_check_issued string resource.
 */
package mobile.banking.activity;

import mob.banking.android.R;

import alerts.EnumTypedRequest;
import app.message.ExtendedRequest2;
import mobile.banking.enums.ChequeRegisterStep;

public final class IssuedIxlaDorActivity extends EnumTypedRequest {
    @Override
    public final String getActivityTitle() {
        return this.getString(R.string.server_report_check_issued);
    }

    public IssuedIxlaDorActivity(ChequeRegisterStep step, ExtendedRequest2 request) {
        super(step, request);
    }
}
