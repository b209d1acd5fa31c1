/*
 * Reads and writes the AuthorizationPhoneNumber login screen with kotlinx.serialization, as a
 * structure holding one optional, nullable screenTag. Writing opens a structure and hands the
 * fields to DepositLoginScreens.write$Self. Reading accepts the tag in whatever order the format
 * supplies, records whether it arrived in a one-bit mask, and builds the screen from that mask and
 * the tag. The Suppress annotation lets the file call members that are not normally visible to it.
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
object AuthorizationPhoneNumberSerializer : GeneratedSerializer<DepositLoginScreens.AuthorizationPhoneNumber> {
    /**
     * The serial name is the class's full name, and the true passed to addElement marks screenTag
     * optional, so input without it still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "mobile.banking.presentation.account.login.navigation.DepositLoginScreens.AuthorizationPhoneNumber",
        this,
        1
    ).apply {
        addElement("screenTag", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: DepositLoginScreens.AuthorizationPhoneNumber) {
        val composite = encoder.beginStructure(descriptor)
        DepositLoginScreens.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DepositLoginScreens.AuthorizationPhoneNumber {
        var screenTag: String? = null
        // bit mask of the elements that were present in the input
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        // Formats that promise every element in order skip the index loop: element 0 is read once
        // and marked as seen.
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            seen = 1
        } else {
            var exit = false
            // Otherwise indices are read until DECODE_DONE. A repeated screenTag overwrites the
            // earlier one, which is passed in as the old value, and any index other than 0 throws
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
        // Empty input such as {} leaves seen at 0 and screenTag null, while {"screenTag":"a"}
        // gives seen 1 and "a".
        return DepositLoginScreens.AuthorizationPhoneNumber(seen, screenTag)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
