/*
 * Loads the education categories once at construction through GeneralUseCase and filters them
 * locally by name. A success reaching onViewStateChanged fills two flows: educationCategoriesState
 * holds the full list and filteredCategoriesState holds the list shown. onSearchTextChanged
 * rebuilds the shown list from the full one without a new request. uiState pairs the view state
 * with eventFlow and hands both to LoadStateMapper.
 */
package mobile.banking.presentation.common.category.education

import app.presentation.statemapping.LoadStateMapper
import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.items.NationalityState as CategoryState
import app.items.ItemListSuccess
import app.core.model.LoadingState
import educationevent.FetchEducationCategoriesEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import app.general.GeneralUseCase
import app.composables2.BaseViewModel2

class FetchEducationCategoryViewModel(
    application: Application,
    val categoryRepository: GeneralUseCase,
) : BaseViewModel2<CategoryState>(application) {

    init {
        fetchEducationCategories()
    }

    val educationCategoriesState =
        MutableStateFlow(SnapshotStateList<GeneralCategoryItemResponseDomainEntity>())
    val filteredCategoriesState =
        MutableStateFlow(SnapshotStateList<GeneralCategoryItemResponseDomainEntity>())
    val filteredCategoriesView = filteredCategoriesState

    val searchTextState = MutableStateFlow(TextFieldValue())
    val searchTextView = searchTextState.asStateFlow()

    override fun onViewStateChanged(data: CategoryState) {
        setViewState(data)
        when (data) {
            is ItemListSuccess -> {
                val list = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>().apply {
                    addAll(data.itemList.orEmpty() as List<GeneralCategoryItemResponseDomainEntity>)
                }
                // Both flows receive the same instance, so the shown list is the full list until a
                // search replaces it; a null item list gives an empty one.
                educationCategoriesState.value = list
                filteredCategoriesState.value = list
            }

            else -> {}
        }
    }

    val uiState = combine(viewStateFlow, eventFlow) { _, isLoading -> LoadStateMapper.education(this, isLoading) }
        .onCompletion { }

    override fun createInitialState(): CategoryState {
        return LoadingState
    }

    fun onSearchTextChanged(searchText: TextFieldValue) {
        searchTextState.value = searchText
        val inputText = searchText.text
        val oldList = educationCategoriesState.value
        // Blank input, including input of only spaces, restores the whole list.
        val newList = if (inputText.isBlank()) {
            oldList
        } else {
            // The match ignores case and may fall anywhere in the name, so "eng" keeps
            // "Engineering"; categories with a null name are dropped.
            oldList.filter {
                (it.name?.contains(
                    inputText, ignoreCase = true
                ) == true)
            }
        }
        // A new list is always built here, so the shown list stops sharing the full list's
        // instance after any search.
        filteredCategoriesState.value =
            SnapshotStateList<GeneralCategoryItemResponseDomainEntity>().apply {
                addAll(newList)
            }
    }

    fun fetchEducationCategories() {
        // getEducationCategories runs inside the flow builder, so the request is made only when
        // the flow is collected.
        val flowCase = flow { emit(categoryRepository.getEducationCategories()) }
        handleStateEvent(FetchEducationCategoriesEvent, flowCase)
    }
}
