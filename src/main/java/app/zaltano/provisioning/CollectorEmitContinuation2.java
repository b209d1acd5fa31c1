/*
 * Resume frame for TransformingCollector.emit. It stores the value handed back in result and calls
 * emit again, passing itself as the continuation.
 */
package app.zaltano.provisioning;

import app.compose.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector this$0;

    public CollectorEmitContinuation2(TransformingCollector transformingCollector, Continuation $completion) {
        super($completion);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of label signals a resumption while the lower bits still name the
        // step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
