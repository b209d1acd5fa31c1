/*
 * Loads the hamyari deposit list when the view model is created and exposes it in two ways: as a
 * content state derived from the view state in pager, and as a snapshot list in deposits. The use
 * case's flow goes to handleStateEvent tagged with FetchStateEvent. Each resulting state reaches
 * onViewStateChanged, which stores it and, on success, replaces the deposit list. The view state
 * starts as the loading event.
 */
package mobile.banking.presentation.loan.ui.hamyarideposit

import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.composables2.BaseViewModel2
import app.deposit.event.DepositStateEvent
import app.deposit.event.FetchStateEvent
import app.deposit.event.Success as ItemListSuccess
import app.deposit.event.DepositStateEvent.Loading as ReportCallback
import loan.model.HamyariDepositItemResponseDomainEntity
import hamyari.FetchHamyariDepositsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import app.callbacks2.BaseCashingDetailsFragment
import app.ui.components.ContentState

class FetchHamyariDepositsViewModel(
    application: Application,
    private val useCase: FetchHamyariDepositsUseCase,
) : BaseViewModel2<DepositStateEvent>(application) {

    // The fetch is started before the deposit holders below are created
    init {
        fetchDeposits()
    }

    private val mutableDeposits: MutableStateFlow<SnapshotStateList<HamyariDepositItemResponseDomainEntity>> =
        MutableStateFlow(SnapshotStateList())
    val deposits: StateFlow<SnapshotStateList<HamyariDepositItemResponseDomainEntity>> = mutableDeposits

    /**
     * The sheet's content state (HamyariDepositsBottomSheet reads it as ContentState): each view state
     * is mapped by BaseCashingDetailsFragment kind 10, the hamyari deposit body (Empty, Error, Loading,
     * Success); the deposits themselves are read from [deposits].
     */
    val pager = combine(viewStateFlow) { it.first() }
        .transform<DepositStateEvent?, Any?> { BaseCashingDetailsFragment(10, this@FetchHamyariDepositsViewModel)(this, it) }
        .map { it as ContentState }
        .onCompletion { }

    override fun createInitialState() = ReportCallback

    override fun onViewStateChanged(state: DepositStateEvent) {
        // The view state is set for every event, before the success case copies the items.
        setViewState(state)
        when (state) {
            is ItemListSuccess -> {
                val items = state.itemList.orEmpty()
                // A new list replaces the flow's value on each success, so earlier items are
                // dropped, not merged. A null item list yields an empty one.
                mutableDeposits.value = SnapshotStateList<HamyariDepositItemResponseDomainEntity>().apply { addAll(items) }
            }

            else -> {}
        }
    }

    /**
     * Can be called again to reload. Each call hands a new use-case flow to the base view model.
     */
    fun fetchDeposits() {
        handleStateEvent(FetchStateEvent, useCase())
    }
}
