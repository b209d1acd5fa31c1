/*
 * Converts LoanCustomerDomainEntity to and from any kotlinx.serialization format as a structure of
 * two optional, nullable strings, "name" and "number". The descriptor fixes each element's index.
 * deserialize, serialize and childSerializers all address elements by those same indices, 0 and 1,
 * so the three must change together. Decoding either reads both elements in order or loops over
 * whatever keys the input holds. Encoding leaves out null elements unless the format asks for
 * defaults.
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

import mobile.core.model.loan.LoanCustomerDomainEntity

/**
 * The opt-in covers the experimental and internal library APIs that GeneratedSerializer and
 * PluginGeneratedSerialDescriptor are marked with.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LoanCustomerDomainEntitySerializer : GeneratedSerializer<LoanCustomerDomainEntity> {
    /**
     * The count 2 passed here must equal the number of addElement calls below, because each call
     * takes the next index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.loan.LoanCustomerDomainEntity", this, 2)
            .apply {
                // Passing true marks the element optional, so a missing "name" or "number" key
                // leaves the field null instead of failing the decode.
                addElement("name", true)
                addElement("number", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // There is one serializer per element, in descriptor index order, and each is wrapped in
        // nullable so that a literal null decodes to null.
        return arrayOf(String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): LoanCustomerDomainEntity {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        var number: String? = null
        // Bit mask of the element indices that were read
        var seenMask = 0
        // Formats take this branch only when they guarantee that every element arrives in declared
        // order, so each index is read exactly once without asking for keys.
        if (output.decodeSequentially()) {
            name = output.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            number = output.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            seenMask = 3
        } else {
            var deserializing = true
            while (deserializing) {
                // DECODE_DONE ends the loop; any index other than 0 or 1 that the format reports
                // throws UnknownFieldException.
                when (val elementIndex = output.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> deserializing = false
                    0 -> {
                        // The value read so far is passed as previousValue, and with a repeated
                        // key the later string replaces it.
                        name = output.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        number = output.decodeNullableSerializableElement(descriptor, 1, String.serializer(), number)
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure closes the structure that beginStructure opened, and it must run before the
        // entity is built.
        output.endStructure(descriptor)
        // Absent keys keep the constructor's null defaults.
        return LoanCustomerDomainEntity(name = name, number = number)
    }

    override fun serialize(encoder: Encoder, value: LoanCustomerDomainEntity) {
        val number = value.number
        val name = value.name
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The defaults are null, so a null field is written only when the format asks for
        // defaults. For example, name "A" and number null with defaults off writes just the "name"
        // element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || number != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), number)
        }
        output.endStructure(descriptor)
    }

    // No type parameters: the library's shared empty array
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
