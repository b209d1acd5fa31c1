/*
 * Turns each picker screen's view-model state into the shared ContentState that the UI components
 * render. Every mapper takes an isLoading flag that overrides the view model and forces Loading.
 * Otherwise it reads getViewStateOrDefault() once and maps the success, error, loading and empty
 * states onto the four ContentState values. The branch mapper has no fallback arm, while the
 * category and nationality mappers treat any unlisted state as Success. A separate helper combines
 * a VisibilityState with the same loading flag.
 */
package app.presentation.statemapping

import app.ui.components.ContentState
import app.items.NationalityEmptyState
import app.items.NationalityErrorState
import app.items.NationalityLoadingState
import app.items.ItemListSuccess as NationalitySuccess
import app.core.model.EmptyState
import app.core.model.ErrorState
import app.items.ItemListSuccess
import app.core.model.LoadingState
import app.result.BranchEmptyState
import app.result.BranchErrorState
import app.result.BranchLoadingState
import app.result.Success
import app.deposit.transfer3.VisibilityState
import mobile.banking.presentation.common.branches.FetchBranchesViewModel
import mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel
import mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel
import mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel
import mobile.banking.presentation.common.category.marriage.FetchMarriageCategoryViewModel
import mobile.banking.presentation.common.category.religion.FetchReligionCategoryViewModel
import mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel
import mobile.banking.presentation.common.nationality.NationalityTypeViewModel

/**
 * Holds no state, so callers can use these functions directly without keeping an instance.
 */
object LoadStateMapper {
    fun branches(viewModel: FetchBranchesViewModel, isLoading: Boolean): ContentState {
        // The flag wins even over a finished result: with isLoading true and BranchErrorState in
        // the view model, the result is still Loading.
        if (isLoading) return ContentState.Loading
        // This when expression has no else arm, so it only compiles while these four arms cover
        // every branch state; a new kind of branch state needs its own arm here.
        return when (viewModel.getViewStateOrDefault()) {
            is Success      -> ContentState.Success
            // Error, loading and empty are matched with equals rather than a type check, so the
            // view model must emit values equal to these.
            BranchErrorState   -> ContentState.Error
            BranchLoadingState -> ContentState.Loading
            BranchEmptyState   -> ContentState.Empty
        }
    }


    /**
     * Uses the shared core ErrorState, LoadingState and EmptyState values, which the education,
     * job, marriage, religion and state mappers also use.
     */
    fun city(viewModel: FetchCityCategoryViewModel, isLoading: Boolean): ContentState {
        if (isLoading) return ContentState.Loading
        return when (viewModel.getViewStateOrDefault()) {
            is ItemListSuccess      -> ContentState.Success
            ErrorState   -> ContentState.Error
            LoadingState -> ContentState.Loading
            EmptyState   -> ContentState.Empty
            // NationalityState is an open (Java) base, so other states fall here: any state other
            // than loading, error and empty counts as Success, as the tree's other state mappers do.
            else -> ContentState.Success
        }
    }

    /**
     * Follows the same rules as city: with isLoading false, EmptyState gives Empty and an unlisted
     * state gives Success.
     */
    fun education(viewModel: FetchEducationCategoryViewModel, isLoading: Boolean): ContentState {
        if (isLoading) return ContentState.Loading
        return when (viewModel.getViewStateOrDefault()) {
            is ItemListSuccess   -> ContentState.Success
            ErrorState   -> ContentState.Error
            LoadingState -> ContentState.Loading
            EmptyState   -> ContentState.Empty
            else -> ContentState.Success
        }
    }


    fun job(viewModel: FetchJobCategoryViewModel, isLoading: Boolean): ContentState {
        if (isLoading) return ContentState.Loading
        return when (viewModel.getViewStateOrDefault()) {
            is ItemListSuccess   -> ContentState.Success
            ErrorState   -> ContentState.Error
            LoadingState -> ContentState.Loading
            EmptyState   -> ContentState.Empty
            else -> ContentState.Success
        }
    }


    fun marriage(viewModel: FetchMarriageCategoryViewModel, isLoading: Boolean): ContentState {
        if (isLoading) return ContentState.Loading
        return when (viewModel.getViewStateOrDefault()) {
            is ItemListSuccess   -> ContentState.Success
            ErrorState   -> ContentState.Error
            LoadingState -> ContentState.Loading
            EmptyState   -> ContentState.Empty
            else -> ContentState.Success
        }
    }

    /**
     * The result depends only on the state value and the flag, so repeated calls with unchanged
     * inputs give the same ContentState.
     */
    fun religion(viewModel: FetchReligionCategoryViewModel, isLoading: Boolean): ContentState {
        if (isLoading) return ContentState.Loading
        return when (viewModel.getViewStateOrDefault()) {
            is ItemListSuccess      -> ContentState.Success
            ErrorState   -> ContentState.Error
            LoadingState -> ContentState.Loading
            EmptyState   -> ContentState.Empty
            else -> ContentState.Success
        }
    }


    fun state(viewModel: FetchStateCategoryViewModel, isLoading: Boolean): ContentState {
        if (isLoading) return ContentState.Loading
        return when (viewModel.getViewStateOrDefault()) {
            is ItemListSuccess      -> ContentState.Success
            ErrorState   -> ContentState.Error
            LoadingState -> ContentState.Loading
            EmptyState   -> ContentState.Empty
            else -> ContentState.Success
        }
    }

    /**
     * Nationality has its own error, loading and empty values, but NationalitySuccess is an import
     * alias for ItemListSuccess, so the success check tests the same type as the category mappers.
     */
    fun nationality(viewModel: NationalityTypeViewModel, isLoading: Boolean): ContentState {
        if (isLoading) return ContentState.Loading
        return when (viewModel.getViewStateOrDefault()) {
            is NationalitySuccess      -> ContentState.Success
            NationalityErrorState   -> ContentState.Error
            NationalityLoadingState -> ContentState.Loading
            NationalityEmptyState   -> ContentState.Empty
            else -> ContentState.Success
        }
    }
    /**
     * True only when both inputs agree: CheckedState with isLoading true gives true, while
     * CheckedState with isLoading false, or any other state, gives false.
     */
    fun visibilityChecked(state: VisibilityState, isLoading: Boolean): Boolean =
        isLoading && state == VisibilityState.CheckedState
}
