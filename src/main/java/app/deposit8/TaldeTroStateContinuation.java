/*
 * Keeps TaldeTroFlow.toDepositInquiryState resumable by holding the saved TaldeTroViewState, the
 * value handed back on resume and a label; invokeSuspend stores that value, sets label's sign bit
 * and calls toDepositInquiryState on the owner with itself.
 */
package app.deposit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;

public final class TaldeTroStateContinuation extends ContinuationImpl {
    public TaldeTroViewState state;
    public Object result;
    public int label;
    public final TaldeTroFlow owner;

    public TaldeTroStateContinuation(TaldeTroFlow owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.toDepositInquiryState(null, this);
    }
}
