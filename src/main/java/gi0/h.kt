package gi0

import okio.BufferedSource

/**
 * The HTTP/1 exchange a response body is read from: its source, and whether the body has been read
 * to its end (b_2.a sets it).
 */
class h(@JvmField val source: BufferedSource) {
    @JvmField
    var bodyComplete = false
}
