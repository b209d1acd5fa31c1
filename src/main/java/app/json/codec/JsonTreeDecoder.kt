package app.json.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json as JsonCodec

/**
 * The base of the decoders over an already parsed JSON tree (JsonArrayDecoder: an array's
 * elements by index; JsonPrimitiveDecoder: one element under the "primitive" tag). Each element is
 * reached by its tag ([elementForTag]); [tags] holds the tags the decoder has registered, and
 * [nodeTag] is the tag of the node being decoded (null at the root). An element's name is its
 * descriptor's name unless the decoder names it otherwise.
 */
internal abstract class JsonTreeDecoder(
    @JvmField val json: JsonCodec,
    @JvmField val nodeTag: String?,
) {
    @JvmField
    val tags: MutableList<String> = ArrayList()

    abstract fun elementForTag(tag: String): JsonElement

    abstract fun decodeElementIndex(descriptor: SerialDescriptor): Int

    open fun elementName(descriptor: SerialDescriptor, index: Int): String = descriptor.getElementName(index)

    /** The node this decoder reads. */
    abstract fun getValue(): JsonElement

}
