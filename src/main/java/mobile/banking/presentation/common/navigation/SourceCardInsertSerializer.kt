/*
 * Encodes and decodes the SourceCardInsert screen as a structure with one optional, nullable
 * string element, screenTag. serialize takes the value from screenKey. deserialize reads the
 * element in sequential or indexed mode, throws UnknownFieldException for indices other than 0,
 * and returns a screen made without arguments. The descriptor, childSerializers and both methods
 * must agree that index 0 is screenTag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.common.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SourceCardInsertSerializer : GeneratedSerializer<MobileScreens.SourceCardInsert> {
    /**
     * There is one element, and the true flag makes screenTag optional, so input without it
     * decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.common.navigation.MobileScreens.SourceCardInsert", this, 1).apply { addElement("screenTag", true) }
    /**
     * The array is indexed like the descriptor, so this nullable string is the serializer for
     * screenTag.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
    override fun deserialize(decoder: Decoder): MobileScreens.SourceCardInsert {
        val descriptor = descriptor
        val streamingDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var local_seen = 1
        var local_screenTag: String? = null
        // Sequential decoders give every element in order, so the tag is read once with no
        // previous value.
        if (streamingDecoder.decodeSequentially()) {
            local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
        } else {
            local_seen = 0
            while (true) {
                val index = streamingDecoder.decodeElementIndex(descriptor)
                // An index of -1 ends the loop; with no tag in the input, local_screenTag remains
                // null.
                if (index == -1) break
                else if (index == 0) {
                    // A second tag is read with the first passed as the previous value, and the
                    // later one is kept.
                    local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local_screenTag)
                    local_seen = 1
                }
                else throw UnknownFieldException(index)
            }
        }
        // Must follow the last element read, closing the structure opened by beginStructure.
        streamingDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: the screen class takes its own.
        return MobileScreens.SourceCardInsert()
    }
    override fun serialize(encoder: Encoder, value: MobileScreens.SourceCardInsert) {
        val streamingEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (streamingEncoder.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            streamingEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenKey)
        }
        streamingEncoder.endStructure(descriptor)
    }
    /**
     * No type parameters exist on the screen, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
