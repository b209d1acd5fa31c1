@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.transfer.deposit.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written kotlinx serializer for the deposit transfer confirm route; element indices 0 and 1 must match
 * the order in the descriptor and in serialize.
 */
@OptIn(InternalSerializationApi::class)
object ConfirmScreenSerializer : kotlinx.serialization.internal.GeneratedSerializer<TaldeTroScreens.ConfirmScreen> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens.ConfirmScreen", this, 2).apply {
        // The true flag marks screenTag optional, so input without it still decodes and the
        // constructor supplies its default.
        addElement("screenTag", true)
        // currentStateEvent is required; a missing value is detected from seenMask lacking bit 2.
        addElement("currentStateEvent", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer().nullable, String.serializer())

    override fun deserialize(decoder: Decoder): TaldeTroScreens.ConfirmScreen {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var screenTag: String? = null
        var seenMask = 0
        var currentStateEvent: String? = null


        // Sequential mode is only offered by formats that guarantee every element in index order,
        // so both are read without asking for indices.
        if (composite.decodeSequentially()) {
            screenTag = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenTag)
            // Bit 1 stands for index 0 and bit 2 for index 1; a mask of 3 means both elements were
            // read.
            seenMask = seenMask or 1
            currentStateEvent = composite.decodeStringElement(descriptor, 1)
            seenMask = seenMask or 2
        } else {
            var readingElements = true
            while (readingElements) {
                // A format may yield elements in any order or repeat one; a repeat simply
                // overwrites the earlier value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        screenTag = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenTag)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        currentStateEvent = composite.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    -1 -> readingElements = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the last read so the decoder can check and consume the closing
        // of the structure.
        composite.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // required element fails, as the generated constructor does.
        if (seenMask and 2 != 2) throwMissingFieldException(seenMask, 2, descriptor)
        return TaldeTroScreens.ConfirmScreen(currentStateEvent!!)
    }

    override fun serialize(encoder: Encoder, value: TaldeTroScreens.ConfirmScreen) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.screenTag != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenTag)
        }
        composite.encodeStringElement(descriptor, 1, value.currentStateEvent)
        composite.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> =
            emptyArray()

}
