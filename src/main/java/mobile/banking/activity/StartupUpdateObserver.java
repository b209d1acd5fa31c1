/*
 * Observes startup LiveData results for StartActivity. With caseId 0 it handles an update check: a
 * successful response is published to UpdateDownloader.progressState, a forced update replaces the
 * start screen with ForceUpdateActivity, and an optional update not yet downloading is offered on
 * the UI thread; the other SUCCESS and ERROR outcomes continue startup with checkRootStatus. Other
 * ids ignore the value.
 */
package mobile.banking.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import mobile.banking.util.Resource;
import mobile.core.model.update.CheckForUpdateResponseEntity;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.di3.UpdateDownloader;

public final class StartupUpdateObserver implements Observer {
    public final int caseId;
    public final StartActivity activity;

    public StartupUpdateObserver(StartActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.caseId) {
            case 0x0:
                int i2 = StartActivity.defaultFlag;
                Resource resource = (Resource) t;
                Object responseData = resource.data;
                // Any status other than SUCCESS and ERROR returns without acting, so startup only
                // continues on a later emission.
                switch (resource.status) {
                    case SUCCESS:
                        if (responseData != null) {
                            MutableStateFlow progressState = UpdateDownloader.progressState;
                            final CheckForUpdateResponseEntity responseData1 = (CheckForUpdateResponseEntity) responseData;
                            UpdateDownloader.progressState.setValue(responseData1);
                            if (responseData1.getUpdateInfo().getHasUpdate()) {
                                try {
                                    if (responseData1.getUpdateInfo().getForceUpdate()) {
                                        // The response travels as the ANDROID_UPDATE extra, and
                                        // the start screen is finished so it leaves the back stack
                                        // behind the forced update.
                                        Intent intent = new Intent(this.activity, ForceUpdateActivity.class);
                                        intent.putExtra("ANDROID_UPDATE", responseData1);
                                        this.activity.startActivity(intent);
                                        this.activity.finish();
                                    } else {
                                        // activeDownloads is keyed by version; if this version is
                                        // already downloading the prompt is skipped and startup
                                        // continues.
                                        boolean updateContains = UpdateDownloader.activeDownloads.containsKey(responseData1.getUpdateInfo().getVersion());
                                        if (!updateContains) {
                                            this.activity.runOnUiThread(new UiTaskRunnable2(7, this.activity, responseData1));
                                        } else {
                                            this.activity.checkRootStatus();
                                        }
                                    }
                                    return;
                                } catch (Exception exception) {
                                    exception.getMessage();
                                    return;
                                }
                            }
                            this.activity.checkRootStatus();
                            return;
                        }
                        // A successful result with no data also continues startup.
                        this.activity.checkRootStatus();
                        return;
                    case ERROR:
                        this.activity.checkRootStatus();
                        return;
                    default:
                        return;
                }
            default:
                int i3 = StartActivity.defaultFlag;
                Resource resource2 = (Resource) t;
                Object status = resource2.status;
                return;
        }
    }
}
