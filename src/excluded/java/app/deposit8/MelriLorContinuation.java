package app.deposit8;

import app.coroutines.Continuation2;
import app.deposit.transfer.TaldeTroRepository;

/**
 * Continuation for requestDepositToDepositResult. It holds only the resume result and label, with
 * no saved locals.
 */
public final class MelriLorContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final TaldeTroRepository owner;

    public MelriLorContinuation(TaldeTroRepository owner, Continuation2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label so requestDepositToDepositResult treats this as a resume of
        // the same call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestDepositToDepositResult(null, null, null, this);
    }
}
