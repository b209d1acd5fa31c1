/*
 * One-shot suspend block that checks the paged list's refresh state and turns it into view model
 * updates. It acts only while the view model's errorState is non-null. An Error refresh posts a
 * failure response with the error's message and then dismisses the error. A NotLoading refresh
 * with no items posts the empty-list response and dismisses the error. A NotLoading refresh with
 * items sets isLoading to true. Inside that check the filter model is always republished
 * afterwards, with its loading flag showing whether refresh is still loading.
 */
package satchel.filter;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import app.satchel.filter.SatchelFilterUiModel;

import kotlin.coroutines.Continuation;

import loan.event.Response2;

import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reacts to the refresh state of the paged list: reports errors or an empty list,
 * marks loaded data and mirrors the loading flag into the filter model.
 */
public final class PagingLoadStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SatchelFilterSharedViewModel viewModel;

    public final LazyPagingItems items;

    public PagingLoadStateEffect(SatchelFilterSharedViewModel viewModel,
                                 LazyPagingItems items,
                                 Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PagingLoadStateEffect(this.viewModel, this.items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance is built for the given completion and run at once; invoke always
        // returns Unit.
        PagingLoadStateEffect effect = (PagingLoadStateEffect) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any paging state is read.
        kotlin.ResultKt.throwOnFailure(result);
        SatchelFilterSharedViewModel model = this.viewModel;
        // getClass serves as a null check: a null view model throws NullPointerException before
        // any state is read.
        model.getClass();
        // When errorState is null, nothing runs, including the loading-flag update at the end.
        if (model.errorState.getValue() != null) {
            LazyPagingItems pagingItems = this.items;
            CombinedLoadStates loadState = pagingItems.getLoadState();
            // Refresh is one of Loading, Error or NotLoading, so at most one of these three flags
            // is true.
            boolean loading = loadState.getRefresh() instanceof LoadState.Loading;
            boolean failed = loadState.getRefresh() instanceof LoadState.Error;
            boolean notLoading = loadState.getRefresh() instanceof LoadState.NotLoading;
            if (failed) {
                // Each step falls back to null, so a missing error or message yields a null
                // message; an error whose message is "timeout" posts "timeout".
                LoadState refresh = loadState.getRefresh();
                LoadState.Error errorState;
                if (refresh instanceof LoadState.Error) {
                    errorState = (LoadState.Error) refresh;
                } else {
                    errorState = null;
                }

                Throwable error;
                if (errorState != null) {
                    error = errorState.getError();
                } else {
                    error = null;
                }

                String message;
                if (error != null) {
                    message = error.getMessage();
                } else {
                    message = null;
                }

                // A copy of localOperationFailState carrying the message is posted before the
                // error is dismissed.
                model.postResponse(Response2.copy(model.localOperationFailState, message, null, 6));
                model.dismissError();
            } else if (notLoading && pagingItems.getItemCount() == 0) {
                model.postResponse(model.emptyListState);
                model.dismissError();
            } else if (notLoading && pagingItems.getItemCount() > 0) {
                // Only this branch touches isLoading, and it leaves it set to true.
                model.isLoading.setValue(Boolean.TRUE);
            }

            // The current filter is read after any response is posted, and only the loading
            // argument changes. A Loading refresh stores true, while an Error or NotLoading
            // refresh stores false.
            SatchelFilterUiModel currentFilter = model.filterModelState.getValue();
            model.updateFilterModel(
                    currentFilter.copy(
                            currentFilter.getSelectedDeposit(), currentFilter.getSelectedRequestType(), currentFilter.getSelectedRequestStatus(), currentFilter.getSelectedStartDate(), currentFilter.getSelectedEndDate(), currentFilter.getSelectedTab(), loading, currentFilter.getReferenceNumber()));
        }

        return Unit.INSTANCE;
    }
}
