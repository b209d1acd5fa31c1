/*
 * Serializes the EnterOTP login screen with kotlinx.serialization, as a structure whose only
 * element is an optional, nullable screenTag. Output goes through DepositLoginScreens.write$Self
 * inside one structure. Input is read either sequentially or index by index, with a one-bit mask
 * tracking whether screenTag appeared. The mask and the tag then build the screen. Suppress lets
 * the file reach members that are not normally visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.account.login.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EnterOtpSerializer : GeneratedSerializer<DepositLoginScreens.EnterOTP> {
    /**
     * Declared with one element; the true argument makes screenTag optional, so decoding succeeds
     * when it is absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "mobile.banking.presentation.account.login.navigation.DepositLoginScreens.EnterOTP",
        this,
        1
    ).apply {
        addElement("screenTag", true)
    }

    /**
     * Element 0 uses the nullable String serializer, so an explicit null tag is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: DepositLoginScreens.EnterOTP) {
        val composite = encoder.beginStructure(descriptor)
        DepositLoginScreens.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DepositLoginScreens.EnterOTP {
        var screenTag: String? = null
        // bit mask of the elements that were present in the input
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        // When the decoder reports sequential order, element 0 is read directly and counted as
        // present.
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            seen = 1
        } else {
            var exit = false
            // In the general path, each index the decoder returns is handled until DECODE_DONE. A
            // second screenTag replaces the first, and an unknown index throws
            // UnknownFieldException.
            while (!exit) {
                val nextIndex = input.decodeElementIndex(descriptor)
                when (nextIndex) {
                    CompositeDecoder.DECODE_DONE -> exit = true
                    0 -> {
                        screenTag = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenTag)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(nextIndex)
                }
            }
        }
        input.endStructure(descriptor)
        // For example, {} yields EnterOTP(0, null), and {"screenTag":null} yields EnterOTP(1,
        // null).
        return DepositLoginScreens.EnterOTP(seen, screenTag)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
