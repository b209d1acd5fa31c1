package app.crypto.error

import java.io.IOException

/**
 * Thrown by DerStreamHolder's ASN.1 stream parser when the input breaks the encoding rules (an
 * unknown tag, a primitive encoding where a constructed one is required, a corrupted value); the
 * readers declare IOException, so it is one. [cause] keeps the failure that revealed the fault.
 * [kind] is the tag the merged class was built with at the call sites that pass one; it selects
 * nothing here.
 */
class MalformedDataException(
    message: String?,
    cause: Throwable? = null,
    @Suppress("unused") kind: Int = 0,
) : IOException(message, cause)
