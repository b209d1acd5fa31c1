/*
 * Resumption object for SessionManager.start: invokeSuspend records the resumed value, sets the
 * sign bit of label while keeping its lower bits, and calls start again with a null first argument
 * and itself.
 */
package app.iban2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionManager this$0;

    public SessionContinuation(SessionManager this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.start(null, this);
    }
}
