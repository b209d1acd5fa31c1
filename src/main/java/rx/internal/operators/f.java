package rx.internal.operators;

import java.util.concurrent.atomic.AtomicLong;

/**
 * R8-named parent of a mapped stream, written from its one caller (DelegatingCallback's request,
 * the parent's producer): the demand a child asks for goes to the parent's arbiter {@code y}.
 */
public final class f {
    public final Arbiter y = new Arbiter();

    /** Keeps the demand asked for so far; {@code b} adds to it, capped at Long.MAX_VALUE. */
    public static final class Arbiter {
        public final AtomicLong requested = new AtomicLong();

        public void b(long n) {
            while (true) {
                long current = this.requested.get();
                long next = current + n;
                if (next < 0L) {
                    next = Long.MAX_VALUE;
                }
                if (this.requested.compareAndSet(current, next)) {
                    return;
                }
            }
        }
    }
}
