/*
 * Converts PelmeLiaScreens.UpsertInput to and from a two-element structure for
 * kotlinx.serialization: element 0 is the nullable screen tag and element 1 is the nullable
 * response item. The descriptor names both elements, and childSerializers gives their serializers
 * in the same order. Decoding returns an UpsertInput built from the item alone. Encoding leaves
 * out a null element unless the format asks for defaults. The file-level suppression lets it use
 * the library's plugin-internal types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.cheque.reminder.navigation

import cheque.PelmeLiaResponseSerializer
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
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

object UpsertInputSerializer : GeneratedSerializer<PelmeLiaScreens.UpsertInput> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens.UpsertInput", this, 2).apply {
            // Both elements are optional, so input that lacks either one still decodes and leaves
            // that field null.
            addElement("screenTag", true)
            addElement("pelmeLiaResponseDomainItem", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the element indices in the descriptor: 0 is the string, 1 is the
        // item.
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            PelmeLiaResponseSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): PelmeLiaScreens.UpsertInput {
        val descriptor = UpsertInputSerializer.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The bits record which elements were read: 1 for the tag and 2 for the item, so reading
        // only the item gives 2.
        var bitField = 0
        var string: String? = null
        var item: PelmeLiaResponseDomainItem? = null
        var isDecoding = true
        // When the format promises in-order input, both elements are read straight through with no
        // index lookup.
        if (compositeDecoder.decodeSequentially()) {
            string = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            item = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PelmeLiaResponseSerializer, null)
            bitField = 3
        } else {
            while (isDecoding) {
                // Formats that read by key hand back indices in any order; DECODE_DONE ends the
                // loop and any other index throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> isDecoding = false
                    0 -> {
                        // The value read so far goes in as the previous value when the same
                        // element appears again.
                        string = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), string)
                        bitField = bitField or 1
                    }

                    1 -> {
                        item = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PelmeLiaResponseSerializer, item)
                        bitField = bitField or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure closes the structure that beginStructure opened, before the result is
        // built.
        compositeDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return PelmeLiaScreens.UpsertInput(item)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: PelmeLiaScreens.UpsertInput) {
        val item = value.pelmeLiaResponseDomainItem
        val descriptor = UpsertInputSerializer.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.screenTag != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenTag)
        }
        // A null item is skipped, so decoding it gives null again because the element is optional.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || item != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                PelmeLiaResponseSerializer,
                item
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
