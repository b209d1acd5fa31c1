/*
 * Encodes and decodes the AccountConverter screen as a structure with one optional, nullable
 * string element named screenTag. serialize fills that element from the screen's screenKey.
 * deserialize accepts the element in either sequential or indexed form, throws on any other index,
 * and returns a new screen. The descriptor, childSerializers and both methods must all use index 0
 * for the same slot.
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
object AccountConverterSerializer : GeneratedSerializer<MobileScreens.AccountConverter> {
    /**
     * The true flag marks screenTag as optional, so input without it still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.common.navigation.MobileScreens.AccountConverter", this, 1).apply { addElement("screenTag", true) }
    /**
     * Entry i gives the serializer for descriptor element i, so this single nullable string lines
     * up with screenTag.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
    override fun deserialize(decoder: Decoder): MobileScreens.AccountConverter {
        val descriptor = descriptor
        val streamingDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var local_seen = 1
        var local_screenTag: String? = null
        // A sequential decoder delivers every element in order, so the tag is read once without an
        // index loop.
        if (streamingDecoder.decodeSequentially()) {
            local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
        } else {
            local_seen = 0
            while (true) {
                val index = streamingDecoder.decodeElementIndex(descriptor)
                // An index of -1 means the input has no more elements; if the tag never arrived,
                // it stays null.
                if (index == -1) break
                else if (index == 0) {
                    // If the tag appears twice, the earlier value is passed in as the previous
                    // value, and the last read wins.
                    local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local_screenTag)
                    local_seen = 1
                }
                else throw UnknownFieldException(index)
            }
        }
        // endStructure must come after the last element is read so that the decoder closes this
        // structure.
        streamingDecoder.endStructure(descriptor)
        // The screen tag comes from the screen's own key, so the decoded one is not passed on.
        return MobileScreens.AccountConverter()
    }
    override fun serialize(encoder: Encoder, value: MobileScreens.AccountConverter) {
        val streamingEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (streamingEncoder.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            streamingEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenKey)
        }
        streamingEncoder.endStructure(descriptor)
    }
    /**
     * Empty because the screen type takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
