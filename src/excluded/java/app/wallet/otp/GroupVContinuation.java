/*
 * Resumes transferStatus on a CardDependencies owner: invokeSuspend stores the resumed value in
 * result and calls transferStatus(null, null, this), passing itself as the continuation that holds
 * label and result.
 */
package app.wallet.otp;

import deposit.list.sync.CardDependencies;

/**
 * Continuation state of the suspending {@code transferStatus} call.
 */
public final class GroupVContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final CardDependencies owner;

    public GroupVContinuation(CardDependencies owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the other bits as they were; for example, label 0 becomes
        // -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transferStatus(null, null, this);
    }
}
