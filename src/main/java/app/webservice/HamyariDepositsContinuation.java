/*
 * Resumes fetchHamyariDeposits on a WebServiceCall owner: invokeSuspend saves the incoming value
 * in result and calls fetchHamyariDeposits(this), so this object carries label and result back.
 */
package app.webservice;

/**
 * Continuation state of the suspending {@code fetchHamyariDeposits} call.
 */
public final class HamyariDepositsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final WebServiceCall owner;

    public HamyariDepositsContinuation(WebServiceCall owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object objectsResult) {
        this.result = objectsResult;
        // Only the sign bit of label is set: label 3 becomes -2147483645, and repeating it has no
        // further effect.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchHamyariDeposits(this);
    }
}
