/*
 * Suspension frame for SourceCardEditor.execute: the resumed value is kept in result, label gets
 * its sign bit and execute runs again with this frame.
 */
package app.card.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListAccountsContinuation extends ContinuationImpl {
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
        // Only the top bit changes; a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
