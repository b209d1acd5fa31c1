/*
 * Reads and writes OpenDepositScreens.Request, whose only element is the optional nullable screen
 * tag at index 0. Decoding notes in bit 0 of a mask whether the tag was present. It passes mask
 * and tag to the Request constructor, which drops the tag when the bit is clear. Encoding writes
 * the tag only when it is set or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package mobile.banking.presentation.deposit.open.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object RequestSerializer : GeneratedSerializer<OpenDepositScreens.Request> {

    /**
     * No type parameters, so an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.deposit.open.navigation.OpenDepositScreens.Request", this, 1
        )
        // Optional, so input without the tag decodes without error.
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): OpenDepositScreens.Request {
        val pluginGeneratedSerialDescriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // Only bit 0 is used; nothing is required, so no missing-field check follows the read.
        var bitMask0 = 0
        var screenTag: String? = null
        // Sequential formats supply the single element directly, so the mask is 1.
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 0,
                StringSerializer, screenTag
            ) as String?
            bitMask0 = 1
        } else {
            var decoding = true
            while (decoding) {
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(
                    pluginGeneratedSerialDescriptor
                )
                // -1 ends the structure; any index but 0 throws UnknownFieldException.
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    screenTag = beginStructure.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        0,
                        StringSerializer,
                        screenTag
                    ) as String?
                    bitMask0 = bitMask0 or 1
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        // Empty input gives mask 0, and the constructor then yields a null tag; the registry tag
        // that the no-argument constructor looks up is not used here.
        return OpenDepositScreens.Request(bitMask0, screenTag)
    }

    override fun serialize(encoder: Encoder, value: OpenDepositScreens.Request) {
        val screenTag = value.screenTag
        val pluginGeneratedSerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor)
        // A null tag is skipped unless defaults are encoded, and decoding that output comes back
        // with a null tag too.
        if (beginStructure.shouldEncodeElementDefault(
                pluginGeneratedSerialDescriptor, 0
            ) || screenTag != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                0,
                StringSerializer,
                screenTag
            )
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }
}
