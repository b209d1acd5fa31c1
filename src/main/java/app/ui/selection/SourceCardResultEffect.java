/*
 * A coroutine body that passes a chosen SourceCardResponseDomainModel from Compose State to
 * onResult and then posts null to the view model's result LiveData. A null state value does
 * nothing. create builds a copy bound to a new continuation, and invoke runs the body straight
 * away with Unit.
 */
package app.ui.selection;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

import kotlin.Unit;

public final class SourceCardResultEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State $result$delegate;
    public final kotlin.jvm.functions.Function1 $onResult;
    public final ChooseSourceCardViewModel $viewModel;

    public SourceCardResultEffect(State $result$delegate, kotlin.jvm.functions.Function1 onResult, ChooseSourceCardViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.$result$delegate = $result$delegate;
        this.$onResult = onResult;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result; invoke supplies Unit, so the body proceeds.
        kotlin.ResultKt.throwOnFailure(result);
        SourceCardResponseDomainModel value = (SourceCardResponseDomainModel) this.$result$delegate.getValue();
        if (value != null) {
            // onResult runs before the clear is posted. postValue hands the null to the main
            // thread later, so the LiveData may still hold the model right after this line.
            this.$onResult.invoke(value);
            // Consume the result so it is delivered only once.
            this.$viewModel.getResultLiveData().postValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SourceCardResultEffect(this.$result$delegate, this.$onResult, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object Effect, Object continuation) {
        // A new instance is created for each invoke, so the captured state, callback and view
        // model are reused while the continuation is fresh.
        return ((SourceCardResultEffect) create((kotlinx.coroutines.CoroutineScope) Effect, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
