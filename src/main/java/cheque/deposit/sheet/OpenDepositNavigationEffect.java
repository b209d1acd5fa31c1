/*
 * Runs once as a coroutine body that turns a finished deposit-opening result into a navigation
 * call. It reads the current screen state. Only when that state is a success carrying a non-null
 * response does it read the selected deposit type and the chosen branch from the view model's
 * state flow, then passes a navigation model to the callback. The body never suspends, and each
 * call to create copies the three captured references into a new instance.
 */
package cheque.deposit.sheet;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel;
import mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.general.EsbBranchDomainEntity;

import option.DepositOption;

import serialization.OpenDepositRequestUiModel;

import deposit.response.OpenDepositResponse;

import app.deposit.open.LoadState2;
import app.deposit.open.OpenDepositSuccess;

public final class OpenDepositNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Function1 onNavigate;
	public final OpenDepositRequestViewModel viewModel;
	public final State<LoadState2> uiState;

	/**
	 * The value 2 passed to super is the arity, matching the two arguments of Function2.
	 */
	public OpenDepositNavigationEffect(Function1 onNavigate, OpenDepositRequestViewModel model, State<LoadState2> state, Continuation $completion) {
		super(2, $completion);
		this.onNavigate = onNavigate;
		this.viewModel = model;
		this.uiState = state;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new OpenDepositNavigationEffect(onNavigate, viewModel, uiState, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// A new instance for each launch keeps this run's state apart from any other run, and
		// create does not store the scope argument.
		final OpenDepositNavigationEffect continuation = (OpenDepositNavigationEffect) create(scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		continuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object uResult) {
		Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure, so the UI state is not read after
		// an error.
		kotlin.ResultKt.throwOnFailure(uResult);
		LoadState2 loadState = (LoadState2) uiState.getValue();
		if (loadState instanceof OpenDepositSuccess) {
			OpenDepositResponse res = ((OpenDepositSuccess) loadState).getOpenDepositResponseDomainEntity();
			if (res != null) {
				StateFlow flow = viewModel.getUiStateFlow();
				Object _value = flow.getValue();
				// The flow's value must be an OpenDepositRequestUiModel or this cast throws, and a
				// missing selection becomes a null type name.
				DepositOption opt = ((OpenDepositRequestUiModel) _value).getSelectedDepositType();
				String depositType = opt != null ? opt.getName() : null;
				Object _value1 = flow.getValue();
				EsbBranchDomainEntity esb = ((OpenDepositRequestUiModel) _value1).getChosenBranch();
				// With no branch chosen the branch code is null; for example, a success with a
				// deposit type but no branch produces a model whose branch code is null.
				String branchCode = esb != null ? esb.branchCode : null;
				OpenDepositNavigationModel model = new OpenDepositNavigationModel(
						res.getTransactionDate(), res.getDepositNumber(), res.getIban(), depositType, branchCode);
				onNavigate.invoke(model);
			}
		}
		return Unit.INSTANCE;
	}
}
