/*
 * Holds the suspended state of CardToCardRemoteSource.confirmCardToCard; on resume, invokeSuspend
 * stores the value, sets the sign bit of label and calls confirmCardToCard again with this object.
 */
package app.coroutine.steps;

import app.cardtocard.CardToCardRemoteSource;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CardToCardRemoteSource this$0;

    public FirstStepContinuation(CardToCardRemoteSource cardToCardRemoteSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardToCardRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The two leading arguments are null on re-entry; only this continuation is passed.
        return this.this$0.confirmCardToCard(null, null, this);
    }
}
