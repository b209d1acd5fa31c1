package app.json.codec

import kotlinx.serialization.SerializationException as SerialFormatException

/**
 * Extends SerialFormatException, so any handler catching that type also catches this one.
 */
internal class JsonDecodingException(message: String) : SerialFormatException(message) {

    // Both variants build the same exception from the message.
    constructor(message: String, variant: Int) : this(message)
}
