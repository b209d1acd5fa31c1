/*
 * Pages cheque reminders for a filter kept in SavedStateHandle, and lays local changes over the
 * loaded pages. init first works out a default date range running from three months back up to
 * today. The filter flow starts from the route's filter or, failing that, this default. Items
 * updated or added elsewhere arrive through two saved-state keys and are passed to
 * CacheReminderItem and ToggleReminderSelection. Each filter change restarts paging, and the
 * cached pages are combined with the three local flows by TransformReminderPages. A delete success
 * first updates those local flows and then becomes the view state.
 */
package mobile.banking.presentation.cheque.reminder.list

import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.PagingData
import androidx.paging.cachedIn
import pelmelia.DeleteSuccess as PelmeLiaDeleteSuccess
import chequelist.PelmeLiaListState
import chequelist.InitialListState
import app.stream.PelmeLiaRepositoryHolder as PelmeLiaNavigator
import app.stream.PelmeLiaRepositoryHolder as PelmeLiaUseCase
import dateformat.formatDate
import app.picker.ui.PersianDatePicker
import app.vellato.FlowCaseAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import app.flow.loadPage
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens
import mobile.banking.util.AppUtils
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.module.compose.components.picker.date.PersianDateImpl as PersianCalendar
import dateformat.isLeapYear
import dateformat.year
import app.ui.screens.CacheReminderItem
import app.ui.screens.ToggleReminderSelection
import app.ui.screens.TransformReminderPages
import app.composables2.BaseViewModel2

