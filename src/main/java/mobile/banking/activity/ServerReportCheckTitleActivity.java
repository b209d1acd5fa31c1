/*
 * A ModeBasedRequest that changes only its title, returning the server-report cheque-submitted
 * string, and hands the request object to the superclass unchanged.
 */
package mobile.banking.activity;

import alerts.ModeBasedRequest;
import app.message.ExtendedRequest2;
import mob.banking.android.R;

public final class ServerReportCheckTitleActivity extends ModeBasedRequest {

    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_check_submited);
    }

    public ServerReportCheckTitleActivity(ExtendedRequest2 extendedRequest2) {
        super(extendedRequest2);
    }
}
