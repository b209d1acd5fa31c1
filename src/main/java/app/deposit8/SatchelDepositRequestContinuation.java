/*
 * Resumes a suspended satchel deposit request for SatchelDepositRepository by calling
 * requestSatchelDepositToDeposit again with the saved request and confirm event, rather than
 * re-entering the owner's method with itself.
 */
package app.deposit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deposit.transfer.TaldeTroRepository;
import app.transfer.events.TransferConfirmEvent;
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity;

public final class SatchelDepositRequestContinuation extends ContinuationImpl {
    /**
     * The request and event have to be filled before the suspension, because invokeSuspend passes
     * them on as they stand; a null here reaches requestSatchelDepositToDeposit as null.
     */
    public SatchelDepositToDepositRequestDomainEntity request;
    public TransferConfirmEvent state;
    public Object result;
    public int label;
    public final SatchelDepositRepository owner;

    public SatchelDepositRequestContinuation(SatchelDepositRepository owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The satchel repository's own suspend call runs with this continuation's fields and
        // resumes the caller's continuation.
        return this.owner.requestSatchelDepositToDeposit(this.request, this.state, getCompletion());
    }
}
