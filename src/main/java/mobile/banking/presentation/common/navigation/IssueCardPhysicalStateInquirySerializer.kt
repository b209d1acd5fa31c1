/*
 * Encodes and decodes the IssueCardPhysicalStateInquiry screen as a two-element structure: an
 * optional, nullable screenTag at index 0 and a required cardNumber string at index 1. deserialize
 * records which elements arrived in a bit mask, using bit 1 for screenTag and bit 2 for
 * cardNumber. It fails when cardNumber is absent and otherwise builds the screen from it.
 * serialize writes the tag only when needed but always writes cardNumber.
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object IssueCardPhysicalStateInquirySerializer : GeneratedSerializer<MobileScreens.IssueCardPhysicalStateInquiry> {
    /**
     * Element count 2 must match the two addElement calls; their order fixes the indices used by
     * every other member.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.common.navigation.MobileScreens.IssueCardPhysicalStateInquiry", this, 2).apply {
        addElement("screenTag", true)
        // The false flag makes cardNumber required, so input without it ends at the missing-field
        // check below.
        addElement("cardNumber", false)
    }
    /**
     * The order must follow the descriptor: a nullable string for screenTag, then a plain string
     * for cardNumber.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer())
    override fun deserialize(decoder: Decoder): MobileScreens.IssueCardPhysicalStateInquiry {
        val descriptor = descriptor
        val streamingDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var local_seen: Int
        var local_screenTag: String? = null
        var local_cardNumber: String? = null
        if (streamingDecoder.decodeSequentially()) {
            local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            local_cardNumber = streamingDecoder.decodeStringElement(descriptor, 1)
            // A sequential decoder always supplies both elements, so the mask is set straight to 3
            // (bits 1 and 2).
            local_seen = 3
        } else {
            local_seen = 0
            while (true) {
                val index = streamingDecoder.decodeElementIndex(descriptor)
                if (index == -1) break
                else if (index == 0) {
                    local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local_screenTag)
                    local_seen = local_seen or 1
                }
                else if (index == 1) {
                    local_cardNumber = streamingDecoder.decodeStringElement(descriptor, 1)
                    // Example: input with only cardNumber gives mask 2, and input with both gives
                    // 3. Input with only screenTag gives 1, which fails the check below because 1
                    // and 2 is 0.
                    local_seen = local_seen or 2
                }
                else throw UnknownFieldException(index)
            }
        }
        streamingDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: the screen class takes its own. A missing
        // cardNumber fails, as the generated constructor does.
        if (local_seen and 2 != 2) throwMissingFieldException(local_seen, 2, descriptor)
        // The check above confirmed bit 2, so local_cardNumber holds the string read at index 1.
        return MobileScreens.IssueCardPhysicalStateInquiry(local_cardNumber as String)
    }
    override fun serialize(encoder: Encoder, value: MobileScreens.IssueCardPhysicalStateInquiry) {
        val streamingEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (streamingEncoder.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            streamingEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenKey)
        }
        // cardNumber is written every time because the descriptor marks it as required.
        streamingEncoder.encodeStringElement(descriptor, 1, value.cardNumber)
        streamingEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
