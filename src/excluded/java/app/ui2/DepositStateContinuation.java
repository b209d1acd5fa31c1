/*
 * Coroutine continuation for DepositOtpFlowCollector.collectState, built on the caller's
 * continuation. When resumed, it saves the resumed value in result, sets the top bit of label, and
 * calls collectState again with a null first argument and itself.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;

public final class DepositStateContinuation
        extends ContinuationImpl {
    public final DepositOtpFlowCollector outer;
    public TaldeTroViewState state;
    public Object result;
    public int label;
    public TaldeTroOtpView owner;

    public DepositStateContinuation(DepositOtpFlowCollector depositOtpFlowCollector, Continuation continuation) {
        super(continuation);
        this.outer = depositOtpFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.outer.collectState(null, this);
    }
}
