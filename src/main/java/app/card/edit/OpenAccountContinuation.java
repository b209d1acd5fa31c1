/*
 * Suspension frame for SourceCardEditor.networkError: the editor, the resumed value and a step
 * counter live here, and each resume re-enters networkError.
 */
package app.card.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenAccountContinuation extends ContinuationImpl {
    public final SourceCardEditor outer;
    public Object result;
    public int label;

    public OpenAccountContinuation(SourceCardEditor sourceCardEditor, Continuation continuation) {
        super(continuation);
        this.outer = sourceCardEditor;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; a label of 1 becomes 0x80000001 with the step still in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.networkError(this);
    }
}
