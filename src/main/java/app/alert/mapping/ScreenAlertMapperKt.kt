/*
 * Maps a remote ScreenAlertEntity to a ScreenAlertCacheItem, copying version, title and message
 * and passing the raw frequency and content type through their from() factories.
 */
package app.alert.mapping

import screen.alert.domain.ContentType
import screen.alert.domain.AlertLevel as DisplayFrequency
import remotemodel.ScreenAlertEntity
import mobile.banking.datastore.model.ScreenAlertCacheItem

fun ScreenAlertEntity.toScreenAlertCacheItem() = ScreenAlertCacheItem(
    version = version,
    title = title,
    message = message,
    repeat = DisplayFrequency.from(frequency),
    contentType = ContentType.from(contentType),
)
