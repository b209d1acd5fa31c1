package app.cardtransfer.inquiry;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;


/**
 * Derives the inquiry flag from the view model and hands the write to SetInquiryFlagStateJob on
 * the view model's scope, so this job itself never touches the view state.
 */
public final class LoadInquiryStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardTransferInquiryViewModel viewModel;

    public final Boolean forceInquiry;

    public LoadInquiryStateJob(CardTransferInquiryViewModel cardTransferInquiryViewModel, Boolean forceInquiry, Continuation completion) {
        super(2, completion);
        this.viewModel = cardTransferInquiryViewModel;
        this.forceInquiry = forceInquiry;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadInquiryStateJob(this.viewModel, this.forceInquiry, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadInquiryStateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwIfFailure(result);
        CardTransferInquiryViewModel cardTransferInquiryViewModel = this.viewModel;
        // The flag is true when no source number is set for the screen, or when the caller asks
        // for an inquiry. A null forceInquiry does not throw here because equals is called on
        // Boolean.TRUE's side; a null forceInquiry counts as no request for an inquiry.
        boolean inquiryFlag = cardTransferInquiryViewModel.screenSourceNumber == null || Boolean.TRUE.equals(this.forceInquiry);
        BuildersKt.launch(ViewModelKt.getViewModelScope(cardTransferInquiryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetInquiryFlagStateJob(cardTransferInquiryViewModel, inquiryFlag, null));
        return Unit.INSTANCE;
    }
}
