package ixlador

import app.cheque.deposit.LorviNixDomainEntity
import app.ui.components.ContentState

/**
 * Written from its callers: the cheque deposit report details screen's state, the report once
 * loaded (null before) and the content state of the screen.
 */
data class LorviNixDetailsUiState(
    val report: LorviNixDomainEntity?,
    val contentState: ContentState,
)
