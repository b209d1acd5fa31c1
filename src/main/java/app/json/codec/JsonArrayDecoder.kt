/*
 * Decodes a JSON array as an indexed structure, using each element's position as its tag.
 * decodeElementIndex hands out positions one at a time, elementName turns each position into a
 * string tag, and elementForTag parses that tag back into a position in the array.
 */
package app.json.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json as JsonCodec

internal class JsonArrayDecoder(
    json: JsonCodec,
    private val array: JsonArray,
) : JsonTreeDecoder(json, nodeTag = null) {
    private val size: Int = array.size
    private var currentIndex = -1

    override fun elementForTag(tag: String): JsonElement = array[tag.toInt()]

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // currentIndex starts at -1, so an array of size 3 yields 0, 1 and 2 and then -1. An empty
        // array gives -1 straight away.
        if (currentIndex < size - 1) return ++currentIndex
        // -1 signals that every element has been decoded.
        return -1
    }

    override fun elementName(descriptor: SerialDescriptor, index: Int): String = index.toString()

    override fun getValue(): JsonElement = array
}
