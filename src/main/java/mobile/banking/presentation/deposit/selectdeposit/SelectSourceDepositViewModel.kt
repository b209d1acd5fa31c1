/*
 * Builds the list of deposits a user can choose as a source, limited by a permission type and an
 * exclusion list, and narrowed further by a search box. Deposits come from
 * DepositUtil.filterDeposits and are sorted and trimmed in getSourceDepositsModel. Both
 * fetchDepositItems and the app-wide depositsLiveData observer rebuild the items from it and set
 * the content state. Each change to the items or to the search text goes through filterDepositList
 * into filteredDepositList. The observer is registered in init and must be removed in onCleared.
 */
package mobile.banking.presentation.deposit.selectdeposit

import android.app.Application

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission as DepositType
import mobile.banking.util.DepositUtil
import mobile.banking.util.EntityComparator
import mobile.banking.util.DepositUtils
import mobile.banking.util.Log
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.rest.entity.DepositListResponseModel
import app.ui.components.ContentState

class SelectSourceDepositViewModel @Inject constructor(
    private val application : Application
) : AndroidViewModel(application) {

    /**
     * Only the depositsLiveData observer reads this and depositType; fetchDepositItems takes its
     * own arguments and does not update either field.
     */
    var excludedDepositsNumbers: List<String>? = emptyList()
    var depositType: DepositType = DepositType.All
    private val _depositListState = MutableStateFlow<ContentState>(ContentState.Loading)
    val depositListState: StateFlow<ContentState> = _depositListState

    private val _depositItems = MutableStateFlow<List<Deposit>>(emptyList())
    val depositItems: StateFlow<List<Deposit>> = _depositItems

    /**
     * Starts from the item list's value at construction, which is empty; it is not linked to later
     * changes of the items.
     */
    private val _filteredDepositList = MutableStateFlow(_depositItems.value)
    val filteredDepositList: StateFlow<List<Deposit>> = _filteredDepositList.asStateFlow()

    private val _searchValue = MutableStateFlow(TextFieldValue())
    val searchValue = _searchValue.asStateFlow()

    init {
        // A StateFlow emits its current value first, so the filter runs once at start with empty
        // text, and again on every new TextFieldValue.
        viewModelScope.launch {
            searchValue.collect { value ->
                filterDepositList(value.text)
            }
        }
        observeDepositListData()
    }

    fun fetchDepositItems(depositType: DepositType,
                          excludedDepositsNumbers: List<String>? = null) {
        viewModelScope.launch {
            try {
               val items = getSourceDepositsModel(depositType, excludedDepositsNumbers)
               _depositItems.value = items
               // Refiltering after the items are replaced keeps the shown list in step with the
               // current query; otherwise it would show the old items until the search text
               // changed.
               filterDepositList(searchValue.value.text)

               if (items.isEmpty()) {
                   _depositListState.value = ContentState.Empty
               } else {
                   _depositListState.value = ContentState.Success
               }
           }catch (e : Exception){
               Log.e("fetchDepositItems" , e.message)
               _depositListState.value = ContentState.Error
           }
        }

    }

    private fun observeDepositListData() {
        // observeForever is not tied to a lifecycle, so this observer is kept and removed in
        // onCleared, when this view model ends.
        depositsObserver = Observer { response ->
            when (response.status) {
                ResultState.SUCCESS -> {
                    // The response's own list decides only between Success and Empty. The items
                    // are rebuilt from DepositUtil with the stored type and exclusions, so they
                    // can still be empty after exclusion while the state is Success.
                    if (!(response.data as? DepositListResponseModel)?.deposits.isNullOrEmpty()) {
                        _depositListState.value = ContentState.Success
                        _depositItems.value =
                            getSourceDepositsModel(depositType, excludedDepositsNumbers)
                        filterDepositList(searchValue.value.text)
                    } else {
                        _depositListState.value = ContentState.Empty
                    }
                }
                ResultState.LOADING -> {
                    _depositListState.value = ContentState.Loading
                }
                else -> {
                    // Every other status, including failure, is shown as Error.
                    _depositListState.value = ContentState.Error
                }
            }
        }
        MobileApplication.AppViewModel.depositsLiveData.observeForever(depositsObserver)
    }

    /**
     * Assigned in observeDepositListData, which init calls, so it is set before onCleared runs.
     */
    private lateinit var depositsObserver: Observer<Resource<out Any>>

    override fun onCleared() {
        MobileApplication.AppViewModel.depositsLiveData.removeObserver(depositsObserver)
        super.onCleared()
    }

    private fun getSourceDepositsModel(
        mDepositType: DepositType,
        excludeDepositNumbers: List<String>? = null
    ): ArrayList<Deposit> {
        // Any exception is logged and turned into an empty list, which callers then show as Empty.
        return try {
            val deposits = DepositUtil.filterDeposits(mDepositType)
            // A null result skips the sorting and exclusion and becomes a new empty list.
            if (deposits != null && deposits.size > 0) {
                Collections.sort(
                    deposits,
                    EntityComparator(2)
                )
                if (excludeDepositNumbers != null) {
                    // Removes deposits from the returned list in place. For example, excluding
                    // ["123"] drops the deposit whose number is "123".
                    deposits.removeAll { deposit -> excludeDepositNumbers.contains(deposit.number) }
                }
            }
            deposits ?: ArrayList()
        } catch (e: Exception) {
            Log.e(null, e.javaClass.name + ": " + e.message)
            ArrayList()
        }
    }

    fun getDepositKindFormattedText(deposit: Deposit): String {

        val satchelModeTitle = if (deposit.isSatchelActive)
            " (${application.getString(R.string.satchel_Satchel)})"
        else null

        // Gives the kind title followed by the satchel title in parentheses when satchel mode is
        // active, and the kind title alone otherwise.
        return "${application.getString(DepositUtils.getDepositKindTitleResource(deposit.kind))}${satchelModeTitle ?: ""}"
    }
    fun onSearchValueChanged(query: TextFieldValue) {
        _searchValue.value = query
    }

    /**
     * An empty term returns the whole list. Otherwise it keeps deposits whose name or number
     * contains the term, ignoring case, so "ab" matches the name "My AB account". A null name or
     * number never matches.
     */
    private fun filterDepositList(searchTerm: String) {
        val sourceList = _depositItems.value
        _filteredDepositList.value = if (searchTerm.isEmpty()) {
            sourceList
        } else {
            sourceList.filter {
                it.depositName?.contains(searchTerm, ignoreCase = true) == true ||
                        it.number?.contains(searchTerm, ignoreCase = true) == true
            }
        }
    }

}
