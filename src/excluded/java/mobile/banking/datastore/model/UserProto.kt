package mobile.banking.datastore.model

import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults; alert cache entries are keyed by string in screenAlerts.
 */
@Serializable
data class UserProto(
    val screenAlerts: Map<String, ScreenAlertCacheItem>? = null,
    val defaultTorviToReportOperator: String = "IRANCELL",
    val hasShownPelmeLiaUpdateTimeHint: Map<String, Boolean> = emptyMap()
)
