/*
 * Keeps the suspension state of PelmeLiaRepository.addTimeReminder: the latest result, the step
 * label and the repository. On resume it stores the result and sets the label's sign bit. It then
 * calls addTimeReminder again, passing null as the first argument and itself as the continuation.
 */
package pelmeLia;

/**
 * Continuation of {@link PelmeLiaRepository#addTimeReminder}.
 */
public final class AddTimeReminderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final PelmeLiaRepository owner;

    public AddTimeReminderContinuation(PelmeLiaRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.addTimeReminder(null, this);
    }
}
