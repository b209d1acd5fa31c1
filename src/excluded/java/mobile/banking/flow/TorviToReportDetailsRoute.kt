package mobile.banking.flow

import android.Manifest
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.ScreenContentLambda
import app.compose.ReportShareAction
import app.composables2.ScreenComposable
import app.ui.layout.appLayoutWithHeader
import app.loan.insurance.ActionDispatcher
import mob.banking.android.R
import mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel
import mobile.core.model.torvito.ChargeType
import simcard.report.TorviToReportDetailsUiModel

@Composable
internal fun TorviToReportDetailsRoute(
    viewModel: TorviToReportDetailsViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops updates while the screen is below the started state.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val phonePermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(state, context) { chargeReportCallback(context, state) }
    )


    TorviToReportDetailsScreen(
        uiModel = state.value,
        onShare = remember { ReportShareAction(context, coroutineScope, state, 2) },

        onRequestPermission = remember(phonePermissionLauncher) {
            // The granted result dials the charge code (chargeReportCallback), so the launcher asks for CALL_PHONE.
            { phonePermissionLauncher.launch(Manifest.permission.CALL_PHONE) }
        },
        onRetry = remember(viewModel) {
            ActionDispatcher(viewModel, 3).let { action -> { action.invoke(); Unit } }
        })
}

@Composable
internal fun TorviToReportDetailsScreen(
    uiModel: TorviToReportDetailsUiModel, onShare: (Bitmap) -> Unit,
    onRequestPermission: () -> Unit,
    onRetry: () -> Unit
) {

    // Null means the pin has not been shown or hidden yet, separate from an explicit false.
    val isPinRevealed = remember { mutableStateOf<Boolean?>(null) }

    appLayoutWithHeader(
        title = stringResource(if (uiModel.report?.chargeType == ChargeType.TopUp) R.string.main_TopUpCharge else R.string.main_ChargeCard),
        content = ScreenContentLambda(uiModel, onRequestPermission, onShare, isPinRevealed, 4),

        onBackClicked = ScreenComposable(uiModel, onRetry, 10, isPinRevealed)
    )
}
