/*
 * Suspension frame for SourceCardEditor.mapEmpty: it keeps the editor, the resumed value and a
 * step counter, and each resume calls mapEmpty with this frame.
 */
package app.card.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseAccountContinuation extends ContinuationImpl {
    public final SourceCardEditor outer;
    public Object result;
    public int label;

    public CloseAccountContinuation(SourceCardEditor sourceCardEditor, Continuation continuation) {
        super(continuation);
        this.outer = sourceCardEditor;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return value of mapEmpty, a suspension marker included, goes back unchanged to the
        // resumer.
        return this.outer.mapEmpty(this);
    }
}
