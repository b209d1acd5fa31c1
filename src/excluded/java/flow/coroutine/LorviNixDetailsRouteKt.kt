@file:JvmName("LorviNixDetailsRouteKt")
package flow.coroutine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.ComposeScreenLambda
import app.compose.ReportShareAction
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel
import ixlador.LorviNixDetailsUiState

// Route Composable
@Composable
fun LorviNixDetailsRoute(
    viewModel: LorviNixDetailsViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so updates stop while the screen is below the started
    // state and resume on return.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val currentContext = LocalContext.current

    LorviNixDetailsScreen(
        uiState = uiState.value,
        onShare = remember {
            ReportShareAction(
                context = currentContext,
                scope = coroutineScope,
                uiState = uiState,
                3
            )
        },
        onAction = remember(viewModel) { viewModel::dispatch },
    )
}

// Screen Composable
@Composable
fun LorviNixDetailsScreen(
    uiState: LorviNixDetailsUiState,
    onShare: (() -> Unit) -> Unit,
    onAction: () -> Unit,
) {
    // Shared by content and header so both lambdas see the same share trigger across
    // recompositions.
    val shareTrigger = remember { mutableStateOf<String?>(null) }

    appLayoutWithHeader(
        title = stringResource(R.string.cheque_deposit_title),
        content = ComposeScreenLambda(uiState, onShare, 11, shareTrigger),
        headerContent = ComposeScreenLambda(uiState, onAction, 12, shareTrigger)
    )
}
