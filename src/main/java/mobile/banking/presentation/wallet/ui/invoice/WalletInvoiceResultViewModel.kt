/*
 * Serves the invoice result list. The request from the route seeds the view state, while
 * statements, amount and description come from a shared InvoiceHolder. resultsFlow combines the
 * chosen transaction type, the search text and the holder's statements, then filters and sorts
 * them. It recomputes whenever any of the three changes. The screen sets the filter and search
 * through the setters, and onAction loads the next page.
 */
package mobile.banking.presentation.wallet.ui.invoice

import app.compose.screens2.ViewModelCallbackAdapter
import app.actions.ActionRunner
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.wallet.CoroutineDispatchers
import app.wallet.invoice.InvoiceHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState
import mobile.banking.presentation.wallet.navigation.WalletScreens
import mobile.banking.domain.wallet.state.WalletTransactionTypeFilter

class WalletInvoiceResultViewModel(
    application: Application,
    val useCase: CoroutineDispatchers,
    holder: InvoiceHolder,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<WalletInvoiceInquiryViewState>(application) {

    /**
     * Decoded once from the route. createInitialState builds the first view state from it.
     */
    val request: WalletInvoiceRequestDomainEntity = savedStateHandle
        .toRoute<WalletScreens.WalletInvoiceResultScreen>(WalletScreens.WalletInvoiceResultScreen.typeMap)
        .walletInvoiceRequestDomainEntity

    /**
     * Started eagerly in viewModelScope, so the holder's amount is collected from creation on. It
     * reads 0 until the holder emits.
     */
    val amountFlow = holder.amount.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    val descriptionFlow = holder.description.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /**
     * Defaults to WalletTransactionTypeFilter.All, so nothing is filtered out at first.
     */
    val statusFilter = MutableStateFlow(WalletTransactionTypeFilter.All)
    /**
     * A read-only view of statusFilter. resultsFlow combines this flow, so each new filter reruns
     * the filtering.
     */
    val statusFlow = statusFilter.asStateFlow()

    /**
     * Holds the whole TextFieldValue, but resultsFlow matches only its text.
     */
    val searchInput = MutableStateFlow(TextFieldValue())
    val searchFlow = searchInput.asStateFlow()

    init {
        // List state that is created but never kept
        MutableStateFlow(ArrayList<ClientStatementResponseDomainEntity>())
    }

    /**
     * A null statement list counts as empty. All keeps every type, Deposit keeps entries whose
     * hasMinus is false, and any other filter keeps those where it is true. Empty search text
     * keeps everything. Otherwise the match is case-sensitive and drops entries with a null
     * description: with search "fee", an entry described "card fee" stays but "Card Fee" is
     * dropped. Survivors are ordered by largest transDatetime first. WhileSubscribed stops
     * combining when no collector remains, and the first value is an empty list.
     */
    val resultsFlow = combine(
        statusFlow,
        searchFlow,
        holder.statements
    ) { kind, input, values ->
        values.orEmpty()
            .filter { kind == WalletTransactionTypeFilter.All || if (kind == WalletTransactionTypeFilter.Deposit) !it.hasMinus else it.hasMinus }
            .filter { input.text.isEmpty() || it.description?.contains(input.text) == true }
    }.map { list -> list.sortedByDescending { it.transDatetime } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** Keeps the chosen transaction type filter (ViewModelCallbackAdapter case 6, the bound reference routes pass). */
    fun setSelectedWalletTransactionTypeFilter(value: WalletTransactionTypeFilter) {
        ViewModelCallbackAdapter(1, this, WalletInvoiceResultViewModel::class.java, "setSelectedWalletTransactionTypeFilter", "setSelectedWalletTransactionTypeFilter(Ljava/lang/Object;)V", 0, 6).invoke(value)
    }

    /** Keeps the search text (ViewModelCallbackAdapter case 7, the bound reference the route passes). */
    fun setSearchValue(value: TextFieldValue) {
        // Writing searchInput reaches resultsFlow through searchFlow, so the list refilters on
        // each text change.
        searchInput.value = value
    }

    /** The list's load-more: fetches the request's next page (the compiled ActionRunner action 27). */
    fun onAction() {
        ActionRunner(this, 27).invoke()
    }

    /**
     * Starts from the route's request with endReach false.
     */
    override fun createInitialState(): WalletInvoiceInquiryViewState {
        return WalletInvoiceInquiryViewState(
            request = request,
            endReach = false
        )
    }

    override fun onViewStateChanged(data: WalletInvoiceInquiryViewState) {
        val state = data as WalletInvoiceInquiryViewState

        // The stored state object is changed in place, and setViewState is not called here.
        val prev = getViewStateOrDefault() as WalletInvoiceInquiryViewState
        // Only endReach is copied into the stored state; the incoming request is not applied.
        prev.endReach = state.endReach

        viewModelScope.launch { }
    }
}
