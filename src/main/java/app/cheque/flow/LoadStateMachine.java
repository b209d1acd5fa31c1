/*
 * Keeps the state for ActionHandler.mapError between resumptions; invokeSuspend records the value
 * and re-enters mapError with null and itself.
 */
package app.cheque.flow;

import kotlin.coroutines.Continuation;

import mobile.banking.action.ActionHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateMachine extends ContinuationImpl {
    public final ActionHandler owner;
    public Object result;
    public int label;

    public LoadStateMachine(ActionHandler actionHandler, Continuation continuation) {
        super(continuation);
        this.owner = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 4 becomes 0x80000004; the low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapError(null, this);
    }
}
