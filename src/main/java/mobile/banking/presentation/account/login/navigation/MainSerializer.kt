/*
 * Encodes and decodes the Main login screen with kotlinx.serialization, as a structure holding one
 * optional, nullable screenTag. serialize brackets DepositLoginScreens.write$Self between
 * beginStructure and endStructure. deserialize fills screenTag by sequential or indexed reading,
 * flags its presence in a bit mask, and passes both to the screen's constructor. The file's
 * Suppress annotation lets it call members that are not normally visible.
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
object MainSerializer : GeneratedSerializer<DepositLoginScreens.Main> {
    /**
     * The descriptor's single element, screenTag, is optional, which is what lets empty input
     * decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "mobile.banking.presentation.account.login.navigation.DepositLoginScreens.Main",
        this,
        1
    ).apply {
        addElement("screenTag", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: DepositLoginScreens.Main) {
        val composite = encoder.beginStructure(descriptor)
        DepositLoginScreens.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DepositLoginScreens.Main {
        var screenTag: String? = null
        // bit mask of the elements that were present in the input
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        // Sequential decoding reads element 0 once with no previous value and marks it seen.
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            seen = 1
        } else {
            var exit = false
            // Otherwise the loop reads indices until DECODE_DONE. Repeats of index 0 keep the
            // latest value, and other indices throw UnknownFieldException.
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
        // seen records presence, not value: a null tag that was present gives 1, and a missing tag
        // gives 0.
        return DepositLoginScreens.Main(seen, screenTag)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
