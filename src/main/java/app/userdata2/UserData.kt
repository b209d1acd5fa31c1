/*
 * User-data snapshot: screen alerts map, default SIM operator and a hint-shown flag.
 */
package app.userdata2

import mobile.core.model.common.SimCardOperator

data class UserData(
    val screenAlerts: Map<*, *>?,
    val torviToReportDefaultOperator: SimCardOperator,
    @JvmField
    val hasShownPelmeLiaUpdateTimeHint: Boolean,
)
