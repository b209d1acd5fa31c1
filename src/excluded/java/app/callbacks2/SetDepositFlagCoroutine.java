/*
 * Coroutine body that writes Boolean.TRUE into the depositFlag of one
 * ManageEvdeViaDepositViewModel through its l method, mirroring ResetDepositFlagCoroutine except
 * for the value. create copies the held view model into a new instance, invoke builds one and runs
 * it at once, and the body returns Unit without suspending.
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

public final class SetDepositFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManageEvdeViaDepositViewModel viewModel;

    public SetDepositFlagCoroutine(ManageEvdeViaDepositViewModel manageEvdeViaDepositViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = manageEvdeViaDepositViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetDepositFlagCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetDepositFlagCoroutine setDepositFlagCoroutine = (SetDepositFlagCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setDepositFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        b2_2 flagState = viewModel.depositFlag;
        Boolean bool = Boolean.TRUE;
        // A null depositFlag throws NullPointerException here, so l is never called with a missing
        // target.
        flagState.getClass();
        flagState.l(null, bool);
        return Unit.INSTANCE;
    }
}