class PelmeLiaListViewModel(
    val listUseCase: PelmeLiaUseCase,
    val listNavigator: PelmeLiaNavigator,
    application: Application,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel2<PelmeLiaListState>(application) {

    /**
     * Can hold several items with the same id; on delete, only the first of them is removed.
     */
    val items: MutableStateFlow<Set<PelmeLiaResponseDomainItem>>

    /**
     * Every deleted reminder's id is added here and never removed, so the set grows for as long as
     * the view model lives.
     */
    internal val selectedIds: MutableStateFlow<Set<Long>>
    /**
     * The keys are nullable Longs, so the non-null id of a delete can still be used to look up and
     * remove an entry.
     */
    val expandedItems: MutableStateFlow<Map<Long?, PelmeLiaResponseDomainItem>>
    val combinedState: Flow<PagingData<PelmeLiaResponseDomainItem>>
    /**
     * Backed by the "pelmeLiaFilterKey" entry, so writing that key replaces the filter and
     * restarts paging.
     */
    val filterStateFlow: StateFlow<PelmeLiaListRequestDomainEntity>
    init {
        val today = PersianDatePicker()
        val toDate = formatDate(today)
        val calendar = today.calendar as PersianCalendar
        val isLeapYear = calendar.isLeapYear(calendar.year)
        // Start of the default range: three months before today (yyyy/MM/dd).
        val fromDate = try {
            // A null toDate gives null parts, and the range then falls back to starting today.
            val parts = toDate?.split('/')
            val month = parts?.getOrNull(1)?.toIntOrNull()
            if (parts != null && month != null) {
                // For example, 1403/05/31 becomes 1403/02/31, because months 4 and above keep
                // their day unchanged.
                var newMonth = month - 3
                var year = parts[0].toInt()
                var day = parts[2].toInt()
                // True for months 1 and 2, which fall back to months 10 and 11 of the previous
                // year; those months have 30 days.
                if (newMonth < 0) {
                    // For example, 1403/02/31 becomes 1402/11/30, and 1403/01/15 becomes
                    // 1402/10/15.
                    newMonth = month + 9
                    year--
                    if (day > 30) day = 30
                } else if (newMonth == 0) {
                    year--
                    newMonth = 12
                    val dayOfMonth = parts.getOrNull(2)?.toIntOrNull()
                    // Month 12 has 29 days, or 30 in a leap year.
                    if (dayOfMonth != null && dayOfMonth > 29) {
                        // The leap check uses the year that was already decremented, which is the
                        // year of the month 12 being landed in. For example, 1403/03/31 becomes
                        // 1402/12/29, or 1402/12/30 if 1402 is a leap year.
                        day = if (calendar.isLeapYear(year)) 30 else 29
                    }
                }
                "$year/${AppUtils.padLeft(newMonth, 2)}/${AppUtils.padLeft(day, 2)}"
            } else {
                // When the month can't be parsed, the range starts and ends on the same day.
                toDate
            }
        } catch (e: Exception) {
            e.message
            // A non-numeric year or day, or a missing day part, throws here, and the range then
            // falls back to starting today.
            toDate
        }
        // Only the date range is set here, so every other field takes the constructor's default.
        val defaultFilterObject = PelmeLiaListRequestDomainEntity(
            fromCollectionDate = fromDate,
            toCollectionDate = toDate,
        )
        // getStateFlow returns the saved value if the key is already set, so a stored filter takes
        // precedence over both the route's filter and the default.
        filterStateFlow = savedStateHandle.getStateFlow(
            "pelmeLiaFilterKey",
            savedStateHandle.toRoute<PelmeLiaScreens.List>(PelmeLiaScreens.List.typeMap).pelmeLiaListRequestDomainEntity
                ?: defaultFilterObject
        )
        items = MutableStateFlow(emptySet())
        selectedIds = MutableStateFlow(emptySet())
        expandedItems = MutableStateFlow(emptyMap())
        val updatedKey = "pelmeLiaUpdatedKey"
        // Starts as null, and every later write to this key is handled by CacheReminderItem.
        val updatedKeyState = savedStateHandle.getStateFlow<PelmeLiaResponseDomainItem?>(updatedKey, null)
        FlowCaseAdapter(26, updatedKeyState, CacheReminderItem(this)::invoke).launchIn(viewModelScope)
        val addKey = "pelmeLiaAddKey"
        // Works like the updated key, except that each item written here goes to
        // ToggleReminderSelection.
        val addKeyState = savedStateHandle.getStateFlow<PelmeLiaResponseDomainItem?>(addKey, null)
        FlowCaseAdapter(26, addKeyState, ToggleReminderSelection(this)::invoke).launchIn(viewModelScope)
        // Each new filter replaces the running pager (loadPage clears the lists, then pages).
        @Suppress("UNCHECKED_CAST")
        val pagedFlow = filterStateFlow.flatMapLatest { request ->
            flow<Any?> { loadPage(this, this@PelmeLiaListViewModel, request) }
        } as Flow<PagingData<PelmeLiaResponseDomainItem>>
        // Applied before combine, so changes to the local flows re-run the transform on the pages
        // already loaded instead of loading them again.
        val dataFlow = pagedFlow.cachedIn(viewModelScope)
        // The pages and the three flows are passed in the order pages, selectedIds, expandedItems,
        // items, whatever the names of the lambda's parameters.
        combinedState = combine(dataFlow, selectedIds, expandedItems, items) { pages, ids, cached, selected ->
            TransformReminderPages()(pages, ids, cached, selected)
        }

    }

    override fun onViewStateChanged(data: PelmeLiaListState) {
        when (data){
            is PelmeLiaDeleteSuccess -> {
                // A deleted reminder's id joins the ids the pages leave out, and it is removed from
                // the updated and added items, so no stale entry stays visible; a null id changes nothing.
                data.id?.let { id ->
                    selectedIds.update { it + id }
                    if (expandedItems.value.containsKey(id)) {
                        expandedItems.update { currentMap -> currentMap - id }
                    }
                    // The any check guards first, which would throw if no item had that id.
                    if (items.value.any { it.id == id }) {
                        items.update { currentList ->
                            currentList - currentList.first { it.id == id }
                        }
                    }
                }
            }
        }
        // Any other state goes straight to the view state, and a delete reaches it only after the
        // local flows have changed.
        setViewState(data)
    }

    /** Drops the stored cheque reminder filter (ViewModelActionLambda case 8, the bound reference routes pass). */
    fun onDeleteFilter() {
        ViewModelActionLambda(0, this, PelmeLiaListViewModel::class.java, "onDeleteFilter", "onDeleteFilter()V", 0, 8).invoke()
    }

    /** The inquiry dialog was confirmed: its answer leaves the queue. */
    fun handleSuccessInquiryDialog() {
        removeFirstEvent()
    }

    /** The submit dialog was confirmed: its answer leaves the queue. */
    fun onSubmit() {
        removeFirstEvent()
    }

    /**
     * The list's state before any event has been handled.
     */
    override fun createInitialState(): PelmeLiaListState {
        return InitialListState
    }
}
