package internet.purchase

import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.SimCardType

/**
 * The internet package list request: the SIM operator and type the list screen was opened for.
 */
data class ZaltaRexListRequestDomainEntity(
    val simCardOperator: SimCardOperator,
    val simType: SimCardType
)
