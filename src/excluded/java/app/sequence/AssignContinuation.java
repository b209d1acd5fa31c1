/*
 * Holds the resume state of a suspended DepositAssignmentUseCase.assign call: an iterator and
 * index kept across suspensions, the delivered value and the state label. Each resume stores that
 * value and re-enters assign with this object.
 */
package app.sequence;

import assignment.DepositAssignmentUseCase;

import java.util.Iterator;

public final class AssignContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DepositAssignmentUseCase owner;

    public Iterator iterator;

    public int index;

    public Object result;

    public int label;

    public AssignContinuation(DepositAssignmentUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.assign(null, this);
    }
}
