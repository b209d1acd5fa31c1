/*
 * Continuation frame for a suspended FlowDelegate.transformAndEmit call; on resume it keeps the
 * result, flags label and calls transformAndEmit again with a null first argument and itself.
 */
package app.loan3;

import app.flow5.FlowDelegate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositContinuationD extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowDelegate this$0;

    public DepositContinuationD(FlowDelegate flowDelegate, Continuation continuation) {
        super(continuation);
        this.this$0 = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume while the low bits keep the step.
        this.label |= 0x80000000;
        return this.this$0.transformAndEmit(null, this);
    }
}
