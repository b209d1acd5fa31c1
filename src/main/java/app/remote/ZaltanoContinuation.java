package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.registry.SourceCardHandler;

import app.security.cardkey.UnusedMarkerF;

public final class ZaltanoContinuation extends ContinuationImpl {

    public UnusedMarkerF marker;

    public Object value;

    public final SourceCardHandler handler;
    public int stateBits;

    public ZaltanoContinuation(SourceCardHandler sourceCardHandler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = sourceCardHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit flags a resume. getZaltanoRenveLor is re-entered with a null argument
        // and this same continuation object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.handler.getZaltanoRenveLor(null, this);
    }
}
