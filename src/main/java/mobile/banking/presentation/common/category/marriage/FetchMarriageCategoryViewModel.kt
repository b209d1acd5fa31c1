/*
 * Backs a marriage-category list with no search. loadCategories passes
 * FetchMarriageCategoryStateEvent and getMarriageCategory() to handleStateEvent.
 * onViewStateChanged stores each state and, on ItemListSuccess, replaces items, which visibleItems
 * exposes as a StateFlow.
 */
package mobile.banking.presentation.common.category.marriage

import app.presentation.statemapping.LoadStateMapper
import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.composables2.BaseViewModel2
import app.items.NationalityState as AbstractDepositHandler
import app.items.ItemListSuccess
import app.core.model.LoadingState
import app.items.GeneralRepositoryHolder
import app.items.getMarriageCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import loan.event.ViewState
import marriagecategory.FetchMarriageCategoryStateEvent
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import kotlinx.coroutines.flow.combine as BaseListActivity

class FetchMarriageCategoryViewModel(
    application: Application,
    private val repository: GeneralRepositoryHolder,
) : BaseViewModel2<AbstractDepositHandler>(application) {

    init {
        loadCategories()
    }

    val items = MutableStateFlow(SnapshotStateList<GeneralCategoryItemResponseDomainEntity>())

    val visibleItems: StateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>> = items

    fun loadCategories() {
        handleStateEvent(FetchMarriageCategoryStateEvent, repository.getMarriageCategory())
    }

    override fun createInitialState(): AbstractDepositHandler = LoadingState

    override fun onViewStateChanged(data: AbstractDepositHandler) {
        setViewState(data)
        if (data is ItemListSuccess) {
            // This cast checks only the list, not its elements. A null itemList becomes an empty
            // list, so items is cleared rather than left as before.
            val source = data.itemList as List<GeneralCategoryItemResponseDomainEntity>?
            val newList = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
            newList.addAll(source ?: emptyList())
            items.value = newList
        }
    }

    /**
     * combine waits for both flows to emit, then maps eventFlow's latest value through
     * LoadStateMapper.marriage. The view state value is ignored.
     */
    val pager = BaseListActivity(
        getViewStateFlow(),
        eventFlow
    ) { _, isLoading -> LoadStateMapper.marriage(this, isLoading) }.onCompletion { }
}
