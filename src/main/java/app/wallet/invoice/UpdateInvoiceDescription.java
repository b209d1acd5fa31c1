/*
 * Suspend lambda that writes two strings into the request of a WalletInvoiceInquiryViewModel's
 * view state and then publishes the state. description goes into the request's endHour field and
 * code into endMinute. When the state has no request, neither string is written, but the copied
 * state is still set. invoke makes a fresh instance on the given continuation and runs it once
 * with Unit.
 */
package app.wallet.invoice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.composables2.BaseViewModel2;
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity;
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateInvoiceDescription extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WalletInvoiceInquiryViewModel viewModel;
    public final String description;
    public final String code;

    public UpdateInvoiceDescription(
            WalletInvoiceInquiryViewModel viewModel,
            String description,
            String code,
            Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.description = description;
        this.code = code;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateInvoiceDescription(viewModel, description, code, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Casting obj to CoroutineScope throws for any other type; the body never reads the scope.
        return ((UpdateInvoiceDescription) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseViewModel2 baseViewModel2 = viewModel;
        // The copy is taken before mutating so the state object passed to setViewState is a new
        // instance, not the one observers already hold. Every copy argument is the state's own
        // current value.
        WalletInvoiceInquiryViewState current = (WalletInvoiceInquiryViewState) baseViewModel2.getViewStateOrDefault();
        WalletInvoiceInquiryViewState walletInvoiceInquiryCopy = current.copy(current.getWalletItem(), current.request, current.getFilterStates(), current.getCurrentFilterState(), current.getEndReach(), current.getError());
        WalletInvoiceRequestDomainEntity walletInvoiceRequestDomainEntity = walletInvoiceInquiryCopy.request;
        // Each write has its own null guard on the same request, so a null request skips both
        // writes and throws nothing.
        if (walletInvoiceRequestDomainEntity != null) {
            walletInvoiceRequestDomainEntity.endHour = description;
        }
        if (walletInvoiceRequestDomainEntity != null) {
            walletInvoiceRequestDomainEntity.endMinute = code;
        }
        // Runs whether or not the request was null, so the state is republished in both cases.
        baseViewModel2.setViewState(walletInvoiceInquiryCopy);
        return Unit.INSTANCE;
    }

}
