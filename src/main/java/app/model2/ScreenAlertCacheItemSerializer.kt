/*
 * Converts ScreenAlertCacheItem to and from any kotlinx.serialization format as a six-element
 * structure: version, title, message, repeat, contentType and viewers. Every element is nullable
 * and marked optional. The descriptor fixes each element's index, and childSerializers,
 * deserialize and serialize all address elements by those same indices. The serializers for
 * indices 3 to 5 come from ScreenAlertCacheItem.serializers through `.value`. Decoding builds a
 * bit mask of the elements actually read and passes it to the ScreenAlertCacheItem constructor
 * along with the values. Encoding writes only non-null elements, unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.banking.datastore.model.ScreenAlertCacheItem
import screen.alert.domain.AlertLevel
import screen.alert.domain.ContentType

object ScreenAlertCacheItemSerializer : GeneratedSerializer<ScreenAlertCacheItem> {
    /**
     * The string is the serial name that formats see, and 6 is the element count, which must match
     * the six addElement calls. Passing true marks each element optional, so a decoder may meet a
     * structure where any of them is missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.datastore.model.ScreenAlertCacheItem", this, 6).apply {
        addElement("version", true)
        addElement("title", true)
        addElement("message", true)
        addElement("repeat", true)
        addElement("contentType", true)
        addElement("viewers", true)
    }

    /**
     * Returns one serializer per element in descriptor order, each wrapped as nullable because any
     * element may hold null. Reordering this array without reordering the descriptor would pair
     * elements with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ScreenAlertCacheItem.serializers
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            (serializers[3].value as KSerializer<Any>).nullable,
            (serializers[4].value as KSerializer<Any>).nullable,
            (serializers[5].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): ScreenAlertCacheItem {
        val desc = this.descriptor
        val composite = decoder.beginStructure(desc)
        val serializers = ScreenAlertCacheItem.serializers
        // When this is true, the format promises every element in index order, so all six are read
        // straight through with no index lookup.
        val sequential = composite.decodeSequentially()
        var version: String? = null
        var contentType: ContentType? = null
        var title: String? = null
        var message: String? = null
        var viewers: Set<String>? = null
        var repeat: AlertLevel? = null
        var seen: Int
        // The sequential branch reads all six elements, so every mask bit is set: 1+2+4+8+16+32 =
        // 63.
        if (sequential) {
            val stringSerializer = StringSerializer
            // Null is passed as the previous value because nothing has been read for this element
            // yet.
            version = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, null) as String?
            title = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null) as String?
            message = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null) as String?
            repeat = composite.decodeNullableSerializableElement(desc, 3, serializers[3].value as DeserializationStrategy<Any?>, null) as AlertLevel?
            contentType = composite.decodeNullableSerializableElement(desc, 4, serializers[4].value as DeserializationStrategy<Any?>, null) as ContentType?
            viewers = composite.decodeNullableSerializableElement(desc, 5, serializers[5].value as DeserializationStrategy<Any?>, null) as Set<String>?
            seen = 63
        } else {
            // Here elements may arrive in any order or be missing. The loop asks for the next
            // index until -1 ends the structure, and any index above 5 throws
            // UnknownFieldException.
            seen = 0
            var reading = true
            while (reading) {
                val index = composite.decodeElementIndex(desc)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        // The current value is passed as the previous value, so if version appears
                        // twice the second read receives the first. Setting the mask bit again
                        // leaves it unchanged.
                        version = composite.decodeNullableSerializableElement(desc, 0, StringSerializer, version) as String?
                        seen = seen or 1
                    }
                    1 -> {
                        title = composite.decodeNullableSerializableElement(desc, 1, StringSerializer, title) as String?
                        seen = seen or 2
                    }
                    2 -> {
                        message = composite.decodeNullableSerializableElement(desc, 2, StringSerializer, message) as String?
                        seen = seen or 4
                    }
                    3 -> {
                        repeat = composite.decodeNullableSerializableElement(desc, 3, serializers[3].value as DeserializationStrategy<Any?>, repeat) as AlertLevel?
                        seen = seen or 8
                    }
                    4 -> {
                        contentType = composite.decodeNullableSerializableElement(desc, 4, serializers[4].value as DeserializationStrategy<Any?>, contentType) as ContentType?
                        seen = seen or 16
                    }
                    5 -> {
                        viewers = composite.decodeNullableSerializableElement(desc, 5, serializers[5].value as DeserializationStrategy<Any?>, viewers) as Set<String>?
                        seen = seen or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure comes after the last read so the decoder can close the structure before the
        // object is built.
        composite.endStructure(desc)
        // The mask goes first, then the values in constructor order. For example, if only title
        // and viewers were read, seen is 2 or 32 = 34 and the other four values arrive as null.
        return ScreenAlertCacheItem(seen, version, title, message, repeat, contentType, viewers)
    }

    /**
     * All six properties are read up front, then written in index order 0 to 5.
     */
    override fun serialize(encoder: Encoder, value: ScreenAlertCacheItem) {
        val viewers = value.viewers
        val contentType = value.contentType
        val repeat = value.repeat
        val message = value.message
        val title = value.title
        val version = value.version
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val serializers = ScreenAlertCacheItem.serializers
        // Each element is skipped when it is null unless shouldEncodeElementDefault returns true,
        // so a null field is normally left out rather than written as an explicit null.
        if (composite.shouldEncodeElementDefault(desc, 0) || version != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer, version)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || title != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer, title)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || message != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer, message)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || repeat != null) {
            composite.encodeNullableSerializableElement(desc, 3, serializers[3].value as SerializationStrategy<Any>, repeat)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || contentType != null) {
            composite.encodeNullableSerializableElement(desc, 4, serializers[4].value as SerializationStrategy<Any>, contentType)
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || viewers != null) {
            composite.encodeNullableSerializableElement(desc, 5, serializers[5].value as SerializationStrategy<Any>, viewers)
        }
        composite.endStructure(desc)
    }

    /**
     * ScreenAlertCacheItem has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
