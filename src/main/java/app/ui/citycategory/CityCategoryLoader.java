/*
 * Coroutine body that asks a FetchCityCategoryViewModel to fetch the cities of a selected category
 * item. create rebuilds it with the same view model and item for a new continuation, and invoke
 * creates and runs it immediately. invokeSuspend never suspends: it builds the state event, hands
 * it to dispatch together with an action bound to the view model's repository, and returns Unit.
 */
package app.ui.citycategory;

import kotlin.coroutines.Continuation;

import app.city.state.FetchCitiesStateEvent;
import app.city.state.FetchCitiesSuspendAction;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import conversion.AlertCacheStore;

import mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity;

import kotlinx.coroutines.CoroutineScope;

import flow.ActionWrapper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CityCategoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FetchCityCategoryViewModel viewModel;
    public final GeneralCategoryItemResponseDomainEntity selectedItem;

    public CityCategoryLoader(
            FetchCityCategoryViewModel viewModel,
            GeneralCategoryItemResponseDomainEntity selectedItem,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new CityCategoryLoader(viewModel, selectedItem, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CityCategoryLoader) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        FetchCityCategoryViewModel vm = viewModel;
        // Null check on the view model; a null one throws before anything is dispatched.
        vm.getClass();
        // A null item is not an error: the body returns Unit without dispatching.
        if (selectedItem != null) {
            GeneralCategoryItemResponseDomainEntity domainEntity = selectedItem;
            FetchCitiesStateEvent stateEvent = new FetchCitiesStateEvent(domainEntity);
            AlertCacheStore repo = vm.categoryRepository;
            repo.getClass();
            // The action loads the cities of this event through the repository.
            FetchCitiesSuspendAction action = new FetchCitiesSuspendAction(repo, stateEvent);
            // The same event object is given both to dispatch and to the action, so both refer to
            // one request.
            vm.dispatch(stateEvent, new ActionWrapper(action));
        }
        return Unit.INSTANCE;
    }
}
