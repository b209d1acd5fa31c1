/*
 * Runnable around one ScheduledFuture that passes it to Futures.i for selector 0 or to Futures.b
 * for any other value.
 */
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.ScheduledFuture;

public final class d_2 implements Runnable {
    // Selects which call run() makes.
    public final int c;
    public final ScheduledFuture d;

    public d_2(ScheduledFuture scheduledFuture, int i) {
        this.c = i;
        this.d = scheduledFuture;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                Futures.i(this.d);
                return;
            default:
                // Negative selectors and every value above 0 land here.
                Futures.b(this.d);
                return;
        }
    }
}
