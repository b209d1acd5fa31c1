/*
 * Encodes and decodes a ReportDetails screen as a two-element structure: an optional screen tag at
 * index 0 and a required long cache id at index 1. Encoding writes the tag only when the route is
 * set or the format asks for defaults, then always writes the cache id. Decoding reads both
 * elements in order when the decoder allows sequential reads. Otherwise it loops over element
 * indices until the end marker, setting a bit for each element it sees. The tag it reads is
 * dropped, and input without a cache id throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.bill.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReportDetailsSerializer : kotlinx.serialization.internal.GeneratedSerializer<BillScreens.ReportDetails> {
    /**
     * The count of 2 and the order of the elements here fix the indices used by childSerializers,
     * serialize and deserialize; the true flag marks screenTag optional, so input may leave it
     * out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.bill.navigation.BillScreens.ReportDetails", this, 2).apply {
        addElement("screenTag", true)
        addElement("cacheId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer().nullable, Long.serializer())

    override fun deserialize(decoder: Decoder): BillScreens.ReportDetails {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var screenTag: String? = null
        // Bit 1 marks the screen tag as read and bit 2 marks the cache id; input holding only the
        // cache id leaves the mask at 2, which passes the check below.
        var seenMask = 0
        var cacheId: Long = 0L


        if (composite.decodeSequentially()) {
            screenTag = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenTag)
            seenMask = seenMask or 1
            cacheId = composite.decodeLongElement(descriptor, 1)
            seenMask = seenMask or 2
        } else {
            var readingElements = true
            while (readingElements) {
                // Elements may come in any order here, and a repeated index overwrites the earlier
                // value; any index other than 0, 1 or -1 throws.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        screenTag = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenTag)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        cacheId = composite.decodeLongElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    -1 -> readingElements = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // required element fails, as the generated constructor does.
        if (seenMask and 2 != 2) throwMissingFieldException(seenMask, 2, descriptor)
        return BillScreens.ReportDetails(cacheId)
    }

    override fun serialize(encoder: Encoder, value: BillScreens.ReportDetails) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.route)
        }
        composite.encodeLongElement(descriptor, 1, value.cacheId)
        composite.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> =
            emptyArray()

}
