/*
 * Producer whose own AtomicLong value is the demand requested for the parent f0_2; each positive
 * request adds to it, capped at Long.MAX_VALUE, and then signals parent.i().
 */
package rx.internal.operators;

import java.util.concurrent.atomic.AtomicLong;
import reactive.Producer;

public final class SubscriberProducer extends AtomicLong implements Producer {
    public final f0_2 parent;

    public SubscriberProducer(f0_2 parent) {
        this.parent = parent;
    }

    @Override
    public void request(long v) {
        if(v > 0L) {
            // Once demand is unbounded, further requests are ignored; a request of zero does
            // nothing.
            if(this.get() != 0x7FFFFFFFFFFFFFFFL) {
                OperatorUtils.addCap(this, v);
                this.parent.i();
                return;
            }
        }
        else if(v < 0L) {
            throw new IllegalArgumentException("n >= 0 required");
        }
    }
}
