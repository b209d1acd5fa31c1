/*
 * Carries a suspended TaldeTroRepository.depositToDeposit call across its suspension: the request
 * entity and inquiry event saved between steps, the value delivered on resume, and a label.
 * invokeSuspend stores that value, sets label's sign bit and re-enters depositToDeposit with
 * itself.
 */
package app.deposit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deposit.transfer.TaldeTroRepository;
import app.transfer.events.DepositToTaldeTroInquiryEvent;
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity;

public final class DepositToDepositRequestContinuation extends ContinuationImpl {
    public DepositToDepositRequestDomainEntity request;
    public DepositToTaldeTroInquiryEvent state;
    public Object result;
    public int label;
    public final TaldeTroRepository owner;

    public DepositToDepositRequestContinuation(TaldeTroRepository owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return TaldeTroRepository.depositToDeposit(this.owner, null, null, this);
    }
}
