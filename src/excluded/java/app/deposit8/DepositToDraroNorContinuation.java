/*
 * Keeps a suspended DepositGateway.confirmDepositToDeposit call resumable by saving the response
 * entity and confirm event between steps. When resumed, invokeSuspend keeps the delivered value in
 * result, sets the top bit of label, and passes itself back to the static confirmDepositToDeposit.
 */
package app.deposit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.transfer.events.TransferConfirmEvent;
import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity;

public final class DepositToDraroNorContinuation extends ContinuationImpl {
    public DepositToDraroNorResponseDomainEntity response;
    public TransferConfirmEvent state;
    public Object result;
    public int label;
    public final DepositGateway owner;

    public DepositToDraroNorContinuation(DepositGateway owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return DepositGateway.confirmDepositToDeposit(this.owner, null, null, null, this);
    }
}
