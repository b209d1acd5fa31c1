package mobile.banking.activity;

import app.message.Request8;
import app.message.SignedRequest;
import mob.banking.android.R;

/**
 * List of Satna transaction reports
 */
public class PeriodicListSatnaActivity extends PeriodicListPayaActivity {
    /**
     * Uses the Paya list screen but sends a Request8 with type 63.
     */
    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_periodic_transfer_satna2);
    }

    @Override
    public final SignedRequest getMessage() {
        Request8 request = new Request8(0);
        request.type = 63;
        return request;
    }
}
