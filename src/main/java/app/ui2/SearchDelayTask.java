/*
 * Timer task that, when fired, moves to the UI thread of BaseActivity.lastActivity and runs a
 * UiTaskRunnable built from this task.
 */
package app.ui2;

import android.app.Activity;
import android.text.Editable;

import app.imageloader.UiTaskRunnable;
import java.util.TimerTask;

import mobile.banking.activity.BaseActivity;

public final class SearchDelayTask
        extends TimerTask {
    public final com.google.android.material.search.h handler;
    public final Editable editable;

    public SearchDelayTask(com.google.android.material.search.h customSearch, Editable editable) {
        super();
        this.handler = customSearch;
        this.editable = editable;
    }

    @Override
    public final void run() {
        // TimerTask.run executes on the timer's background thread, which is why runOnUiThread is
        // used. With no last activity nothing runs, and any exception is swallowed so the timer
        // thread is not ended.
        try {
            Activity activity = BaseActivity.lastActivity;
            if (activity != null) {
                activity.runOnUiThread(new UiTaskRunnable(this, 13));
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }
}
