package app.remote;

import app.core.continuation.Continuation2;

import app.registry.SourceCardHandler;

public final class AddCardsContinuation extends Continuation2 {
    public Object result;

    public int stateBits;

    public final SourceCardHandler handler;

    public AddCardsContinuation(SourceCardHandler sourceCardHandler, Continuation2 continuation) {
        super(continuation);
        this.handler = sourceCardHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume. The handler is re-entered with null arguments and this
        // continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.handler.addCardsToNoteBook(null, null, this);
    }
}
