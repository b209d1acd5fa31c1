/*
 * Holds the suspended state of a collect call on the dispatchers owner. On resume it records the
 * result, marks state and calls owner.collect again with itself.
 */
package app.data.collect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.dispatch.CoroutineDispatchers;
import app.util.Marker2;

public final class CollectContinuation extends ContinuationImpl {
    public final
    CoroutineDispatchers owner;

    public Object result;
    public Marker2 marker;
    public int state;

    public CollectContinuation(CoroutineDispatchers owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The sign bit marks this continuation as resumed; the other bits of state are left
        // unchanged.
        state |= 0x80000000;
        this.result = result;
        return owner.collect(null, this);
    }
}
