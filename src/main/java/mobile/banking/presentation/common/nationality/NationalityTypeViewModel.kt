/*
 * Backs a searchable nationality list. loadCategories hands NationalityRequestMarker and a flow
 * built from the general repository to handleStateEvent. onViewStateChanged stores each state and,
 * on ItemListSuccess, saves the list and reruns the search. onSearchTextChanged filters by country
 * name or code into filteredItems, which stays null until a list arrives.
 */
package mobile.banking.presentation.common.nationality

import app.presentation.statemapping.LoadStateMapper
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import app.composables2.BaseViewModel2
import app.items.GeneralRepositoryHolder
import app.items.ItemListSuccess
import app.items.NationalityLoadingState
import app.items.FetchCountryIsoCodeStateEvent.instance as NationalityRequestMarker
import app.items.NationalityState
import app.satchel.model.ChequeSettlementInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import loan.event.ViewState
import mobile.banking.util.DialogUtil
import kotlinx.coroutines.flow.combine as BaseListActivity
import kotlinx.coroutines.flow.flow
import app.general.repository.EducationItemsEmitter
import app.destinationcard.MappingCollector

class NationalityTypeViewModel(
    application: Application,
    private val repository: GeneralRepositoryHolder,
) : BaseViewModel2<NationalityState>(application) {

    /**
     * This runs before items, searchText and filteredItems below are initialized, as Kotlin runs
     * init and initializers in source order.
     */
    init {
        loadCategories()
    }

    private val items = MutableStateFlow<List<ChequeSettlementInfo>?>(null)
    private val searchText = MutableStateFlow(TextFieldValue())
    val searchTextField: StateFlow<TextFieldValue> = searchText.asStateFlow()
    private val filteredItems = MutableStateFlow<List<ChequeSettlementInfo>?>(null)
    val filteredItemsField: StateFlow<List<ChequeSettlementInfo>?> = filteredItems.asStateFlow()

    fun onSearchTextChanged(searchText: TextFieldValue) {
        this.searchText.value = searchText

        // The match uses the text after DialogUtil.normalizeQuery, not the raw input.
        val query = DialogUtil.normalizeQuery(searchText.text)
        val source: List<ChequeSettlementInfo>? = items.value

        // A blank query passes the source through unchanged. A null source stays null in either
        // branch.
        val filtered = if (query.isBlank()) {
            source
        } else {
            // An item is kept when countryName or code contains the query, ignoring case, so "de"
            // keeps an item with code "DE". Null fields never match.
            source?.filter { item ->
                val nameMatch = item.countryName?.let { it.contains(query, ignoreCase = true) } ?: false
                val codeMatch = item.code?.let { it.contains(query, ignoreCase = true) } ?: false
                nameMatch || codeMatch
            }
        }

        filteredItems.value = filtered
    }

    fun loadCategories() {
        // The flow's body runs EducationItemsEmitter over repository.generalRepository with a
        // MappingCollector wrapping this flow's collector. Nothing runs until the flow is
        // collected.
        handleStateEvent(NationalityRequestMarker, flow<Any?> { EducationItemsEmitter(repository.generalRepository)(MappingCollector(this, 26)) })
    }


    override fun createInitialState(): NationalityState = NationalityLoadingState

    override fun onViewStateChanged(data: NationalityState) {
        setViewState(data)
        if (data is ItemListSuccess) {
            // This cast checks only the list, not its elements. A null itemList leaves items null.
            val source = data.itemList as List<ChequeSettlementInfo>?
            items.value = source
            // A load reapplies the current search text to the new list.
            onSearchTextChanged(searchText.value)
        }
    }

    /**
     * combine emits after both getViewStateFlow and eventFlow have emitted. eventFlow's value goes
     * to LoadStateMapper.nationality as isLoading.
     */
    val pager = BaseListActivity(
        getViewStateFlow(),
        eventFlow
    ) { _, isLoading -> LoadStateMapper.nationality(this, isLoading) }.onCompletion { }
}
