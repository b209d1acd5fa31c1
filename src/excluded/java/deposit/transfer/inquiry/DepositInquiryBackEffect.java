/*
 * Suspend lambda that passes a back press to the inquiry view model only while the sheet-visible
 * state reads false. create builds a new instance that holds the same view model and state, and
 * invoke runs that instance's body once. The body calls no suspending code, so it finishes in a
 * single pass.
 */
package deposit.transfer.inquiry;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DepositInquiryBackEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TaldeTroInquiryViewModel viewModel;
    /**
     * Read each time the body runs, so the value at that moment decides, not the value when the
     * lambda was built.
     */
    public final State sheetVisibleState;

    public DepositInquiryBackEffect(TaldeTroInquiryViewModel taldeTroInquiryViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taldeTroInquiryViewModel;
        this.sheetVisibleState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DepositInquiryBackEffect(viewModel, sheetVisibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DepositInquiryBackEffect depositInquiryBackEffect = (DepositInquiryBackEffect) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        depositInquiryBackEffect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A true value means the sheet is showing, and in that case the press is not passed on
        // from here.
        if (!((Boolean) sheetVisibleState.getValue()).booleanValue()) {
            viewModel.onBackPressed();
        }
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }
}
