/*
 * Suspension frame for SourceCardEditor.mapError: it holds the editor, the resumed value and a
 * step counter, and each resume calls mapError again.
 */
package app.card.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReserveAccountContinuation extends ContinuationImpl {
    public final SourceCardEditor outer;
    public Object result;
    public int label;

    public ReserveAccountContinuation(SourceCardEditor sourceCardEditor, Continuation continuation) {
        super(continuation);
        this.outer = sourceCardEditor;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; mapError's result, including a suspension marker, returns
        // straight to the resumer.
        return this.outer.mapError(null, this);
    }
}
