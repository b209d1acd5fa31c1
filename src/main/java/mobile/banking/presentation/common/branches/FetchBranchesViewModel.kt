/*
 * Loads the branch list once at construction and filters it locally by search text for a branch
 * picker. onViewStateChanged stores a success's items in two flows: branches holds the full list
 * and filteredBranchesState holds the list shown. onSearchTextChanged then rebuilds only the shown
 * list from the full one, with no new request. uiState combines the view state with eventFlow and
 * lets LoadStateMapper build the screen state.
 */
package mobile.banking.presentation.common.branches

import app.presentation.statemapping.LoadStateMapper
import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import branch.BranchRepository
import app.result.BranchLoadingState
import app.result.BranchState
import app.result.Success as BranchSuccess
import branchstate.FetchBranchesEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import mobile.banking.util.DialogUtil
import mobile.core.model.general.EsbBranchDomainEntity
import app.composables2.BaseViewModel2

class FetchBranchesViewModel(
    application: Application, val branchRepository: BranchRepository
) : BaseViewModel2<BranchState>(application) {
    init {
        fetchBranches()
    }

    val branches = MutableStateFlow(SnapshotStateList<EsbBranchDomainEntity>())
    val searchTextState = MutableStateFlow(TextFieldValue())
    val searchTextView = searchTextState.asStateFlow()
    val filteredBranchesState = MutableStateFlow(
        SnapshotStateList<EsbBranchDomainEntity>()
    )
    val filteredBranchesView = filteredBranchesState

    val uiState = combine(viewStateFlow, eventFlow) { _, isLoading -> LoadStateMapper.branches(this, isLoading) }
        .onCompletion { }

    override fun onViewStateChanged(data: BranchState) {
        setViewState(data)
        when (data) {
            is BranchSuccess -> {
                val list = SnapshotStateList<EsbBranchDomainEntity>().apply {
                    addAll(data.itemList.orEmpty() as List<EsbBranchDomainEntity>)
                }

                // Both flows receive the same list instance, so right after a load the shown list
                // is the full list until a search replaces it.
                branches.value = list

                filteredBranchesState.value = list
            }

            else -> {}
        }
    }

    override fun createInitialState(): BranchState {
        return BranchLoadingState
    }

    fun onSearchTextChanged(searchText: TextFieldValue) {
        searchTextState.value = searchText
        // The text is normalized by DialogUtil before matching, while searchTextState keeps the
        // text exactly as typed.
        val inputText = DialogUtil.normalizeText(searchText.text)
        val oldList = branches.value
        // A branch matches when its name or code contains the search text
        val newList = if (inputText!!.isBlank()) {
            // Blank input, including input of only spaces, shows the whole list.
            oldList
        } else {
            // Case is ignored and a code may match on any substring, so "tab" matches a branch
            // named "Tabriz Central" and "12" matches code "0123"; null names or codes never
            // match.
            oldList.filter {
                (it.branchName?.contains(
                    inputText, ignoreCase = true
                ) == true) || (it.branchCode?.contains(inputText, ignoreCase = true) == true)
            }
        }
        // A fresh list is built even when nothing was filtered, so after a search the shown list
        // no longer shares the full list's instance.
        filteredBranchesState.value = SnapshotStateList<EsbBranchDomainEntity>().apply {
            addAll(newList)
        }
    }


    fun fetchBranches() {
        // getBranches is called inside the flow builder, so it runs only when the flow is
        // collected.
        val flowCase = flow { emit(branchRepository.getBranches()) }
        handleStateEvent(FetchBranchesEvent, flowCase)
    }
}
