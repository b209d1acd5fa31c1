/*
 * Continuation record for the collector's suspending emit: on resume it stores the result, flags
 * label and calls emit again with itself.
 */
package app.notebook.search;

import mobile.banking.flow.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class NotebookSearchEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMappingCollector collector;

    public NotebookSearchEmitContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
