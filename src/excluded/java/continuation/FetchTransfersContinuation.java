/*
 * Carries TransferRepository.fetchTransfers across a suspension: result takes the value delivered
 * on resume, label tracks where to continue, and invokeSuspend calls fetchTransfers again with
 * this object and null for its other two arguments.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.transfer2.TransferRepository;

public final class FetchTransfersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransferRepository owner;

    public FetchTransfersContinuation(TransferRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTransfers(null, null, this);
    }
}
