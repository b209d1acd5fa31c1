/*
 * Loads satchel definitions as soon as the view model is built and exposes the result in two ways.
 * A successful result is split into two observable lists, its definitions and its status entries,
 * and each is replaced by a fresh SnapshotStateList. createStateFlow instead derives a
 * ContentState per field by joining the view state with the event flow through ResultStateMapper.
 */
package mobile.banking.presentation.common.satcheldefinitions

import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.items.GeneralRepositoryHolder as FetchSatchelDefinitionsUseCase
import app.satchel.model.SatchelDefinitionsResponseDomainEntity
import app.coroutines3.fetchSatchelDefinitions as execute
import app.priravio.result.FetchPriraVioEvent as FetchPriraVioStatusUseCase
import app.priravio.result.Success as FetchPriraVioSuccess
import app.priravio.result.LoadingResult
import app.priravio.result.UiResultState
import app.statemapping.ResultStateMapper
import app.ui.components.ContentState

class FetchSatchelDefinitionsViewModel(
    application: Application,
    val useCase: FetchSatchelDefinitionsUseCase
) : BaseViewModel<UiResultState>(application) {

    init {
        // The fetch starts on construction, so no caller needs to trigger the first load.
        loadDefinitions()
    }

    val mutableDefinitions: MutableStateFlow<SnapshotStateList<Any>> =
        MutableStateFlow(SnapshotStateList())
    val definitions: StateFlow<SnapshotStateList<Any>> = mutableDefinitions

    val mutableTypes: MutableStateFlow<SnapshotStateList<Any>> =
        MutableStateFlow(SnapshotStateList())
    val types: StateFlow<SnapshotStateList<Any>> = mutableTypes

    val definitionsState = createStateFlow {
        it?.definitions
    }
    val typesState = createStateFlow {
        it?.status
    }

    override fun createInitialState(): UiResultState = LoadingResult

    override fun onViewStateChanged(data: UiResultState) {
        setViewState(data)
        if (data is FetchPriraVioSuccess) {
            val response = data.response
            val definitions = response?.definitions
            val status = response?.status
            // A null response or null list gives an empty list rather than keeping the previous
            // contents.
            mutableDefinitions.value =
                (SnapshotStateList<Any>().apply {
                    addAll(definitions ?: emptyList())
                })
            mutableTypes.value =
                (SnapshotStateList<Any>().apply {
                    addAll(status ?: emptyList())
                })
        }
    }

    /**
     * Each call builds a new flow started eagerly in viewModelScope, beginning at Loading. An
     * upstream error is dropped by catch, which ends the flow and leaves its last value in place.
     */
    fun createStateFlow(valueGetter: (SatchelDefinitionsResponseDomainEntity?) -> Any?)
            : StateFlow<ContentState> = viewStateFlow
        .combine(eventFlow) { state, loading -> ResultStateMapper(valueGetter, null).invoke(state, loading, null) as ContentState }
        .catch { }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ContentState.Loading)

    /**
     * Passes the use case's execute flow to handleStateEvent under the FetchPriraVioStatusUseCase
     * event.
     */
    fun loadDefinitions() {
        handleStateEvent(
            FetchPriraVioStatusUseCase,
            useCase.execute()
        )
    }
}
