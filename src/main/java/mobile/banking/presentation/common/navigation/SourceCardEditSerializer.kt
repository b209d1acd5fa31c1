/*
 * Reads and writes MobileScreens.SourceCardEdit as two string elements: an optional screen tag at
 * index 0 and a required nullable cardNumber at index 1. Decoding sets bit 0 or bit 1 of a mask
 * for each element it reads. Once the structure ends, it fails unless the cardNumber bit is set,
 * and only cardNumber reaches the screen's constructor. Encoding writes cardNumber every time and
 * writes the tag only under a condition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package mobile.banking.presentation.common.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SourceCardEditSerializer : GeneratedSerializer<MobileScreens.SourceCardEdit> {

    /**
     * Built in init from two addElement calls, whose order gives screenTag index 0 and cardNumber
     * index 1.
     */
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.common.navigation.MobileScreens.SourceCardEdit", this, 2
        )
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        pluginGeneratedSerialDescriptor.addElement("cardNumber", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // Kept in the same index order as the descriptor: tag, then card number.
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): MobileScreens.SourceCardEdit {
        val pluginGeneratedSerialDescriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        var screenTag: String? = null
        var cardNumber: String? = null
        var bitMask0 = 0
        // In sequential mode both elements arrive in index order, so they are read directly and
        // the mask is 3, both bits set.
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 0, StringSerializer, null
            )
            cardNumber = beginStructure.decodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 1, StringSerializer, null
            )
            bitMask0 = 3
        } else {
            var decoding = true
            while (decoding) {
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(
                    pluginGeneratedSerialDescriptor
                )
                // An index of -1 ends the loop; any index other than 0 or 1 throws
                // UnknownFieldException.
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    // Passing the card number read so far lets a repeated element be decoded
                    // against the earlier value; the bit is then just set again.
                    cardNumber = beginStructure.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor, 1, StringSerializer, cardNumber
                    )
                    bitMask0 = bitMask0 or 2
                } else {
                    screenTag = beginStructure.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor, 0, StringSerializer, screenTag
                    )
                    bitMask0 = bitMask0 or 1
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        // The screen tag read above is not handed on: the screen class takes its own. A missing
        // required element fails, as the generated constructor does.
        if (bitMask0 and 2 != 2) throwMissingFieldException(bitMask0, 2, descriptor)
        // Reached only when bit 1 is set: a mask of 2 or 3 passes, while input holding only the
        // tag gives 1, and 1 and 2 = 0 throws a missing field error for cardNumber.
        return MobileScreens.SourceCardEdit(cardNumber)
    }

    override fun serialize(encoder: Encoder, value: MobileScreens.SourceCardEdit) {
        val pluginGeneratedSerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.screenKey != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer, value.screenKey)
        }
        // cardNumber is written even when null, so output from here always carries the required
        // element when decoded.
        beginStructure.encodeNullableSerializableElement(
            pluginGeneratedSerialDescriptor, 1, StringSerializer, value.cardNumber
        )
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
