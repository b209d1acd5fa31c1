package app.zaltarex.inquiry.actions

import app.ui.zaltarex.ZaltaRexUiModel
import mobile.core.model.zaltarex.SimCardType

/**
 * A click of the internet-package inquiry form ([kind]): 1 continue, 2 the credit SIM type,
 * 3 the permanent SIM type, 4 the package field. Each hands [uiState] (with the SIM type changed
 * for 2 and 3) to [handler]. The form builds it with the handler first or the state first, so
 * both orders stand.
 */
class InquiryAction(
    private val handler: Function1<*, *>,
    private val uiState: ZaltaRexUiModel,
    private val kind: Int,
) : () -> Unit {

    constructor(uiState: ZaltaRexUiModel, handler: Function1<*, *>, kind: Int) : this(handler, uiState, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val send = handler as (ZaltaRexUiModel) -> Any?
        when (kind) {
            // A new SIM type drops the chosen package: packages are listed per type.
            2 -> if (uiState.simType != SimCardType.PREPAID) {
                send(uiState.copy(simType = SimCardType.PREPAID, selectedPackage = null))
            }
            3 -> if (uiState.simType != SimCardType.PERMANENT) {
                send(uiState.copy(simType = SimCardType.PERMANENT, selectedPackage = null))
            }
            else -> send(uiState)
        }
    }
}
