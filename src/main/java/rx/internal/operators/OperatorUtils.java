/*
 * Shared helpers for demand counters and queued signals. Demand is kept in AtomicLongs where
 * Long.MAX_VALUE means unbounded, and addCap and produced update it with compare-and-set retries.
 * Queued signals use the COMPLETED and NULL_VALUE markers and NotificationError, which
 * emitNotification turns back into observer calls.
 */
package rx.internal.operators;

import java.util.concurrent.atomic.AtomicLong;
import reactive.EventObserver;

public abstract class OperatorUtils {
    public static final NotificationCompleted COMPLETED;
    public static final g0_2 EMPTY_PRODUCER;
    public static final NotificationCompleted NULL_VALUE;
    public static final o0_2 TWO_REQUEST;
    public static final o0_2 ZERO_REQUEST;

    static {
        COMPLETED = new NotificationCompleted(0);
        NULL_VALUE = new NotificationCompleted(1);
        EMPTY_PRODUCER = new g0_2(false);
        ZERO_REQUEST = new o0_2(0);
        TWO_REQUEST = new o0_2(2);
    }

    public static long addCap(AtomicLong atomicLong, long v1) {
        long v;
        long v2;
        do {
            v = atomicLong.get();
            v2 = v + v1;
            // A sum that overflows wraps to a negative value, so it is clamped: MAX_VALUE - 1 plus
            // 5 becomes MAX_VALUE, meaning unbounded. The method returns the previous value.
            if(v2 < 0L) {
                v2 = 0x7FFFFFFFFFFFFFFFL;
            }
        }
        while(!atomicLong.compareAndSet(v, v2));
        return v;
    }

    public static boolean emitNotification(EventObserver observer, Object object0) {
        // Markers are matched by identity, so only these shared instances count; the return value
        // is true only for terminal signals.
        if(object0 == OperatorUtils.COMPLETED) {
            observer.onCompleted();
            return true;
        }
        if(object0 == OperatorUtils.NULL_VALUE) {
            observer.onNext(null);
            return false;
        }
        if(object0.getClass() == NotificationError.class) {
            observer.onError(((NotificationError)object0).error);
            return true;
        }
        observer.onNext(object0);
        return false;
    }

    public static Object unwrapNull(Object object0) {
        return object0 == OperatorUtils.NULL_VALUE ? null : object0;
    }

    public static long produced(AtomicLong atomicLong, long v) {
        long v1;
        long v2;
        do {
            v2 = atomicLong.get();
            // Unbounded demand stays unbounded. Otherwise, 5 requested and 7 produced gives -2,
            // which throws.
            if(v2 == 0x7FFFFFFFFFFFFFFFL) {
                return 0x7FFFFFFFFFFFFFFFL;
            }
            v1 = v2 - v;
            if(v1 < 0L) {
                throw new IllegalStateException(androidx.compose.foundation.text.b_2.t(v1,
                        "More produced than requested: "));
            }
        }
        while(!atomicLong.compareAndSet(v2, v1));
        return v1;
    }

    public static boolean validate(long v) {
        if(v < 0L) {
            throw new IllegalArgumentException(androidx.compose.foundation.text.b_2.t(v, "n >= 0 required but it was "));
        }
        // Zero is a valid request that does nothing, so it returns false; a positive request
        // returns true.
        return v != 0L;
    }
}
