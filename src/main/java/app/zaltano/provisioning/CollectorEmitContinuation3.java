/*
 * Resume frame for TransformingCollector.emit. It records where emit paused and re-enters it with
 * itself once the awaited value arrives.
 */
package app.zaltano.provisioning;

import app.compose.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector this$0;

    public CollectorEmitContinuation3(TransformingCollector transformingCollector, Continuation $completion) {
        super($completion);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit must be set before re-entry so emit treats the call as a resume rather than
        // a new emission.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
