/*
 * Saves the progress of TaldeTroRepository.sendEmailCode while it is suspended, holding only the
 * resumed value and a label; invokeSuspend records the value, marks label with its sign bit and
 * calls sendEmailCode again with itself.
 */
package app.deposit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deposit.transfer.TaldeTroRepository;

public final class TaldeTroResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaldeTroRepository owner;

    public TaldeTroResultContinuation(TaldeTroRepository owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return TaldeTroRepository.sendEmailCode(this.owner, null, null, this);
    }
}
