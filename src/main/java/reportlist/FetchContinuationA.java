/*
 * Continuation frame for a suspended ViewModelAction.loadCardMap call; on resume it keeps the
 * result, sets the top bit of label and calls loadCardMap again with itself.
 */
package reportlist;

import app.support.suspend.ViewModelAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuationA extends ContinuationImpl {
    public int label;
    public Object result;
    public final ViewModelAction this$0;

    public FetchContinuationA(ViewModelAction viewModelAction, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModelAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.loadCardMap(this);
    }
}
