/*
 * Converts the AuthorizationType login screen to and from kotlinx.serialization formats, as a
 * structure with one optional, nullable screenTag element. serialize wraps
 * DepositLoginScreens.write$Self in beginStructure and endStructure. deserialize reads the tag
 * either in one sequential step or through an index loop. It notes presence in a bit mask and
 * gives the mask and the tag to the screen's two-argument constructor. The file-level Suppress
 * annotation allows access to members that are not normally visible here.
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
object AuthorizationTypeSerializer : GeneratedSerializer<DepositLoginScreens.AuthorizationType> {
    /**
     * One element, index 0, named screenTag and flagged optional, so a missing tag is not an
     * error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "mobile.banking.presentation.account.login.navigation.DepositLoginScreens.AuthorizationType",
        this,
        1
    ).apply {
        addElement("screenTag", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: DepositLoginScreens.AuthorizationType) {
        val composite = encoder.beginStructure(descriptor)
        DepositLoginScreens.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DepositLoginScreens.AuthorizationType {
        var screenTag: String? = null
        // bit mask of the elements that were present in the input
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        // The sequential path trusts the format to deliver element 0 exactly once, so no
        // DECODE_DONE check is made.
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            seen = 1
        } else {
            var exit = false
            // The loop ends only on DECODE_DONE. Index 0 may come more than once, with the last
            // value kept, and any other index aborts with UnknownFieldException.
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
        // seen is 1 only if the tag was read, even when its value was null; with no tag in the
        // input it stays 0.
        return DepositLoginScreens.AuthorizationType(seen, screenTag)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
