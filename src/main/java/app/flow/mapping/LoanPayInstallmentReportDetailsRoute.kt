package app.flow.mapping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import mob.banking.android.R
import mobile.banking.presentation.loan.ui.report.details.LoanPayInstallmentReportDetailsViewModel

import app.loanpay.ui.LoanPayInstallmentReportDetailsUiModel
import app.compose.ComposeScreenLambda
import app.compose.ReportShareAction
import app.ui.layout.appLayoutWithHeader

/**
 * Collects view-model state with lifecycle awareness, so updates stop arriving while the screen is
 * below the started state.
 */
@Composable
fun LoanPayInstallmentReportDetailsRoute(
    viewModel: LoanPayInstallmentReportDetailsViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiModel.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Built once without keys; it holds the State object, not a snapshot, so later shares still
    // read the current uiState value.
    val onShare = remember {
        ReportShareAction(context, coroutineScope, uiState, 5)
    }
    // Keyed on viewModel so the report action is rebuilt if a different view model is supplied.
    val onReport = remember(viewModel) {
        { viewModel.loadDetails() }
    }
    LoanPayInstallmentReportDetailsScreen(uiState.value, onShare, onReport)
}

@Composable
fun LoanPayInstallmentReportDetailsScreen(
    uiState: LoanPayInstallmentReportDetailsUiModel,
    onShare: (Any?) -> Unit,
    onReport: () -> Unit
) {
    // A single state holder shared by the header's share button and the details, so both read and write the
    // same value.
    val sharedState = remember { mutableStateOf<Any?>(null) }
    // The back button is always hidden on this screen (no navigation icon); the content reuses ScreenLambda case 0
    // for the details view.
    appLayoutWithHeader(
        title = stringResource(R.string.loan_PayInstallment),
        headerAction = { ComposeScreenLambda(
            uiState,
            onShare,
            29,
            sharedState
        ).Content() },
        content = { ScreenLambda(uiState, onReport, sharedState, 0)() }
    )
}
