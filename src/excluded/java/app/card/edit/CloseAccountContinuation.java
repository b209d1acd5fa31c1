package app.card.edit;

import kotlin.coroutines.Continuation;
import v7.Continuation2;

/**
 * Resumable state frame for SourceCardEditor.mapEmpty.
 */
public final class CloseAccountContinuation extends Continuation2 {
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
        // Setting the high bit marks a resume, so mapEmpty continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.mapEmpty(this);
    }
}
