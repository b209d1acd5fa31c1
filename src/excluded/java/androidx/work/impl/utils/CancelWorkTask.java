/*
 * Runnable whose constructor fixes the cancel variant: the database constructor sets kind 0 and
 * run passes the database to CancelWorkRunnable$forAll$1.a, while the UUID constructor sets kind 1
 * and run passes the UUID to CancelWorkRunnable$forId$1.a.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.UUID;

public final class CancelWorkTask implements Runnable {
    // 0: cancel all work, otherwise cancel by id.
    public final int kind;
    /**
     * Holds a WorkDatabase when kind is 0 and a UUID when it is 1; run casts it by kind, so this
     * pairing made by the constructors must hold.
     */
    public final Object mUUID;
    public final WorkManagerImpl mWorkManagerImpl;

    public CancelWorkTask(WorkDatabase workDatabase, WorkManagerImpl workManagerImpl) {
        this.kind = 0;
        this.mUUID = workDatabase;
        this.mWorkManagerImpl = workManagerImpl;
    }

    public CancelWorkTask(WorkManagerImpl workManagerImpl, UUID uuid) {
        this.kind = 1;
        this.mWorkManagerImpl = workManagerImpl;
        this.mUUID = uuid;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            CancelWorkRunnable$forId$1.a(this.mWorkManagerImpl, (UUID) this.mUUID);
            return;
        }
        CancelWorkRunnable$forAll$1.a((WorkDatabase) this.mUUID, this.mWorkManagerImpl);
    }
}
