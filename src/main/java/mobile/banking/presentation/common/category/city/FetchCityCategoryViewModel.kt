/*
 * Loads the cities for a chosen parent item and filters them locally by name. setSelectedCityData
 * stores the selection and then fires a load. fireStateEvent and dispatch each pair a
 * FetchCitiesStateEvent with a suspend action turned into a flow, and pass both to
 * handleStateEvent. When a success arrives, onViewStateChanged puts its items into both cities,
 * the full list, and filteredCitiesState, the list shown. onSearchTextChanged then narrows the
 * shown list from the full one.
 */
package mobile.banking.presentation.common.category.city

import app.presentation.statemapping.LoadStateMapper
import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import conversion.AlertCacheStore
import app.items.NationalityState as CategoryState
import app.items.ItemListSuccess
import app.core.model.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import app.composables2.BaseViewModel2
import app.city.state.FetchCitiesStateEvent
import app.city.state.FetchCitiesSuspendAction
import kotlinx.coroutines.flow.flow
import loan.event.DataState

class FetchCityCategoryViewModel(
    application: Application,
    @JvmField
    val categoryRepository: AlertCacheStore
) : BaseViewModel2<CategoryState>(application) {
    // Currently selected city
    private val selectedCity = MutableStateFlow(GeneralCategoryItemResponseDomainEntity(null, null))
    /**
     * Full list from the last successful load; searches always filter from this list and never
     * replace it.
     */
    val cities = MutableStateFlow(SnapshotStateList<GeneralCategoryItemResponseDomainEntity>())
    val searchTextState = MutableStateFlow(TextFieldValue())
    val searchTextView = searchTextState.asStateFlow()
    val filteredCitiesState = MutableStateFlow(SnapshotStateList<GeneralCategoryItemResponseDomainEntity>())
    val filteredCitiesView = filteredCitiesState

    override fun onViewStateChanged(data: CategoryState) {
        setViewState(data)
        when (data) {
            is ItemListSuccess -> {
                val list = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>().apply {
                    addAll(data.itemList.orEmpty() as List<GeneralCategoryItemResponseDomainEntity>)
                }
                // Both flows receive the same instance, so the shown list equals the full list
                // until a search builds a new one.
                cities.value = list
                filteredCitiesState.value = list
            }
            else -> {}
        }
    }

    /**
     * Pairs the latest view state with eventFlow's loading value and lets LoadStateMapper turn
     * them into the city screen's state.
     */
    val uiState = combine(viewStateFlow, eventFlow) { _, isLoading -> LoadStateMapper.city(this, isLoading) }
        .onCompletion { }

    override fun createInitialState(): CategoryState {
        return LoadingState
    }

    /** Loads the cities of the given state (CityCategoryLoader's job); a null state loads nothing. */
    fun fireStateEvent(state: GeneralCategoryItemResponseDomainEntity?) {
        state ?: return
        val stateEvent = FetchCitiesStateEvent(state)
        // FetchCitiesSuspendAction becomes the flow builder's body, so it runs against
        // categoryRepository only when the flow is collected.
        handleStateEvent(stateEvent, flow<DataState?>(FetchCitiesSuspendAction(categoryRepository, stateEvent)))
    }

    /** The selection the copy sheet (app.ui.citycategory.JCSelectCityBottomSheet) keys its list on. */
    val selectedCityData: GeneralCategoryItemResponseDomainEntity
        get() = selectedCity.value

    /** CityCategoryLoader's form of [fireStateEvent]: the event and its wrapped load action, handled alike. */
    fun dispatch(stateEvent: FetchCitiesStateEvent, action: flow.ActionWrapper) {
        // action.action is used as the flow body in the same way; nothing here checks that the
        // action belongs to stateEvent.
        handleStateEvent(stateEvent, flow<DataState?>(action.action))
    }

    /** Keeps [item] as the selection and loads the cities for it (the copy sheet's first load and retry). */
    fun setSelectedCityData(item: GeneralCategoryItemResponseDomainEntity) {
        // The selection is stored before loading, so selectedCityData already reports the new item
        // while its cities are still loading.
        selectedCity.value = item
        fireStateEvent(item)
    }

    fun onSearchTextChanged(searchText: TextFieldValue) {
        searchTextState.value = searchText
        val inputText = searchText.text
        val oldList = cities.value
        // Matching is on name only and ignores case, so "sh" keeps both "Shiraz" and "Mashhad",
        // while an item with a null name never matches; blank input keeps everything.
        val newList = if (inputText.isBlank()) {
            oldList
        } else {
            oldList.filter {
                (it.name?.contains(
                    inputText, ignoreCase = true
                ) == true)
            }
        }
        // A fresh list is built even for blank input, so after any search the shown list is a
        // separate instance from cities.
        filteredCitiesState.value = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>().apply {
            addAll(newList)
        }
    }
}
