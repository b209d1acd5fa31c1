/*
 * Suspend lambda, run with a Deposit, that stores the deposit in the inquiry view state and then
 * checks the transfer state. The argument reaches the body through the deposit field that create
 * sets. The view state is replaced through copy$default, and the updated state is read back before
 * the interaction manager is asked anything. If that state's deposit has an active satchel and the
 * manager's current state is not among its available states, the manager is moved to
 * ToDepositState.
 */
package deposit.transfer.inquiry;

import java.util.List;

import app.deposit.transfer3.TaldeTroInteractionManager;
import app.transfer.events.TransferDestination;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;
import mobile.banking.entity.Deposit;
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DepositSatchelEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Filled by create with the lambda's argument, not by the constructor; invokeSuspend casts it
     * to Deposit.
     */
    public Object deposit;
    public final TaldeTroInquiryViewModel viewModel;

    public DepositSatchelEffect(TaldeTroInquiryViewModel taldeTroInquiryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taldeTroInquiryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DepositSatchelEffect depositSatchelEffect = new DepositSatchelEffect(viewModel, continuation);
        depositSatchelEffect.deposit = obj;
        return depositSatchelEffect;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Because of this cast, an argument that is not a Deposit fails here with
        // ClassCastException before the body runs.
        DepositSatchelEffect depositSatchelEffect = (DepositSatchelEffect) create((Deposit) obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        depositSatchelEffect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Deposit deposit = (Deposit) this.deposit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        TaldeTroInquiryViewModel taldeTroInquiryViewModel = viewModel;
        TaldeTroInteractionManager taldeTroStateManager = taldeTroInquiryViewModel.dependencies;
        // The mask -2053 clears bits 2 and 11, so only the third field (sourceDeposit) and the
        // twelfth field (commissionDeposit) are set to this deposit, and all other fields are kept.
        taldeTroInquiryViewModel.setViewState(TaldeTroViewState.copy$default((TaldeTroViewState) taldeTroInquiryViewModel.getViewStateOrDefault(), null, null, deposit, null, null, null, null, null,
                null, null, null, deposit, null, null, null, null, null, null, null, null, null, null, null, -2053,
                16777215));
        // Read back from the new view state rather than taken from the argument, and it may be
        // null.
        Deposit deposit2 = ((TaldeTroViewState) taldeTroInquiryViewModel.getViewStateOrDefault()).deposit;
        // A null deposit or an inactive satchel skips the check below entirely.
        if (deposit2 != null && deposit2.isSatchelActive()) {
            // Switches only when the manager's current state is missing from its available list; a
            // state that is listed is left as it is.
            if (!((List) taldeTroStateManager.getAvailableStates().getValue()).contains(taldeTroStateManager.getStateFlow().getValue())) {
                taldeTroStateManager.switchToState(TransferDestination.ToDepositState);
            }
        }
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }
}
