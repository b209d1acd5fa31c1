/*
 * Holds a suspended RenlaDorDataSource.emit call; on resumption invokeSuspend stores the value in
 * result, sets the top bit of label and re-enters emit passing null and this object.
 */
package app.callbacks3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RenlaDorDataSource collector;

    public SecondEmitContinuation(RenlaDorDataSource renlaDorDataSource, Continuation continuation) {
        super(continuation);
        this.collector = renlaDorDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
