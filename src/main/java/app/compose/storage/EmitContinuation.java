/*
 * A continuation frame for the owner's emit, created so that emit can be resumed after it
 * suspends.
 */
package app.compose.storage;

import app.callbacks3.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {

    public Object value;

    public int label;

    public final MappingCollector owner;

    public EmitContinuation(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Keeps the resumed result in this frame so emit can read it from here, because the call
        // below passes null as its value argument.
        this.value = value;
        // The sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
