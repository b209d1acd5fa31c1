/*
 * Runs deferred work on a detail screen. caseId 0 inflates the styled panel. Any other caseId
 * shares an image of that panel under a new file name and then hides it.
 */
package mobile.banking.activity;

import android.view.View;
import java.util.UUID;

import mobile.banking.util.AppUtils;

// caseId selects which deferred action this runnable performs.
public final class ShareImageRunnable implements Runnable {
    public final int caseId;
    public final BaseDetailActivity activity;

    public ShareImageRunnable(BaseDetailActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                try {
                    // Inflation errors are swallowed, so the panel may be missing when a share
                    // runs later.
                    BaseDetailActivity.inflateStyledPanel(this.activity);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            default:
                // A random UUID gives every share a distinct file name of the form Share, UUID,
                // .png.
                String fileName = "Share" + UUID.randomUUID().toString() + ".png";
                AppUtils.shareView(activity.styledPanel, fileName);
                // The panel is hidden right after the share call, so it is visible only while the
                // image is taken.
                activity.styledPanel.setVisibility(View.GONE);
                return;
        }
    }
}
