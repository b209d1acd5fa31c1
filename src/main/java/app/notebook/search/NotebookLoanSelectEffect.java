/*
 * Runs as a coroutine body that reacts to a successful loan inquiry in the search state: it hands
 * the found loan and the screen's purpose to the navigation callback, then puts the view model
 * back into the idle state. create copies the four captured values into a new instance for the
 * given continuation, and invoke builds that instance and runs its body at once, returning Unit.
 * Any other state leaves both the callback and the view model untouched.
 */
package app.notebook.search;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.notebook.search.NotebookSearchViewModel;
import mobile.core.model.notebook.NotebookSearchPurpose;
import mobile.core.model.notebook.LannoRaDomainEntity;

import app.navigation.PurposeNavigator;

import mobile.notebook.search.NotebookCommonSearchUiModel;

import app.notebook.search2.NotebookSearchState;
import app.notebook.search2.NotebookSearchIdle;
import app.notebook.search2.LannoRaInquirySuccessState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotebookLoanSelectEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State<NotebookSearchState> $homeState;
    public final PurposeNavigator $onSelect;
    public final State<NotebookCommonSearchUiModel> $uiModel;
    public final NotebookSearchViewModel $viewModel;

    public NotebookLoanSelectEffect(PurposeNavigator purposeNavigator, NotebookSearchViewModel notebookSearchViewModel, State<NotebookSearchState> state, State<NotebookCommonSearchUiModel> state2, Continuation continuation) {
        super(2, continuation);
        this.$onSelect = purposeNavigator;
        this.$viewModel = notebookSearchViewModel;
        this.$homeState = state;
        this.$uiModel = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotebookLoanSelectEffect(this.$onSelect, this.$viewModel, this.$homeState, this.$uiModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotebookLoanSelectEffect effect = (NotebookLoanSelectEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read once so the type check and the loan lookup see the same value.
        NotebookSearchState state = this.$homeState.getValue();
        if (state instanceof LannoRaInquirySuccessState) {
            LannoRaDomainEntity lannoRa = ((LannoRaInquirySuccessState) state).getLoan();
            // The purpose comes from the UI model at the moment of the run, not from the inquiry
            // result.
            NotebookSearchPurpose notebookSearchPurpose = this.$uiModel.getValue().getPurposeType();
            this.$onSelect.invoke(lannoRa, notebookSearchPurpose);
            // Idle is set only after navigation is requested; if the state then reads as idle, a
            // later run skips this branch and the same loan is not sent twice.
            this.$viewModel.setViewState(NotebookSearchIdle.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
