/*
 * Reads and writes MobileScreens.IssueCardDelivery as a structure of three elements: an optional
 * nullable screen tag, a nullable defaultCard and a changeMainTab boolean, the last two required.
 * The descriptor built in init fixes the element order, and childSerializers, deserialize and
 * serialize all use the same indices 0, 1 and 2. Decoding records each element it meets as a bit
 * in a mask and fails afterwards when either required bit is missing. Encoding always writes the
 * two required elements and writes the tag only under a condition.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object IssueCardDeliverySerializer : GeneratedSerializer<MobileScreens.IssueCardDelivery> {

    /**
     * Set once in init; the order of the addElement calls gives each name its index.
     */
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.common.navigation.MobileScreens.IssueCardDelivery", this, 3
        )
        // The true flag marks the tag optional, so its absence never fails decoding; the other two
        // are marked required.
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        pluginGeneratedSerialDescriptor.addElement("defaultCard", false)
        pluginGeneratedSerialDescriptor.addElement("changeMainTab", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * One serializer per element, in index order; both strings are wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): MobileScreens.IssueCardDelivery {
        val pluginGeneratedSerialDescriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        var screenTag: String? = null
        var defaultCard: String? = null
        var changeMainTab = false
        // Bit 0 is set when the tag is read, bit 1 for defaultCard, bit 2 for changeMainTab.
        var bitMask0 = 0
        // A format that decodes sequentially hands over every element in index order, so all three
        // are read without asking for indices and the mask becomes 7, every bit set.
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 0, StringSerializer, null
            )
            defaultCard = beginStructure.decodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 1, StringSerializer, null
            )
            changeMainTab = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2)
            bitMask0 = 7
        } else {
            var decoding = true
            while (decoding) {
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(
                    pluginGeneratedSerialDescriptor
                )
                // Index -1 means the structure has no more elements; any index beyond 2 is
                // rejected as an unknown field.
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        changeMainTab = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2)
                        bitMask0 = bitMask0 or 4
                    } else {
                        // An element that repeats is read again with the earlier value passed in,
                        // and its bit is simply set again.
                        defaultCard = beginStructure.decodeNullableSerializableElement(
                            pluginGeneratedSerialDescriptor, 1, StringSerializer, defaultCard
                        )
                        bitMask0 = bitMask0 or 2
                    }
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
        if (bitMask0 and 6 != 6) throwMissingFieldException(bitMask0, 6, descriptor)
        // Reached only when bits 1 and 2 are both set: with defaultCard and changeMainTab the mask
        // is 2 or 4 = 6 and passes; without changeMainTab it stays 2, and 2 and 6 = 2 fails with a
        // missing field error.
        return MobileScreens.IssueCardDelivery(defaultCard, changeMainTab)
    }

    override fun serialize(encoder: Encoder, value: MobileScreens.IssueCardDelivery) {
        val pluginGeneratedSerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.screenKey != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer, value.screenKey)
        }
        // defaultCard and changeMainTab are written unconditionally, a null card included, so both
        // required bits are set when this output is decoded again.
        beginStructure.encodeNullableSerializableElement(
            pluginGeneratedSerialDescriptor, 1, StringSerializer, value.defaultCard
        )
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, value.changeMainTab)
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }

    /**
     * The screen type has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
