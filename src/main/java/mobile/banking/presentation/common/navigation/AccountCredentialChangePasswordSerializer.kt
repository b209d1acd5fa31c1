/*
 * Encodes and decodes the AccountCredentialChangePassword screen as a one-element structure, whose
 * only slot is an optional, nullable string named screenTag. serialize takes that string from
 * screenKey. deserialize reads the slot in sequential or indexed mode, throws
 * UnknownFieldException for any index except 0, and builds the screen with no arguments. The index
 * used for screenTag must stay 0 in the descriptor, in childSerializers and in both methods.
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
object AccountCredentialChangePasswordSerializer : GeneratedSerializer<MobileScreens.AccountCredentialChangePassword> {
    /**
     * Element count 1 matches the single addElement call; the true flag lets input omit screenTag.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.common.navigation.MobileScreens.AccountCredentialChangePassword", this, 1).apply { addElement("screenTag", true) }
    /**
     * The position in this array is the element index, so the nullable string here serves
     * screenTag.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
    override fun deserialize(decoder: Decoder): MobileScreens.AccountCredentialChangePassword {
        val descriptor = descriptor
        val streamingDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var local_seen = 1
        var local_screenTag: String? = null
        // In sequential mode, every element arrives in declared order, so the tag is decoded
        // directly with no previous value.
        if (streamingDecoder.decodeSequentially()) {
            local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
        } else {
            local_seen = 0
            while (true) {
                val index = streamingDecoder.decodeElementIndex(descriptor)
                // -1 signals the end of the input's elements; a missing tag stays null.
                if (index == -1) break
                else if (index == 0) {
                    // A repeated tag receives the value already read as its previous value, and
                    // the later read replaces it.
                    local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local_screenTag)
                    local_seen = 1
                }
                else throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened above; reads and the close must stay in this order.
        streamingDecoder.endStructure(descriptor)
        // The screen tag comes from the screen's own key, so the decoded one is not passed on.
        return MobileScreens.AccountCredentialChangePassword()
    }
    override fun serialize(encoder: Encoder, value: MobileScreens.AccountCredentialChangePassword) {
        val streamingEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (streamingEncoder.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            streamingEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenKey)
        }
        streamingEncoder.endStructure(descriptor)
    }
    /**
     * The screen class has no type parameters, so no serializers are listed.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
