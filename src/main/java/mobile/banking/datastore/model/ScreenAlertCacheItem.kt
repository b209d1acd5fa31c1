package mobile.banking.datastore.model

import screen.alert.domain.AlertLevel
import screen.alert.domain.ContentType
import app.notebook.search.ProviderFactory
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
) {
    /**
     * The form ScreenAlertCacheItemSerializer.deserialize calls: [seen] is the mask of the elements
     * read; an element not read is passed as null, which is its default, so the mask changes
     * nothing here.
     */
    constructor(
        seen: Int,
        version: String?,
        title: String?,
        message: String?,
        repeat: AlertLevel?,
        contentType: ContentType?,
        viewers: Set<String>?
    ) : this(version, title, message, repeat, contentType, viewers)

    companion object {
        /**
         * Child serializers by element index, as ScreenAlertCacheItemSerializer reads them: the
         * three strings take StringSerializer there and have none here; repeat, contentType and
         * viewers are built on first use by ProviderFactory 27, 28 and its last branch.
         */
        val serializers: Array<Lazy<Any?>> = arrayOf(
            lazyOf(null),
            lazyOf(null),
            lazyOf(null),
            lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFactory(27)),
            lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFactory(28)),
            lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFactory(29)),
        )
    }
}
