/*
 * Connects the package-list view model to its screen. The route collects the view model's state
 * and message queue with lifecycle awareness, shows a dialog for the current queued message when
 * it is one of two message types, and passes any other type to removeFirstEvent without showing
 * it. It then renders the screen with remembered view-model callbacks. The screen builds its title
 * from the SIM type and operator name and hands the model to the content, which reports
 * search-mode changes as a copied model through onUiModelChanged.
 */
package app.zaltarex.list

import mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.AppLayoutWithHeader as AppLayout
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.ResponseStateMessage
import mob.banking.android.R
import app.zaltarex.ui.ZaltaRexListUiModel
import mobile.banking.viewmodel.MessageDialog
import mobile.core.model.zaltarex.SimCardType
import presentation.simcard.getOperatorName
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem as PackageRVItemCompose

@Composable
fun ZaltaRexListRoute(
    zaltaRexListViewModel: ZaltaRexListViewModel = hiltViewModel(),
    onItemSelected: (PackageRVItemCompose) -> Unit,
) {
    val state: ZaltaRexListUiModel by zaltaRexListViewModel.stateFlow.collectAsStateWithLifecycle()
    val queueState: ResponseStateMessage? by zaltaRexListViewModel.queueFlow.collectAsStateWithLifecycle()
    val response = queueState?.response
    // With no queued message or no response in it, no dialog is shown, but the screen below still
    // renders.
    if (response != null) {
        when (response.messageType) {
            ErrorTypes.INSTANCE -> {
                // Dismissing calls removeFirstEvent; remember keyed on the view model keeps the
                // same lambda across recompositions.
                MessageDialog(
                    message = queueState,
                    onDismiss = remember(zaltaRexListViewModel) {
                        { zaltaRexListViewModel.removeFirstEvent() }
                    },
                )
            }

            DepositInquirySubmitAction.INSTANCE -> {
                MessageDialog(
                    message = queueState,
                    onDismiss = remember(zaltaRexListViewModel) {
                        { zaltaRexListViewModel.removeFirstEvent() }
                    },
                )
            }

            else -> {
                // This runs during composition for any message type that has no dialog.
                zaltaRexListViewModel.removeFirstEvent()
            }
        }
    }
    ZaltaRexListScreen(
        uiModel = state,
        onUiModelChanged = remember(zaltaRexListViewModel) {
            // The method references are remembered per view model, so the screen gets stable
            // callback instances.
            zaltaRexListViewModel::onUiModelChanged
        },
        onFetch = remember(zaltaRexListViewModel) {
            zaltaRexListViewModel::fetchPackages
        },
        onItemSelected = onItemSelected,
    )
}

@Composable
fun ZaltaRexListScreen(
    uiModel: ZaltaRexListUiModel,
    onUiModelChanged: (ZaltaRexListUiModel) -> Unit,
    onFetch: () -> Unit,
    onItemSelected: (PackageRVItemCompose) -> Unit,
) {
    AppLayout(
        title = stringResource(
            R.string.internet_package_select_title,
            when (uiModel.simType) {
                SimCardType.PERMANENT -> stringResource(R.string.internet_permanent)
                SimCardType.PREPAID -> stringResource(R.string.internet_credit)
                else -> ""
            },
            getOperatorName(uiModel.simOperator) ?: "",
        ),
    ) {
        // Search-mode changes copy the uiModel from the latest composition and send the copy back
        // to the view model.
        ZaltaRexListContent(
            mode = uiModel,
            onNavigate = { onItemSelected(it) },
            onFetch = { onFetch() },
            onModeChange = { onUiModelChanged(uiModel.copy(searchMode = it)) },
        )
    }
}
