/*
 * Holds the suspended state of one ChequeOwnerStatusRepository.execute call. The host, label and
 * result fields carry values across a suspension. On resumption, invokeSuspend stores the incoming
 * value, flags label and hands this same object back to execute.
 */
package lookup;

import mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state.InquiryChequeOwnerStatusStateEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import inquiry.ChequeOwnerStatusRepository;

// Suspension state of ChequeOwnerStatusRepository.execute; the sign bit of label marks a resumed call.
public final class CardLookupContinuation extends ContinuationImpl {
    public InquiryChequeOwnerStatusStateEvent host;
    public int label;
    public Object result;
    /**
     * This is the repository whose execute is entered again on resumption.
     */
    public final ChequeOwnerStatusRepository suspendFunction;

    public CardLookupContinuation(ChequeOwnerStatusRepository liveDataObserver2, ContinuationImpl continuation) {
        super(continuation);
        this.suspendFunction = liveDataObserver2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChequeOwnerStatusRepository.execute(this.suspendFunction, null, this);
    }
}
