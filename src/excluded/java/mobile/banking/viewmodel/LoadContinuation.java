/*
 * Holds the suspended state of DigitalChequeSessionHolder.load between resumptions. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label, and then calls load again with
 * null and this object as its continuation.
 */
package mobile.banking.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;

    public final DigitalChequeSessionHolder loader;

    public LoadContinuation(DigitalChequeSessionHolder loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
