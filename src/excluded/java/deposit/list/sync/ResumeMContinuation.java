/*
 * Resumes fetchData on a CardDependencies owner: invokeSuspend saves the incoming value in result
 * and calls fetchData(this), so the owner sees this object's label and result.
 */
package deposit.list.sync;

/**
 * Continuation state of the suspending {@code fetchData} call.
 */
public final class ResumeMContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final CardDependencies stateMachine;

    public ResumeMContinuation(CardDependencies stateMachine, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object dataResult) {
        this.result = dataResult;
        // OR-ing with Integer.MIN_VALUE only sets the sign bit: label 2 becomes -2147483646, and
        // doing it twice changes nothing.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.fetchData(this);
    }
}
