package mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result

import androidx.compose.runtime.Composable
import mobile.banking.data.cheque.inquiry.model.ChequeOwnerInfoDomainEntity
import mobile.banking.data.cheque.inquiry.model.ChequeOwnerStatusResponseDomainEntity

/**
 * Holds a reusable composable lambda with fixed inputs. The response carries one default owner
 * entry, so the result list renders exactly one row.
 */
object ComposableSingletonsChequeOwnerStatusResultRouteKt {

    /**
     * Renders the result screen with a single empty owner entry and a no-op callback.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ChequeOwnerStatusResultScreen(
            ChequeOwnerStatusResponseDomainEntity(
                12L,
                listOf(ChequeOwnerInfoDomainEntity())
            ),
            { },
        )
    }
}
