package app.zaltarex;

import app.compose.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the collector's suspending emit; the sign bit of label marks a resumed call.
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuation(final TransformingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        result = value;
        // Setting the sign bit tells emit it is being resumed, so it reads the stored result
        // instead of starting over.
        label |= Integer.MIN_VALUE;
        // The value argument is unused on resume; emit takes its state from this continuation.
        return collector.emit(null, this);
    }
}
