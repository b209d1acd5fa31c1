package app.flow8;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * این کالکتور هیچ کاری انجام نمی‌ده و داده‌ها رو فقط مصرف (ignore) می‌کنه.
 */
public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector EMPTY_COLLECTOR = new NoOpCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Returns at once without suspending, so an upstream producer never waits on this
        // collector.
        return Unit.INSTANCE;
    }
}
