/*
 * Runnable that hands the stored database, string and WorkManagerImpl to a static cancel helper:
 * kind 0 calls CancelWorkRunnable$forTag$1.a and any other kind calls CancelWorkRunnable.a.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public final class CancelByTagTask implements Runnable {
    // Selects which cancel action this instance performs.
    public final int kind;
    /**
     * Despite its name this field holds the WorkDatabase, and mUUID holds the string passed as the
     * second argument to either helper.
     */
    public final WorkDatabase mTag;
    public final String mUUID;
    public final WorkManagerImpl mWorkManagerImpl;

    public CancelByTagTask(WorkDatabase workDatabase, String str, WorkManagerImpl workManagerImpl, int i) {
        this.kind = i;
        this.mTag = workDatabase;
        this.mUUID = str;
        this.mWorkManagerImpl = workManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            String str = this.mUUID;
            WorkManagerImpl workManagerImpl = this.mWorkManagerImpl;
            CancelWorkRunnable.a(this.mTag, str, workManagerImpl);
            return;
        }
        CancelWorkRunnable$forTag$1.a(this.mTag, this.mUUID, this.mWorkManagerImpl);
    }
}
