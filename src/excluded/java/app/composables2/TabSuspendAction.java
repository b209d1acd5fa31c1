/*
 * Bundles three unrelated suspend bodies behind one Function3, selected by kind and working on the
 * stored target. invoke ignores most of its arguments and builds a fresh instance with the same
 * kind and target, bound to the continuation given as the third argument. It then runs that
 * instance's body at once with Unit as the resumed value. None of the bodies suspends, so each
 * call finishes before invoke returns.
 */
package app.composables2;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel;
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.update.CheckForUpdateResponseEntity;

import app.transfer4.TransferType;
import app.sequences.ResultHolder;
import app.satchel.filter.SatchelFilterUiModel;
import app.transfer.events.TransferDestination;

public final class TabSuspendAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object target;

    public TabSuspendAction(int kind, Object target, Continuation continuation) {
        // Arity 3 matches the three arguments invoke accepts.
        super(3, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        TabSuspendAction action;
        switch (kind) {
            case 0 -> {
                ((Number) p1).longValue();
                CheckForUpdateResponseEntity entity = (CheckForUpdateResponseEntity) p2;
                Continuation continuation = (Continuation) p3;
                return new TabSuspendAction(0, (ResultHolder) this.target, continuation).invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                FlowCollector flowCollector = (FlowCollector) p1;
                Throwable throwable = (Throwable) p2;
                Continuation completion = (Continuation) p3;
                action = new TabSuspendAction(1, (SatchelFilterSharedViewModel) this.target, completion);
                // The body's result is dropped and Unit is returned in its place.
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default -> {
                TransferDestination d = (TransferDestination) p1;
                TaldeTroViewState v = (TaldeTroViewState) p2;
                return new TabSuspendAction(2, (TaldeTroInquiryViewModel) this.target, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the resumed value is a Kotlin Result failure; every branch does
                // this before its work.
                kotlin.ResultKt.throwOnFailure(result);
                // LinkedHashSet keeps insertion order; the set built here is the body's return
                // value.
                Set customerNumbers = new LinkedHashSet();
                if (!AppUtils.isGuestMode()) {
                    String userId = SessionState.sessionUserId;
                }
                return customerNumbers;
            }
            case 1 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                kotlin.ResultKt.throwOnFailure(result);

                // The filter is read, copied and written back in that order. copy keeps every
                // field except the seventh, which becomes FALSE. After that the operation state
                // moves to the local fail state, and the error is dismissed last.
                SatchelFilterUiModel currentFilter = (SatchelFilterUiModel) ((SatchelFilterSharedViewModel) this.target).filterStore.state.getValue();
                ((SatchelFilterSharedViewModel) this.target).updateFilterModel(currentFilter.copy(currentFilter.getSelectedDeposit(), currentFilter.getSelectedRequestType(), currentFilter.getSelectedRequestStatus(), currentFilter.getSelectedStartDate(), currentFilter.getSelectedEndDate(), currentFilter.getSelectedTab(), Boolean.FALSE, currentFilter.getReferenceNumber()));

                ((SatchelFilterSharedViewModel) this.target).setOperationState(((SatchelFilterSharedViewModel) this.target).localOperationFailState);

                ((SatchelFilterSharedViewModel) this.target).dismissError();
                return Unit.INSTANCE;
            }
            default -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Chooses the transfer type. With the destination at ToDepositState, a non-null
                // sourceAccount gives ALL_ACCOUNT and a null one gives USER_ACCOUNT; any other
                // destination gives ALL_ACCOUNT. For example, ToDepositState with no source
                // account returns USER_ACCOUNT.
                if (((TaldeTroInquiryViewModel) this.target).dependencies.stateFlow.getValue() == TransferDestination.ToDepositState) {
                    TransferType realDestination;
                    if (((TaldeTroViewState) ((TaldeTroInquiryViewModel) this.target).getState()).sourceAccount != null) {
                        realDestination = TransferType.ALL_ACCOUNT;
                    } else {
                        realDestination = TransferType.USER_ACCOUNT;
                    }
                    return realDestination;
                } else {
                    return TransferType.ALL_ACCOUNT;
                }
            }
        }
    }
}
