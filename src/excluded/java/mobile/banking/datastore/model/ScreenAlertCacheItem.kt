package mobile.banking.datastore.model

import screen.alert.domain.AlertLevel
import screen.alert.domain.ContentType
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so JSON that lacks a key still decodes without
 * failing.
 */
@Serializable
data class ScreenAlertCacheItem(
    val version: String? = null,
    val title: String? = null,
    val message: String? = null,
    val repeat: AlertLevel? = null,
    val contentType: ContentType? = null,
    val viewers: Set<String>? = null
)
