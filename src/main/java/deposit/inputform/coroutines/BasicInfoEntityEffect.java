/*
 * Coroutine body that publishes the list response held in a view state to the static
 * DepositInvoiceListHolder.invoiceEntity field. invoke turns a scope and continuation into a fresh
 * instance through create and runs invokeSuspend, which returns Unit without suspending. The
 * holder is shared static state, so the last run with a non-null response wins.
 */
package deposit.inputform.coroutines;

import inquiry.DepositInvoiceListHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity;

/**
 * Copies the invoice entity from the view state into DepositInvoiceListHolder so the inquiry
 * dialog can read it.
 */
public final class BasicInfoEntityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public BasicInfoEntityEffect(DepositInvoiceBasicInformationViewState bas, Continuation continuation) {
        super(2, continuation);
        this.basicInformationState = bas;
    }

    public final DepositInvoiceBasicInformationViewState basicInformationState;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TelreVanListResponseDomainEntity telreVanListResponseDomainEntity = basicInformationState.getListResponse();
        // A null response leaves in the holder whatever entity an earlier run stored there, rather
        // than clearing it.
        if (telreVanListResponseDomainEntity != null) {
            DepositInvoiceListHolder.invoiceEntity = telreVanListResponseDomainEntity;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the captured view state into the new instance, so each launch reads the
        // state given when this effect was built, not a newer one.
        return new BasicInfoEntityEffect(basicInformationState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BasicInfoEntityEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
