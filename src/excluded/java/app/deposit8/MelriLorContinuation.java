/*
 * Resumption record for the instance method requestDepositToDepositResult on TaldeTroRepository;
 * it keeps only the resumed value and a label, so no other values are saved across that call's
 * suspension.
 */
package app.deposit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deposit.transfer.TaldeTroRepository;

public final class MelriLorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaldeTroRepository owner;

    public MelriLorContinuation(TaldeTroRepository owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestDepositToDepositResult(null, null, null, this);
    }
}
