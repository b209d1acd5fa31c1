/*
 * Resumption frame for TaldeTroRepository.syncSession. On resume it stores the result and calls
 * syncSession again with itself.
 */
package app.deposit.transfer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExceptionContinuation extends ContinuationImpl {

    public final TaldeTroRepository owner;
    public Object result;
    public Throwable exception;
    public int label;

    public ExceptionContinuation(TaldeTroRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.syncSession(this);
    }

}
