/*
 * Loads the package list for the SIM operator and type given in the navigation route and mirrors
 * each fetch result into the screen state. init starts fetchPackages, which builds a request event
 * and passes it to handleStateEvent together with the adapter's result. Results come back through
 * onViewStateChanged, which maps each one to a ContentState and keeps items only on success. The
 * screen opens in Loading, with the duration filter set to the "all" string and search off.
 */
package mobile.banking.presentation.zaltarex.ui.list

import app.banking.model.ProxyAdapter
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import internet.packages.FetchZaltaRexListEvent
import internet.packages.FetchZaltaRexListSuccess
import internet.packages.FetchResult
import internet.packages.ListEmptyEvent
import internet.packages.ListErrorEvent
import internet.packages.ListLoadingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.composables2.BaseViewModel2
import mob.banking.android.R
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import app.ui.components.ContentState
import internet.purchase.ZaltaRexListRequestDomainEntity
import app.zaltarex.ui.ZaltaRexListUiModel
import app.compose.chequeowner.ViewModelFunctionAdapter

class ZaltaRexListViewModel(application: Application, private val adapter: ProxyAdapter, savedStateHandle: SavedStateHandle) : BaseViewModel2<FetchResult>(application) {

    /**
     * The route is read once at construction. Both the initial state and every request use its
     * operator and type.
     */
    private val route = savedStateHandle.toRoute<ZaltaRexScreens.List>()

    val state = MutableStateFlow(
        ZaltaRexListUiModel(
            simOperator = route.simCardOperator,
            simType = route.simType,
            contentState = ContentState.Loading,
            packageDuration = application.getString(R.string.all),
            searchMode = false,
            searchValue = TextFieldValue(""),
            items = null
        )
    )

    val stateFlow: StateFlow<ZaltaRexListUiModel> = state.asStateFlow()

    init {
        viewModelScope.launch {
            fetchPackages()
        }
    }

    override fun onViewStateChanged(data: FetchResult) {
        // The when covers all four result kinds, and items is set to null for every non-success
        // result. An empty, error or loading result therefore clears any list shown before.
        state.value = state.value.copy(
            contentState = when (data) {
                ListEmptyEvent -> ContentState.Empty
                ListErrorEvent -> ContentState.Error
                ListLoadingEvent -> ContentState.Loading
                is FetchZaltaRexListSuccess -> ContentState.Success
            },
            items = (data as? FetchZaltaRexListSuccess)?.list
        )
        // Runs after the screen state has been updated.
        setViewState(data)
    }

    override fun createInitialState(): FetchResult = ListLoadingEvent

    /** The screen's edited ui model (chequeowner ViewModelFunctionAdapter case 1, the bound reference the route passes). */
    fun onUiModelChanged(value: ZaltaRexListUiModel) {
        ViewModelFunctionAdapter<ZaltaRexListUiModel>(1, this).invoke(value)
    }

    /**
     * Each call builds a fresh request from the same route values, so calling it again fetches the
     * list again for the same operator and type.
     */
    fun fetchPackages() {
        val event = ZaltaRexListRequestDomainEntity(route.simCardOperator, route.simType).let {
            FetchZaltaRexListEvent(zaltaRexListRequestDomainEntity = it)
        }
        handleStateEvent(event, adapter.getZaltaRexList(event))
    }
}
