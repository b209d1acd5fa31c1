/*
 * Resume frame for TransformingCollector.emit. It keeps the paused step and the delivered value,
 * then re-enters emit with itself so collection carries on.
 */
package app.zaltano.provisioning;

import app.compose.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector this$0;

    public CollectorEmitContinuation(TransformingCollector transformingCollector, Continuation $completion) {
        super($completion);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so emit continues from label; the emitted value is passed
        // as null on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
