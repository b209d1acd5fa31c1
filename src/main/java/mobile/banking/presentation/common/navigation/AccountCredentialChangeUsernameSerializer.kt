/*
 * Encodes and decodes the AccountCredentialChangeUsername screen as a structure with a single
 * optional, nullable string, screenTag. serialize writes that string from screenKey. deserialize
 * reads it in sequential or indexed form, throws UnknownFieldException on any other index, and
 * returns a screen built without arguments. Index 0 must mean screenTag in the descriptor, in
 * childSerializers and in both methods alike.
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
object AccountCredentialChangeUsernameSerializer : GeneratedSerializer<MobileScreens.AccountCredentialChangeUsername> {
    /**
     * One element; the true flag makes screenTag optional, so decoding succeeds when it is absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.common.navigation.MobileScreens.AccountCredentialChangeUsername", this, 1).apply { addElement("screenTag", true) }
    /**
     * Serializers are listed by element index, so this nullable string belongs to screenTag.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
    override fun deserialize(decoder: Decoder): MobileScreens.AccountCredentialChangeUsername {
        val descriptor = descriptor
        val streamingDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var local_seen = 1
        var local_screenTag: String? = null
        // A decoder in sequential mode supplies all elements in order, so no index loop is needed.
        if (streamingDecoder.decodeSequentially()) {
            local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
        } else {
            local_seen = 0
            while (true) {
                val index = streamingDecoder.decodeElementIndex(descriptor)
                // When the decoder returns -1 it has no more elements; a tag that never came stays
                // null.
                if (index == -1) break
                else if (index == 0) {
                    // A duplicate tag is decoded with the earlier value passed as its previous
                    // value; the last one read is kept.
                    local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local_screenTag)
                    local_seen = 1
                }
                else throw UnknownFieldException(index)
            }
        }
        // Ends the structure after all elements are read, as the begin/end pairing requires.
        streamingDecoder.endStructure(descriptor)
        // The screen tag comes from the screen's own key, so the decoded one is not passed on.
        return MobileScreens.AccountCredentialChangeUsername()
    }
    override fun serialize(encoder: Encoder, value: MobileScreens.AccountCredentialChangeUsername) {
        val streamingEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (streamingEncoder.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            streamingEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenKey)
        }
        streamingEncoder.endStructure(descriptor)
    }
    /**
     * Empty: the screen type declares no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
