/*
 * Decodes one JSON element as if it were a structure with a single slot. The "primitive" tag is
 * pushed when the decoder is built, elementForTag accepts only that tag, and decodeElementIndex
 * always reports index 0.
 */
package app.json.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json as JsonCodec

/**
 * Decoder over a single JSON element, reachable only through the "primitive" tag.
 */
internal class JsonPrimitiveDecoder(json: JsonCodec, private val value: JsonElement, tag: String?) : JsonTreeDecoder(json, tag) {

    init {
        tags.add("primitive")
    }

    override fun elementForTag(tag: String): JsonElement {
        // The check uses reference equality, so it compares against the same literal that was
        // pushed during construction.
        require(tag === "primitive") { "This input can only handle primitives with 'primitive' tag" }
        return value
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 0

    override fun getValue(): JsonElement = value

}
