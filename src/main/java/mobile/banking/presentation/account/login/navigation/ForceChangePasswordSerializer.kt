/*
 * Turns the ForceChangePassword login screen into kotlinx.serialization output and back. The
 * screen is treated as a structure with one optional, nullable screenTag. Encoding opens a
 * structure and delegates the field writes to DepositLoginScreens.write$Self. Decoding collects
 * screenTag in sequential or indexed mode, sets bit 0 of a mask when the tag is read, and
 * constructs the screen from mask and tag. The Suppress annotation permits use of members that are
 * not normally visible.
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
object ForceChangePasswordSerializer : GeneratedSerializer<DepositLoginScreens.ForceChangePassword> {
    /**
     * The serial name is the class's full name, and screenTag is added as optional, so inputs
     * lacking it still decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "mobile.banking.presentation.account.login.navigation.DepositLoginScreens.ForceChangePassword",
        this,
        1
    ).apply {
        addElement("screenTag", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: DepositLoginScreens.ForceChangePassword) {
        val composite = encoder.beginStructure(descriptor)
        DepositLoginScreens.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DepositLoginScreens.ForceChangePassword {
        var screenTag: String? = null
        // bit mask of the elements that were present in the input
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        // In sequential mode the single element is read without asking for indices, and seen is
        // set to 1.
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            seen = 1
        } else {
            var exit = false
            // In indexed mode, decoding repeats until DECODE_DONE. Each screenTag read passes the
            // current value as the previous one, and any index besides 0 raises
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
        // An input with no screenTag produces ForceChangePassword(0, null); one with screenTag "x"
        // produces ForceChangePassword(1, "x").
        return DepositLoginScreens.ForceChangePassword(seen, screenTag)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
