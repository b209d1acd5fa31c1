/*
 * Suspension frame for SourceCardFetchFlow.buildResult: the incoming value is stored in result,
 * label is flagged and buildResult runs again with this frame.
 */
package app.card.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadCardStatusContinuation extends ContinuationImpl {
    public final SourceCardFetchFlow outer;
    public Object result;
    public int label;

    public ReadCardStatusContinuation(SourceCardFetchFlow sourceCardFetchFlow, Continuation continuation) {
        super(continuation);
        this.outer = sourceCardFetchFlow;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever buildResult returns, including a suspension marker, passes straight back to the
        // resumer.
        return this.outer.buildResult(this);
    }
}
