package app.deposit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deposit.transfer.TaldeTroRepository;
import app.transfer.events.TransferConfirmEvent;
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity;

/**
 * Continuation for submitDepositToDraroNor. It holds the Satchel confirm response and event
 * so the repository call can resume after suspending.
 */
public final class SatchelDraroNorContinuation extends ContinuationImpl {
    public SatchelDepositToDraroNorResponseDomainEntity response;
    public TransferConfirmEvent state;
    public Object result;
    public int label;
    public final TaldeTroRepository owner;

    public SatchelDraroNorContinuation(TaldeTroRepository owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit of label tells submitDepositToDraroNor that this is a resume, not a
        // new call.
        this.label |= Integer.MIN_VALUE;
        // The nulls are unused on resume; the needed values live in the fields of this
        // continuation.
        return TaldeTroRepository.submitDepositToDraroNor(this.owner, null, null, null, this);
    }
}
