package mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result

import androidx.compose.runtime.Composable
import cheque.ownerstatus.result.ChequeOwnerStatusResultScreen
import mobile.core.model.cheque.inquiry.ChequeOwnerInfoDomainEntity
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity

/**
 * Holds a reusable composable lambda with fixed inputs. The response carries one default owner
 * entry, so the result list renders exactly one row.
 */
object ComposableSingletonsChequeOwnerStatusResultRouteKt {

    /**
     * Renders the result screen with a single empty owner entry, no loading or error, and no-op
     * callbacks.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ChequeOwnerStatusResultScreen(
            ChequeOwnerStatusResponseDomainEntity(
                12L,
                listOf(ChequeOwnerInfoDomainEntity())
            ),
            { },
            loading = false,
            errorMessage = null,
            onAction = { },
        )
    }
}
