package app.connection

import java.net.MalformedURLException
import java.net.URL

/**
 * An "https://host..." connection (EnumEntriesHelper.openConnection, kind 3), the twin of
 * RecordStore's http-URL role: the scheme check runs first (https:// and a non-empty host), then
 * URL parsing rejects the remaining malformed input, both reported as IllegalArgumentException.
 */
class SecureHttpConnection(url: String) : StreamConnection {
    init {
        if (!(url.indexOf("https://") == 0 && url.length > 8)) {
            throw IllegalArgumentException("invalid URL $url")
        }
        try {
            URL(url)
        } catch (malformedURLException: MalformedURLException) {
            throw IllegalArgumentException("invalid URL")
        }
    }
}
