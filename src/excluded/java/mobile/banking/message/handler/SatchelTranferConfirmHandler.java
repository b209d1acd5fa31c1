/*
 * Reuses the confirm handling of TaldeTroConfirmHandler, changing only the success alert text and
 * turning off the offline balance update.
 */
package mobile.banking.message.handler;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.FarsiUtil;

public class SatchelTranferConfirmHandler extends TaldeTroConfirmHandler {


    public SatchelTranferConfirmHandler(int messageId, byte[] message) {
        super(messageId, message);
    }

    @Override
    protected String getAlert(String referenceNumber) {
        String str = GeneralActivity.lastActivity.getString(R.string.transfer_number_tracking);
        // The alert is the satchel message, a newline, then the tracking label, " : " and the
        // reference number passed through FarsiUtil.getFarsiNumber.
        return GeneralActivity.lastActivity.getString(R.string.satchel_Alert4) + "\n"+ str+" : " + FarsiUtil.getFarsiNumber(referenceNumber);
    }

    @Override
    protected boolean hasSetOfflineBalance() {
        // Returning false tells the base handler not to set an offline balance for this
        // confirmation.
        return false;
    }
}
