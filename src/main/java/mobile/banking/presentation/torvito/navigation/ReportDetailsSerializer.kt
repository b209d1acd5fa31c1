/*
 * Converts TorviToScreens.ReportDetails to and from a kotlinx.serialization format as two indexed
 * elements: an optional nullable screenTag at index 0 and a required Long cacheId at index 1.
 * Decoding reads either sequentially or element by element, marking each element it sees as a bit
 * in a mask, and the mask check then rejects input without cacheId. Encoding writes screenTag only
 * when needed and always writes cacheId.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.torvito.navigation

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
import kotlinx.serialization.internal.throwMissingFieldException

object ReportDetailsSerializer : GeneratedSerializer<TorviToScreens.ReportDetails> {
    override val descriptor: SerialDescriptor = run {
        val pluginClassDesc = PluginGeneratedSerialDescriptor("mobile.banking.presentation.torvito.navigation.TorviToScreens.ReportDetails", ReportDetailsSerializer, 2)
        pluginClassDesc.addElement("screenTag", true)
        pluginClassDesc.addElement("cacheId", false)
        pluginClassDesc
    }

    /**
     * The entry order matches the element indices: the nullable String serializer for screenTag,
     * then the Long serializer for cacheId.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, Long.serializer())

    override fun deserialize(decoder: Decoder): TorviToScreens.ReportDetails {
        val desc = descriptor
        var index: Int

        var localScreenTag: String? = null
        // The 0L here is only a starting value; whether cacheId was read is known from bit 0b10,
        // not from this value.
        var localCacheId = 0L
        var bitMask = 0

        val dec = decoder.beginStructure(desc)

        // Sequential mode means the format supplies both elements in index order, so both are read
        // and the mask is set to 0b11 directly.
        if (dec.decodeSequentially()) {
            /* sequential decoding protocol */
            localScreenTag = dec.decodeNullableSerializableElement(desc, 0, String.serializer(), null)
            localCacheId = dec.decodeLongElement(desc, 1)
            bitMask = 0b11
        } else {
            var more = true
            while (more) {
                index = dec.decodeElementIndex(desc)
                // Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> more = false
                    0 -> {
                        localScreenTag = dec.decodeNullableSerializableElement(
                            desc,
                            0,
                            String.serializer(),
                            localScreenTag
                        )
                        bitMask = bitMask or 0b1
                    }

                    1 -> {
                        localCacheId = dec.decodeLongElement(desc, 1)
                        // The check below uses this bit to tell a real 0 from an absent cacheId.
                        bitMask = bitMask or 0b10
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, input holding only screenTag leaves the mask at 0b01, and 0b01 and 0b10 is
        // 0, so the check below throws.
        dec.endStructure(desc)
        // The bit mask tells which fields were present; cacheId is required.
        if (bitMask and 0b10 != 0b10) throwMissingFieldException(bitMask, 0b10, desc)
        return TorviToScreens.ReportDetails(localCacheId)
    }

    override fun serialize(encoder: Encoder, value: TorviToScreens.ReportDetails) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // screenTag is optional: written when the format asks for defaults or it is set.
        if (output.shouldEncodeElementDefault(desc, 0) || value.screenTag != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.screenTag)
        }
        // cacheId is written every time, which matches its required bit on decode.
        output.encodeLongElement(desc, 1, value.cacheId)
        output.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
