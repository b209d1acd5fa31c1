/*
 * Shows the deposit selection sheet's content from DepositSelectViewModel's state. It collects the
 * loading state, the filtered deposits and the search text with lifecycle awareness, passes its
 * depositType and a null exclusion list to the view model once on entry, and reloads when a
 * previous load has already finished. ContentStateView then picks the loading, empty or retry
 * view, or the list content built with ComposeLambdaContent.
 */
package app.data.loaders

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.callbacks.ComposeLambdaContent
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission

/**
 * Content for deposit source selection.
 */
@Composable
fun SourceDepositSelectContent(
    modifier: Modifier,
    viewModel: DepositSelectViewModel = hiltViewModel(),
    depositType: AccountPermission = AccountPermission.All,
    onClose: () -> Unit,
    onDepositClick: (Deposit) -> Unit,
) {
    val state = viewModel.loadingStateFlow.collectAsStateWithLifecycle()
    val filteredState = viewModel.filteredDepositsFlow.collectAsStateWithLifecycle()
    val searchQueryState = viewModel.searchQueryFlow.collectAsStateWithLifecycle()

    val context: Context = LocalContext.current

    // Sets the deposit type and clears the filter
    LaunchedEffect(Unit) {
        // These run after the view model's own first load in init, so they affect only later calls
        // to loadDeposits.
        viewModel.depositType = depositType
        viewModel.bradaRel = null
    }

    // Reload deposits if a load has already finished
    LaunchedEffect(null) {
        // On first entry the state is still Loading from the init load, so no second load starts;
        // a view model kept across entries reloads here instead.
        if (state.value == ContentState.Success || state.value == ContentState.Empty)
            viewModel.loadDeposits(depositType)
    }

    Box(
        modifier = modifier,
        contentAlignment = if (state.value == ContentState.Success) Alignment.TopCenter else Alignment.Center
    ) {
        ContentStateView(
            contentState = state.value,
            emptyImage = painterResource(R.drawable.ic_empty),
            retryAction = { viewModel.loadDeposits(depositType) },
            successView = { ComposeLambdaContent(onClose, viewModel, searchQueryState, filteredState, context, { onDepositClick(it as Deposit) }).invoke(currentComposer, 0) }
        )
    }
}
