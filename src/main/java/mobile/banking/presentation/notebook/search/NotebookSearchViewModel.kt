/*
 * Holds the notebook search screen's model: one NotebookCommonSearchUiModel with the query, the
 * purpose from the navigation route and four destination lists that start null while loading.
 * Search events go through setStateEvent, which wraps a repository collector in a flow for
 * handleStateEvent. The resulting states reach onViewStateChanged, which copies fetched lists into
 * the model, empties them on an empty result, or refetches after a delete. Every model change goes
 * through updateUiModel, and the init block starts the purpose and refresh collectors and feeds
 * viewStateFlow back into this ViewModel.
 */
package mobile.banking.presentation.notebook.search

import app.notebook.model.NumberProvider
import loan.settlement.ui.ViewModelFunctionAdapter
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import product.ProductComponentHolder as ProxyAdapter
import app.cache2.CardDataSource
import app.composables2.BaseViewModel2
import app.destination.route.DestinationTypeDispatcher
import app.flow.ProductStatusCollector
import app.notebook.search.RefreshListCollector
import app.notebook.search.SearchPurposeEmitter
import app.notebook.search.UiModelEmitter
import app.notebook.search2.DeleteSuccessState
import app.notebook.search2.EmptySearchState
import app.notebook.search2.FetchSuccessState
import app.notebook.search2.InitialSearchState
import app.notebook.search2.InquiryLoanEvent
import app.notebook.search2.NotebookDeleteEvent
import app.notebook.search2.NotebookFetchEvent
import app.notebook.search2.NotebookSearchEvent
import app.notebook.search2.NotebookSearchState
import app.ui.components.ContentState
import app.flow.PelmeLiaSource
import app.notebook.fetch.NotebookFetchType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import mobile.banking.presentation.notebook.navigation.NotebookScreens
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import mobile.notebook.search.NotebookCommonSearchUiModel
import app.mapper.NotebookSearchCollector
import kotlinx.coroutines.flow.flow
import viewstate.ViewStateChangesFlow
import loan.event.DataState
import notebook.NotebookSearchLoading

class NotebookSearchViewModel(
    private val application: Application,
    private val searchRepository: PelmeLiaSource,
    private val ibanRepository: CardDataSource,
    private val depositRepository: ProxyAdapter,
    @JvmField
    val savedStateHandle: SavedStateHandle
) : BaseViewModel2<NotebookSearchState>(application) {

    /**
     * The lists start null under ContentState.Loading, unlike an empty result, where
     * EmptySearchState sets them to empty lists.
     */
    val uiState = MutableStateFlow(
        NotebookCommonSearchUiModel(
            contentState = ContentState.Loading,
            query = TextFieldValue(""),
            destinationCards = null,
            destinationDeposits = null,
            destinationIbans = null,
            destinationLoans = null,
            purposeType = savedStateHandle.toRoute<NotebookScreens.SearchScreen>().purpose
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    init {
        viewModelScope.launch { SearchPurposeEmitter(this@NotebookSearchViewModel) }
        viewModelScope.launch { RefreshListCollector(this@NotebookSearchViewModel) }
        // launchIn ties this collection to viewModelScope, so it ends when the ViewModel is
        // cleared.
        ViewStateChangesFlow(viewStateFlow, this).launchIn(viewModelScope)
    }

    /** Copies the number of the found item with the message of its kind (ViewModelFunctionAdapter selector 2, the bound reference routes pass). */
    fun copyDestinationCardToClipboard(value: NumberProvider) {
        ViewModelFunctionAdapter(1, this, NotebookSearchViewModel::class.java, "copyDestinationCardToClipboard", "copyDestinationCardToClipboard(Ljava/lang/Object;)V", 0, 2).invoke(value)
    }

    override fun createInitialState() =
        InitialSearchState

    override fun onViewStateChanged(data: NotebookSearchState) {
        when (data) {
            is FetchSuccessState -> {
                // Reads the current model and replaces only the four lists, keeping the query,
                // purpose and content state.
                val currentState = uiStateFlow.value
                updateUiModel(
                    currentState.copy(
                    destinationCards = data.destinationCards as List<DestinationCardDomainEntity>?,
                    destinationDeposits = data.destinationDeposits as List<CydeRexDomainEntity>?,
                    destinationIbans = data.destinationIbans as List<BelneLixDomainEntity>?,
                    destinationLoans = data.destinationLoans,
                ))
            }
            is EmptySearchState -> {
                // Uses empty lists rather than null, which is the value the lists hold before any
                // fetch.
                val currentState = uiStateFlow.value
                updateUiModel(
                    currentState.copy(
                    destinationCards = emptyList(),
                    destinationDeposits = emptyList(),
                    destinationIbans = emptyList(),
                    destinationLoans = emptyList(),
                ))
            }
            is DeleteSuccessState -> {
                // Reload only the list the deleted entry belonged to
                val fetchType = when (data.notebookDomainEntity) {
                    is DestinationCardDomainEntity -> NotebookFetchType.DestinationCard
                    is BelneLixDomainEntity -> NotebookFetchType.BelneLix
                    is CydeRexDomainEntity -> NotebookFetchType.CydeRex
                    is LannoRaDomainEntity -> NotebookFetchType.DestinationLoan
                    else -> NotebookFetchType.All
                }
                // The refetch reuses the purpose already in the model. For example, deleting a
                // LannoRaDomainEntity sends NotebookFetchEvent(DestinationLoan, purpose), while an
                // entity of any unlisted type reloads All.
                val purpose = uiStateFlow.value.purposeType
                val event = NotebookFetchEvent(fetchType, purpose)
                // Going through setStateEvent gives the refetch the same loading-then-result flow
                // as a normal fetch.
                setStateEvent(event)
            }
            else -> {}
        }
        // Every state is published, including those no branch above handles.
        setViewState(
            data
        )
    }

    fun updateUiModel(uiModel: NotebookCommonSearchUiModel) {
        // The caller builds the new model from the current value; this only hands it to
        // UiModelEmitter in a new coroutine, so the change shows once that coroutine runs.
        viewModelScope.launch { UiModelEmitter(this@NotebookSearchViewModel, uiModel) }
    }

    /** Keeps the search text; the search content filters the fetched lists by the model's query. */
    fun onQueryChanged(query: String) {
        // Only the text is kept: the new TextFieldValue has the default selection at position 0,
        // not the caller's cursor.
        updateUiModel(uiStateFlow.value.copy(query = TextFieldValue(query)))
    }

    fun setStateEvent(stateEvent: NotebookSearchEvent) {

        // The when has no else, so each NotebookSearchEvent subtype needs a branch. Every branch
        // returns a cold flow that runs only when it is collected.
        handleStateEvent(
            stateEvent = stateEvent,
            jobFunction = when (stateEvent) {
                is NotebookFetchEvent ->
                    flow {
                        // The content shows its progress (StateMappingCollector kind 24) until the result comes.
                        emit(DataState(null, NotebookSearchLoading, null))
                        // Emits the repository collector's results into this same flow, after the
                        // loading state above.
                        NotebookSearchCollector(searchRepository, stateEvent).collect(this)
                    }

                is NotebookDeleteEvent -> flow { DestinationTypeDispatcher(stateEvent, ibanRepository).collect(this) }

                is InquiryLoanEvent ->
                    flow { ProductStatusCollector(depositRepository, stateEvent).collect(this) }
            }
        )
    }

    /**
     * The message dialog's two buttons (NotebookSearchAction, both kinds): the shown message leaves the queue,
     * as the neighbouring routes' dialogs do with removeFirstEvent.
     */
    fun handleAction() = removeFirstEvent()
}
