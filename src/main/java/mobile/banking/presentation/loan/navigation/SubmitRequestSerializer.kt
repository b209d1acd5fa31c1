// The serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.loan.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts the SubmitRequest route to and from a structure whose only element is an optional
 * screen tag. The route itself carries no data.
 */
internal object SubmitRequestSerializer : GeneratedSerializer<LoanScreens.SubmitRequest> {
    /**
     * Declares a single optional element, so an empty structure is valid input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.loan.navigation.LoanScreens.SubmitRequest", this, 1).apply {
        addElement("screenTag", true)
    }

    /**
     * One serializer, nullable, for the tag at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

    /**
     * Reads a tag if one is present, but always returns a fresh SubmitRequest(), whatever the
     * input held.
     */
    override fun deserialize(decoder: Decoder): LoanScreens.SubmitRequest {
        val descriptor = descriptor
        var screenTag: String? = null
        val seenMask: Int
        var reading = true
        var readMask = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Each bit of the mask marks an element that was read
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, screenTag)
            // 1 is bit 0, the only element.
            seenMask = 1
        } else {
            while (reading) {
                // Loops until -1. Index 0 is the only accepted element; any other index throws
                // UnknownFieldException.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        screenTag = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, screenTag)
                        readMask = readMask or 0x00000001
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            seenMask = readMask
        }
        // Closes the structure, even when it held no elements.
        input.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return LoanScreens.SubmitRequest()
    }

    /**
     * When screenKey is null and the format skips defaults, the encoded structure is empty, and it
     * still decodes to a SubmitRequest.
     */
    override fun serialize(encoder: Encoder, value: LoanScreens.SubmitRequest) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenKey)
        }
        output.endStructure(descriptor)
    }

    /**
     * SubmitRequest is not generic, so no type-parameter serializers exist.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
