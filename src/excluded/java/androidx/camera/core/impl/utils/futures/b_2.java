/*
 * Resolver that captures five arguments at construction and, when the adapter calls
 * attachCompleter, passes them with the completer to Futures.a in a fixed order.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.FutureSource;

import java.util.concurrent.ScheduledExecutorService;

public final class b_2 implements CallbackToFutureAdapter.Resolver {

    public final FutureSource c;
    public final ScheduledExecutorService d;
    public final Object q;
    public final boolean s;
    public final long t;

    /**
     * The constructor order differs from the call order: the long comes first here but fifth in
     * Futures.a, and the FutureSource comes last here but first in the call.
     */
    public b_2(long j, ScheduledExecutorService scheduledExecutorService, Object obj, boolean z, FutureSource futureSource) {
        this.c = futureSource;
        this.d = scheduledExecutorService;
        this.q = obj;
        this.s = z;
        this.t = j;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Copying the fields into locals changes nothing, since the call reads the same final
        // values.
        FutureSource futureSource = this.c;
        ScheduledExecutorService scheduledExecutorService = this.d;
        Object obj = this.q;
        boolean z = this.s;
        long j = this.t;
        return Futures.a(futureSource, scheduledExecutorService, obj, z, j, completer);
    }
}
