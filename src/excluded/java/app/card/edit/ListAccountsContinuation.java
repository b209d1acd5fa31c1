package app.card.edit;

import kotlin.coroutines.Continuation;
import v7.Continuation2;

/**
 * Resumable state frame for SourceCardEditor.execute.
 */
public final class ListAccountsContinuation extends Continuation2 {
    public final SourceCardEditor outer;
    public Object result;
    public int label;

    public ListAccountsContinuation(SourceCardEditor sourceCardEditor, Continuation continuation) {
        super(continuation);
        this.outer = sourceCardEditor;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resume; execute strips it to find where to continue.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
