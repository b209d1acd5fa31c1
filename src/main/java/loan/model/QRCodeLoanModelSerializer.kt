/*
 * Converts QRCodeLoanModel to and from kotlinx.serialization formats using four element names,
 * "ln", "am", "bc" and "t", each an optional, nullable string. The descriptor indices 0 to 3 tie
 * these names to the childSerializers entries, the decode branches and the encode calls, which
 * must stay in step. Decoding accepts any subset of the four keys in any order and leaves missing
 * ones null. Encoding omits null elements unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package loan.model

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import mobile.core.model.loan.QRCodeLoanModel

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object QRCodeLoanModelSerializer : GeneratedSerializer<QRCodeLoanModel> {
    /**
     * The element count 4 must match the addElement calls, because each call takes the next index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.loan.QRCodeLoanModel", this, 4)
            .apply {
                // These serial names are the keys read from the input and written to the output,
                // so renaming one breaks decoding of data that still uses the old key.
                addElement("ln", true)
                addElement("am", true)
                addElement("bc", true)
                addElement("t", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // There are four nullable String serializers, one per index, so every element accepts a
        // literal null.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): QRCodeLoanModel {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        var ln: String? = null
        var am: String? = null
        var bc: String? = null
        var t: String? = null
        // Bit mask of the element indices that were read
        var seenMask = 0
        // This path reads all four elements by index and is taken only when the format guarantees
        // declared order.
        if (output.decodeSequentially()) {
            ln = output.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            am = output.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            bc = output.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            t = output.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            seenMask = 15
        } else {
            var deserializing = true
            while (deserializing) {
                // An index the format reports outside 0 to 3, other than DECODE_DONE, throws
                // UnknownFieldException and ends the decode.
                when (val elementIndex = output.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> deserializing = false
                    0 -> {
                        // The value held so far is passed as previousValue, so a repeated key
                        // replaces the earlier string with the later one.
                        ln = output.decodeNullableSerializableElement(descriptor, 0, String.serializer(), ln)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        am = output.decodeNullableSerializableElement(descriptor, 1, String.serializer(), am)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        bc = output.decodeNullableSerializableElement(descriptor, 2, String.serializer(), bc)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        t = output.decodeNullableSerializableElement(descriptor, 3, String.serializer(), t)
                        seenMask = seenMask or 8
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure must close the structure opened by beginStructure before the model is
        // built.
        output.endStructure(descriptor)
        // maxAmount has no serial element (it is transient) and keeps its null default; missing
        // elements keep theirs too.
        return QRCodeLoanModel(ln = ln, am = am, bc = bc, t = t)
    }

    override fun serialize(encoder: Encoder, value: QRCodeLoanModel) {
        val descriptor: SerialDescriptor = descriptor
        // Unlike the other serializers here, values are read straight from the model's properties
        // at each check, without first copying them into locals.
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written when it is set or the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.ln != null) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.ln)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.am != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.am)
        // For example, ln "a" and am "5" with bc and t null and defaults off yields only the "ln"
        // and "am" elements.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.bc != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.bc)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.t != null) output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.t)
        // Closes the structure after the last of the four elements has been written.
        output.endStructure(descriptor)
    }

    // No type parameters: the library's shared empty array
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
