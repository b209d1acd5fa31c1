/*
 * Continuation frame for a suspended MappingCollector.transform call; it stores the resume result
 * and the step label, then re-enters transform with a null first argument and itself.
 */
package app.items;

import app.destinationcard.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountryContinuationD extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public CountryContinuationD(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resume, while the low bits keep the
        // step.
        this.label |= 0x80000000;
        return this.this$0.transform(null, this);
    }
}
