/*
 * Converts TorviToScreens.Inquiry to and from a kotlinx.serialization format as three indexed
 * elements: an optional nullable screenTag, a required defaultCard string and a required
 * isSourceCardSelectable boolean. The descriptor fixes the element names and indices, and
 * childSerializers lists the matching serializers in the same order. Both deserialize and
 * serialize address elements by those indices. Decoding records each element it reads as a bit in
 * a mask, then rejects input that lacks either required element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.torvito.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object InquirySerializer : GeneratedSerializer<TorviToScreens.Inquiry> {
    override val descriptor: SerialDescriptor = run {
        // There are three elements, and indices 0, 1 and 2 follow the addElement calls below, so
        // every index argument in this file must match them.
        val pluginClassDesc = PluginGeneratedSerialDescriptor("mobile.banking.presentation.torvito.navigation.TorviToScreens.Inquiry", InquirySerializer, 3)
        pluginClassDesc.addElement("screenTag", true)
        pluginClassDesc.addElement("defaultCard", false)
        pluginClassDesc.addElement("isSourceCardSelectable", false)
        pluginClassDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer(),
            Boolean.serializer()
        )

    override fun deserialize(decoder: Decoder): TorviToScreens.Inquiry {
        val desc = descriptor
        var index: Int
        var localScreenTag: String? = null
        // Holds element 1, defaultCard, and stays null only when that element was absent, a case
        // the mask check rejects before the !! below.
        var localApplicationType: String? = null
        var localIsVerifyAccountOwnerDependency = false
        val dec = decoder.beginStructure(desc)
        var bitMask = 0

        // In sequential mode the format supplies every element in index order, so all three are
        // read directly and the mask is set to 0b111 without a loop.
        if (dec.decodeSequentially()) {
            /* sequential decoding protocol */
            localScreenTag = dec.decodeNullableSerializableElement(desc, 0, String.serializer(), null)
            localApplicationType = dec.decodeStringElement(desc, 1)
            localIsVerifyAccountOwnerDependency = dec.decodeBooleanElement(desc, 2)
            bitMask = 0b111
        } else {
            var more = true
            while (more) {
                // Elements may arrive in any order or be skipped; the loop ends on DECODE_DONE,
                // and each branch sets the bit for its own element.
                index = dec.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> more = false
                    0 -> {
                        localScreenTag = dec.decodeNullableSerializableElement(
                            desc,
                            0,
                            String.serializer(),
                            localScreenTag
                        )
                        bitMask = bitMask or 0b1
                    }
                    1 -> {
                        localApplicationType = dec.decodeStringElement(desc, 1)
                        bitMask = bitMask or 0b10
                    }
                    2 -> {
                        localIsVerifyAccountOwnerDependency = dec.decodeBooleanElement(desc, 2)
                        bitMask = bitMask or 0b100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, input with only defaultCard gives the mask 0b010, and 0b010 and 0b110 is
        // 0b010, not 0b110, so the check below throws.
        dec.endStructure(desc)
        // The bit mask tells which fields were present; both required ones must be.
        if (bitMask and 0b110 != 0b110) throwMissingFieldException(bitMask, 0b110, desc)
        return TorviToScreens.Inquiry(
            localApplicationType!!,
            localIsVerifyAccountOwnerDependency
        )
    }

    override fun serialize(encoder: Encoder, value: TorviToScreens.Inquiry) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // screenTag is optional: written when the format asks for defaults or it is set.
        if (output.shouldEncodeElementDefault(desc, 0) || value.screenTag != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.screenTag)
        }
        // defaultCard and isSourceCardSelectable are always written, which matches their required
        // bits on decode.
        output.encodeStringElement(desc, 1, value.defaultCard)
        output.encodeBooleanElement(desc, 2, value.isSourceCardSelectable)
        output.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
