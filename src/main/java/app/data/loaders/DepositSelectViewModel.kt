/*
 * Keeps the deposit list for a deposit selection sheet as state flows and derives a
 * search-filtered copy from it. Construction starts a load with the current type and subscribes to
 * the application-wide deposits LiveData, and onCleared drops that subscription. loadDeposits runs
 * on viewModelScope, takes a sorted list with excluded entries removed from loadDepositsByType,
 * stores it and sets the state to Success or Empty. filterDeposits reads the stored list, so it
 * reflects only loads that have already finished.
 */
package app.data.loaders

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ui.components.ContentState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mobile.banking.application.MobileApplication
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.util.DepositUtil
import mobile.banking.util.EntityComparator
import java.util.Collections
import javax.inject.Inject
import loan.settlement.ui.ViewModelFunctionAdapter

@HiltViewModel
class DepositSelectViewModel @Inject constructor(
    private val application: Application,
) : AndroidViewModel(application) {

    /**
     * Deposits to leave out of every later load, matched by equality; null leaves nothing out.
     */
    var bradaRel: List<Deposit>? = listOf()
    var depositType: AccountPermission = AccountPermission.All

    /** The application's context, which the sheet's rows read their labels from. */
    val context: android.content.Context
        get() = application

    /**
     * Starts at Loading; loadDeposits only ever moves it to Success or Empty, so a reload shows no
     * loading state unless showLoader provides one.
     */
    val _loadingState = MutableStateFlow<ContentState>(ContentState.Loading)
    val loadingStateFlow: StateFlow<ContentState> = _loadingState

    val _deposits = MutableStateFlow<List<Deposit>>(emptyList())
    val depositsFlow: StateFlow<List<Deposit>> = _deposits

    /**
     * Starts from the empty initial list and changes only in filterDeposits; a finished load does
     * not refresh it by itself.
     */
    private val _filteredDeposits = MutableStateFlow(depositsFlow.value) //filtered deposits
    val filteredDepositsFlow: StateFlow<List<Deposit>> = _filteredDeposits.asStateFlow()

    val _searchQuery = MutableStateFlow(TextFieldValue())
    val searchQueryFlow: StateFlow<TextFieldValue> = _searchQuery.asStateFlow()

    private val depositsObserver = Observer<Any?> { change() }


    init {
        // Runs before any screen can set depositType or bradaRel, so this first load uses All
        // and an empty exclusion list.
        loadDeposits(depositType)
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // onCleared removes it.
        MobileApplication.AppViewModel.depositsLiveData.observeForever(depositsObserver)
    }

    // Loads the deposits of the given type
    fun loadDeposits(depositType: AccountPermission, showLoader: Function0<Unit>? = null) {
        viewModelScope.launch {
            showLoader?.invoke()
            // Runs synchronously inside this coroutine and reads bradaRel at the time the
            // coroutine runs.
            val getCardsFlow = loadDepositsByType(depositType, bradaRel)
            _deposits.value = getCardsFlow
            // For example, three matching deposits give Success, while none, or a failure caught
            // inside loadDepositsByType, give Empty.
            _loadingState.value = if (getCardsFlow.isNotEmpty()) {
                ContentState.Success
            } else {
                ContentState.Empty
            }
        }
    }

    /** Keeps the search text; CollectEventsEffect filters by it (loan.settlement ViewModelFunctionAdapter selector 27, the bound reference the sheet passes). */
    fun onSearchValueChanged(value: TextFieldValue) {
        ViewModelFunctionAdapter(1, this, DepositSelectViewModel::class.java, "onSearchValueChanged", "onSearchValueChanged(Ljava/lang/Object;)V", 0, 27).invoke(value)
    }

    fun filterDeposits(query: String) {

        val depositList = _deposits.value

        // An empty query restores the whole list; otherwise a deposit stays when its name or
        // number contains the query ignoring case, so 12 keeps number 0012, and a null name or
        // number never matches a non-empty query.
        if (query.isEmpty()) {
            _filteredDeposits.value = depositList
        } else {
            _filteredDeposits.value = depositList.filter {
                (it.depositName ?: "").contains(query, ignoreCase = true) ||
                        (it.number ?: "").contains(query, ignoreCase = true)
            }
        }
    }

    private fun change() {
    }

    override fun onCleared() {
        // Removed before super so the app-wide LiveData no longer holds a reference to this view
        // model.
        MobileApplication.AppViewModel.depositsLiveData.removeObserver(depositsObserver)
        super.onCleared()
    }

    companion object {
        @JvmStatic
        fun loadDepositsByType(
            accountPermission: AccountPermission,
            deposits: List<Deposit?>?,
        ): ArrayList<Deposit> {
            return try {
                val objects = DepositUtil.filterDeposits(accountPermission)

                //مرتب سازی
                if (objects.size > 0) {
                    // Sorting comes first and removeAll keeps the relative order, so for [A, B, C]
                    // with B excluded the result is [A, C], still sorted.
                    Collections.sort(objects, EntityComparator(2))
                    // drop the deposits contained in the given list
                    if (deposits != null) objects.removeAll { it in deposits }
                }

                objects
            } catch (ignore: Exception) {
                ignore.message
                ArrayList()
            }
        }
    }
}
