/*
 * Enforces that its caller runs on the Android main thread, then fails while pendingTasks holds
 * any entry. The main thread is stored in the shared static CoroutineHelper.worker.
 */
package app.hilt.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import mobile.banking.viewmodel.CoroutineHelper;

/**
 * Guard that surfaces main-thread misuse.
 */
public final class MainThreadGuard {

    public final HashSet pendingTasks = new HashSet<>();

    public final void checkMainThread() {
        // The main looper's thread is looked up only once, on the first call from any caller.
        // Later checks compare against the stored value in CoroutineHelper.worker.
        if (CoroutineHelper.worker == null) {
            CoroutineHelper.worker = Looper.getMainLooper().getThread();
        }

        if (Thread.currentThread() != CoroutineHelper.worker) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        // Fails as soon as any entry is registered.
        Iterator iterator = pendingTasks.iterator();
        if (iterator.hasNext()) {
            throw org.bouncycastle.jcajce.provider.digest.a_2.c(iterator);
        }
    }
}
