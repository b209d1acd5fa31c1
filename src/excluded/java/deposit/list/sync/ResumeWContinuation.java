/*
 * Resumes loadList on a CardDependencies owner: invokeSuspend records the incoming value in result
 * and calls loadList(null, this), reusing this object for label and result.
 */
package deposit.list.sync;

/**
 * Continuation state of the suspending {@code loadList} call.
 */
public final class ResumeWContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CardDependencies stateMachine;

    public Object result;

    public int label;

    public ResumeWContinuation(CardDependencies stateMachine, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // The sign bit is set on label while the lower bits stay; for example, label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return stateMachine.loadList(null, this);
    }
}
