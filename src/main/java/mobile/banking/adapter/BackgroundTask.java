/*
 * Runs one short job on its own thread, chosen by an integer mode, and target and extra take a
 * type that depends on that mode. Mode 0 swaps a progress bar in for an image, modes 1 and 2 write
 * list payloads through AppSettings, and any other mode shows a short success message. The caller
 * must pair each mode with matching argument types, because the casts happen only inside run.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;

import app.banking.model.AgentBranchItem;
import app.report3.AppSettings;
import com.android.javax.microedition.rms.RecordStoreException;
import mobile.banking.entity.AlsaVio;
import mobile.banking.entity.QuotaRecord;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

public final class BackgroundTask extends Thread {
    /**
     * Picks the branch in run: 0, 1 and 2 are handled, and every other value falls to the message
     * branch.
     */
    public final int mode;
    public final Object target;
    public final Object extra;

    public BackgroundTask(int mode, Object target, Object extra) {
        super();
        this.mode   = mode;
        this.target = target;
        this.extra  = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // target must be a ProgressBar and extra an ImageView; a wrong type is caught, ending
            // the step.
            case 0:
                try {
                    ((ProgressBar) target).setVisibility(View.VISIBLE);
                    ((ImageView)   extra).setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            // Mode 1 saves each item's AlsaVio payload and mode 2 saves each QuotaRecord
            // payload. A RecordStoreException stops the loop, leaving earlier saves in place.
            case 1:
                try {
                    // Each element must be an AgentBranchItem with the matching payload type, and
                    // extra must be an AppSettings; only RecordStoreException is caught in these
                    // two branches.
                    ArrayList deposits = (ArrayList)   target;

                    for (int i = 0; i < deposits.size(); i++) {
                        AlsaVio dest = (AlsaVio) ((AgentBranchItem) deposits.get(i)).payload;
                        ((AppSettings) extra).save(dest);
                    }
                } catch (RecordStoreException ex) {
                    ex.getMessage();
                }
                break;
            case 2:
                try {
                    ArrayList records = (ArrayList)   target;

                    for (int i = 0; i < records.size(); i++) {
                        QuotaRecord record = (QuotaRecord) ((AgentBranchItem) records.get(i)).payload;
                        ((AppSettings) extra).save(record);
                    }
                } catch (RecordStoreException ex) {
                    ex.getMessage();
                }
                break;
            // target must be a Context and extra the message String.
            default:
                DialogUtil.showMessage((Context) target, Toast.LENGTH_SHORT, (String) extra, MessageType.Success);
                return;
        }
    }
}
