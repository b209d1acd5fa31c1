/*
 * Coroutine body that loads the deposits of one AccountPermission type from a given list into a
 * DepositSelectViewModel and reports the outcome through the view model's loading state flow.
 * create rebuilds the lambda with the same view model, type and list for a new continuation, and
 * invoke runs it at once; the body never suspends. The loading flow ends as Empty, Success or
 * Error. On success it is set last, so it changes only after the new deposit list is stored and
 * filtered with the current search text.
 */
package app.data.loaders;


import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import app.ui.components.ContentState;

import kotlin.jvm.functions.Function2;

import mobile.banking.enums.AccountPermission;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DataLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DepositSelectViewModel owner;
    public final AccountPermission filterType;
    public final List items;

    public DataLoadCoroutine(
            DepositSelectViewModel owner,
            AccountPermission depositType,
            List items,
            Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.filterType = depositType;
        this.items = items;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        AccountPermission p1 = filterType;
        List items = this.items;
        return new DataLoadCoroutine(owner, p1, items, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DataLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DepositSelectViewModel vm = owner;
        MutableStateFlow loading = (MutableStateFlow) vm.getLoadingStateFlow();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // Any exception from loading, storing or filtering is caught below and becomes the
            // Error state; its message is read but discarded.
            ArrayList deposits = DepositSelectViewModel.loadDepositsByType(filterType, items);
            MutableStateFlow all = (MutableStateFlow) vm.getDepositsFlow();
            all.getClass();
            all.setValue(deposits);
            vm.filterDeposits(vm.getSearchQueryFlow().getValue().getText());
            // An empty list maps to Empty rather than Success.
            if (deposits.isEmpty()) {
                loading.setValue(ContentState.Empty);
            } else {
                loading.setValue(ContentState.Success);
            }
        } catch (Exception e) {
            e.getMessage();
            loading.setValue(ContentState.Error);
        }
        return Unit.INSTANCE;
    }
}
