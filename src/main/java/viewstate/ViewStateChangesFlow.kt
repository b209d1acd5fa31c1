package viewstate

import app.composables2.BaseViewModel2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * The view model's own view states, each handed to its onViewStateChanged as it arrives (the
 * collector NotebookSearchViewModel launches in its scope); null, the flow's value before the
 * first read, is skipped.
 */
fun <VS> ViewStateChangesFlow(viewStates: Flow<VS?>, viewModel: BaseViewModel2<VS>): Flow<VS?> =
    viewStates.onEach { state -> state?.let { viewModel.onViewStateChanged(it) } }
