/*
 * Holds a value computed on first read and kept afterwards. The field d starts as the
 * DepositGateway.UNINITIALIZED sentinel, and getValue returns it directly once it holds anything
 * else. Otherwise getValue runs the initializer and publishes the result with a compare-and-set.
 * Threads racing on the first read may each run the initializer, but all of them end up with the
 * one stored value.
 */
package app.core.coroutine;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class LazyImpl implements LazyValue, Serializable {

    // Updates the field named "d" below; the field name must not change.
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyImpl.class, Object.class, "d");

    public volatile Function0 initializer;

    public volatile Object d;

    @Override
    public final Object getValue() {
        Object current = this.d;
        DepositGateway uninitialized = DepositGateway.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        Function0 init = this.initializer;
        if (init != null) {
            Object computed = init.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // Only the first published value is kept; later callers return whatever was stored.
            do {
                // A failed swap is retried only while d is still the sentinel; once another thread
                // has stored a value, the loop ends and that stored value is returned below.
                if (updater.compareAndSet(this, uninitialized, computed)) {
                    this.initializer = null;
                    return computed;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.d;
    }

    @Override
    public final boolean isInitialized() {
        boolean initialized;
        if (this.d != DepositGateway.UNINITIALIZED) {
            initialized = true;
        } else {
            initialized = false;
        }

        return initialized;
    }

    @Override
    public final String toString() {
        String text;
        // Checks first, so printing never runs the initializer.
        if (this.isInitialized()) {
            text = String.valueOf(this.getValue());
        } else {
            text = "Lazy value not initialized yet.";
        }

        return text;
    }
}
