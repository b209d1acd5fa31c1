/*
 * Continuation frame for a suspended ViewModelAction.loadAllCards call; on resume it keeps the
 * result, sets the top bit of label and calls loadAllCards again with itself.
 */
package reportlist;

import app.support.suspend.ViewModelAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuationB extends ContinuationImpl {
    public int label;
    public Object result;
    public final ViewModelAction this$0;

    public FetchContinuationB(ViewModelAction viewModelAction, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModelAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.loadAllCards(this);
    }
}
