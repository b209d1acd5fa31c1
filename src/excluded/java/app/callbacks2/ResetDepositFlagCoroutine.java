/*
 * Coroutine body, launched by LoadDepositCoroutine, that writes Boolean.FALSE into the depositFlag
 * of one ManageEvdeViaDepositViewModel through its l method. create copies the held view model
 * into a new instance, invoke builds one and runs it straight away, and the body returns Unit
 * without suspending.
 */
package app.callbacks2;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import t8.b2_2;

public final class ResetDepositFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManageEvdeViaDepositViewModel viewModel;

    public ResetDepositFlagCoroutine(ManageEvdeViaDepositViewModel manageEvdeViaDepositViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = manageEvdeViaDepositViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetDepositFlagCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetDepositFlagCoroutine resetDepositFlagCoroutine = (ResetDepositFlagCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resetDepositFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; invoke passes Unit, which goes through.
        kotlin.ResultKt.throwOnFailure(result);
        b2_2 flagState = viewModel.depositFlag;
        Boolean bool = Boolean.FALSE;
        // Throws NullPointerException here, before l is reached, if depositFlag is null.
        flagState.getClass();
        flagState.l(null, bool);
        return Unit.INSTANCE;
    }
}
