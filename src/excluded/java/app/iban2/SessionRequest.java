/*
 * Resumption object for SessionClient.send: L$0 and L$1 keep an OnlineIbanListLoader and a
 * SyncErrorMapper on this object, and invokeSuspend stores the resumed value, sets the sign bit of
 * label and calls send(null, null, this) again.
 */
package app.iban2;

import app.cardsync2.OnlineIbanListLoader;
import app.cardsync2.SyncErrorMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import session.SessionClient;

public final class SessionRequest extends ContinuationImpl {
    public OnlineIbanListLoader L$0;
    public SyncErrorMapper L$1;
    public Object result;
    public int label;
    public final SessionClient this$0;

    public SessionRequest(SessionClient this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(null, null, this);
    }
}
