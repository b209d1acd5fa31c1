/*
 * Holds the paused state of TaldeTroRepository.submitDepositToDepositError: the saved error and
 * confirm event, the value handed back on resume, and a label. When resumed, invokeSuspend records
 * that value, flags label and calls the static method again with this object.
 */
package app.deposit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deposit.transfer.TaldeTroRepository;
import app.transfer.events.TransferConfirmEvent;
import mobile.core.model.common.ErrorResponseDomainEntity;

public final class DepositErrorContinuation extends ContinuationImpl {
    public ErrorResponseDomainEntity error;
    public TransferConfirmEvent state;
    public Object result;
    public int label;
    public final TaldeTroRepository owner;

    public DepositErrorContinuation(TaldeTroRepository owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return TaldeTroRepository.submitDepositToDepositError(this.owner, null, null, null, this);
    }
}
