package mobile.banking.datastore.model

import app.model2.ServiceFactory
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults; alert cache entries are keyed by string in screenAlerts.
 */
@Serializable
data class UserProto(
    val screenAlerts: Map<String, ScreenAlertCacheItem>? = null,
    val defaultTorviToReportOperator: String = "IRANCELL",
    val hasShownPelmeLiaUpdateTimeHint: Map<String, Boolean> = emptyMap()
) {
    /**
     * The form UserProtoSerializer.deserialize calls: [seen] is the mask of the elements read; an
     * element not read arrives as null and takes its default.
     */
    constructor(
        seen: Int,
        screenAlerts: Map<String, ScreenAlertCacheItem>?,
        defaultTorviToReportOperator: String?,
        hasShownPelmeLiaUpdateTimeHint: Map<String, Boolean>?
    ) : this(screenAlerts, defaultTorviToReportOperator ?: "IRANCELL", hasShownPelmeLiaUpdateTimeHint ?: emptyMap())

    companion object {
        /**
         * Child serializers by element index, as UserProtoSerializer reads them: the two maps are
         * built on first use by ServiceFactory 0 and 1; the operator string takes StringSerializer there.
         */
        val serializers: Array<Lazy<Any?>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, ServiceFactory(0)),
            lazyOf(null),
            lazy(LazyThreadSafetyMode.PUBLICATION, ServiceFactory(1)),
        )
    }
}
