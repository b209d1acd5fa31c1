package app.callbacks3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector DelegatingFlow's arms 0 and 1 hand the state flow (written from that use): each value is
 * passed on to the downstream collector unchanged, as MappingCollector's cast-only kinds do; the kind is kept.
 */
public final class RenlaDorDataSource implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public RenlaDorDataSource(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
