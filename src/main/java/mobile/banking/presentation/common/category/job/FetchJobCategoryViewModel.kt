/*
 * Backs a job-category picker with name search. loadCategories passes FetchJobCategoryStateEvent
 * and getJobCategory() to handleStateEvent. onViewStateChanged stores each state and, on
 * ItemListSuccess, puts the list into allItems and filteredItems. onSearchTextChanged filters
 * allItems into a fresh filteredItems, which visibleItems exposes.
 */
package mobile.banking.presentation.common.category.job

import app.presentation.statemapping.LoadStateMapper
import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.composables2.BaseViewModel2
import app.items.NationalityState as AbstractDepositHandler
import app.items.ItemListSuccess
import app.core.model.LoadingState
import common.dispatch.GenericHandler
import app.general.repository.getJobCategory
import jobcategory.FetchJobCategoryStateEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import loan.event.ViewState
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import kotlinx.coroutines.flow.combine as BaseListActivity

class FetchJobCategoryViewModel(
    application: Application,
    private val repository: GenericHandler,
) : BaseViewModel2<AbstractDepositHandler>(application) {

    /**
     * Kotlin runs init blocks and property initializers in source order, so this call runs before
     * searchText, allItems and filteredItems below are set.
     */
    init {
        loadCategories()
    }

    private val searchText = MutableStateFlow(TextFieldValue())
    val searchTextField: StateFlow<TextFieldValue> = searchText.asStateFlow()
    private val allItems = MutableStateFlow(SnapshotStateList<GeneralCategoryItemResponseDomainEntity>())
    val filteredItems = MutableStateFlow(SnapshotStateList<GeneralCategoryItemResponseDomainEntity>())

    val visibleItems: StateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>> = filteredItems

    fun onSearchTextChanged(searchText: TextFieldValue) {
        this.searchText.value = searchText

        val query = searchText.text
        val source = allItems.value

        // A query of only spaces counts as blank and keeps every item. Otherwise the match is a
        // case-insensitive substring of name, so "eng" keeps "Engineer". Items with a null name
        // are dropped.
        val result = if (query.isBlank()) {
            source
        } else {
            source.filter { item ->
                item.name?.let { name ->
                    name.contains(query, ignoreCase = true)
                } ?: false
            }
        }

        val newList = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
        newList.addAll(result)
        filteredItems.value = newList
    }

    fun loadCategories() {
        handleStateEvent(FetchJobCategoryStateEvent, repository.getJobCategory())
    }

    override fun createInitialState(): AbstractDepositHandler = LoadingState

    override fun onViewStateChanged(data: AbstractDepositHandler) {
        setViewState(data)
        if (data is ItemListSuccess) {
            val source = data.itemList as List<GeneralCategoryItemResponseDomainEntity>?
            val newList = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
            newList.addAll(source ?: emptyList())
            // After a load both flows hold the same list, and the current search text is not
            // reapplied, so the full list shows until the text changes again.
            allItems.value = newList
            filteredItems.value = newList
        }
    }

    /**
     * combine emits once both getViewStateFlow and eventFlow have emitted, then on each later
     * emission of either. eventFlow's value goes to LoadStateMapper.job as isLoading.
     */
    val pager = BaseListActivity(
        getViewStateFlow(),
        eventFlow
    ) { _, isLoading -> LoadStateMapper.job(this, isLoading) }.onCompletion { }
}
