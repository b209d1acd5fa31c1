/*
 * Keeps the suspension state of PelmeLiaRepository.updateReminder: the latest result, the step
 * label and the repository. On resume it stores the result and sets the label's sign bit. It then
 * calls updateReminder again with null as the first argument and itself as the continuation.
 */
package pelmeLia;

import app.cheque.reminder4.PelmeLiaUpdateRequestApiEntity;

/**
 * Continuation of {@link PelmeLiaRepository#updateReminder}.
 */
public final class UpdateReminderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Holds a PelmeLiaUpdateRequestApiEntity next to the result; nothing in this class writes it.
     */
    public PelmeLiaUpdateRequestApiEntity response;

    public Object result;

    public int label;

    public final PelmeLiaRepository owner;

    public UpdateReminderContinuation(PelmeLiaRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateReminder(null, this);
    }
}
