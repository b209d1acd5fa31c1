package scanner;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The scan screen a result goes back to (app.task.ActionRunnable kind 3): the capture activity, whether the
 * frame's image path is returned too, and closeAndFinish, which ends the screen once the result is set.
 */
public final class CaptureRequest {
    public final CaptureActivity activity;
    public final boolean returnImagePath;

    public CaptureRequest(CaptureActivity activity, boolean returnImagePath) {
        this.activity = activity;
        this.returnImagePath = returnImagePath;
    }

    public void closeAndFinish() {
        activity.finish();
    }
}
