package remotemodel

/**
 * One screen alert of the pre-login page-message reply (keyed by screen in ScreenAlertsResult):
 * the fields app.alert.mapping's toScreenAlertCacheItem reads. frequency and contentType arrive as
 * the constant names of AlertLevel and ContentType.
 */
data class ScreenAlertEntity(
    val version: String? = null,
    val title: String? = null,
    val message: String? = null,
    val frequency: String? = null,
    val contentType: String? = null,
)
