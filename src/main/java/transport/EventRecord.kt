package transport

import com.google.android.datatransport.runtime.EncodedPayload

/**
 * One transport event as SourceCardHandler's builder role builds it (all but code required) and
 * PersistedEvent stores it: the transport's name, an optional code, the encoded payload, the
 * wall-clock and uptime times and the automatic metadata.
 */
data class EventRecord(
    val transportName: String,
    val code: Int?,
    val encodedPayload: EncodedPayload,
    val eventMillis: Long,
    val uptimeMillis: Long,
    val autoMetadata: HashMap<String, String?>,
)
