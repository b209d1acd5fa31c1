/*
 * Converts LoanDescriptorDomainEntity to and from kotlinx.serialization formats as three optional,
 * nullable elements: "name" and "code" as strings and "status" as an Int. The descriptor fixes
 * element indices 0, 1 and 2, and childSerializers, deserialize and serialize reuse them, so
 * reordering one place requires reordering all of them. Decoding reads in declared order when the
 * format allows it and otherwise dispatches on each index the format reports. Encoding skips null
 * elements unless the format asks for defaults.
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

import mobile.core.model.loan.LoanDescriptorDomainEntity

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LoanDescriptorDomainEntitySerializer : GeneratedSerializer<LoanDescriptorDomainEntity> {
    /**
     * The element count 3 must match the three addElement calls, because indices are handed out in
     * call order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.loan.LoanDescriptorDomainEntity", this, 3)
            .apply {
                // Passing true marks each element optional, so an input lacking any of these keys
                // still decodes, with null for that field.
                addElement("name", true)
                addElement("status", true)
                addElement("code", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 uses the Int serializer while 0 and 2 use String, and this order must match the
        // descriptor.
        return arrayOf(String.serializer().nullable, Int.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): LoanDescriptorDomainEntity {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        var status: Int? = null
        var code: String? = null
        // Bit mask of the element indices that were read
        var seenMask = 0
        // This branch is taken only when the format promises all three elements in declared order,
        // so no key lookup is needed.
        if (output.decodeSequentially()) {
            name = output.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            status = output.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            code = output.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            seenMask = 7
        } else {
            var deserializing = true
            while (deserializing) {
                // The loop runs until DECODE_DONE, and elements may arrive in any order. An index
                // outside 0 to 2 throws UnknownFieldException.
                when (val elementIndex = output.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> deserializing = false
                    0 -> {
                        name = output.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The current status is passed as previousValue, so with a repeated
                        // "status" key the later value is kept.
                        status = output.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), status)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        code = output.decodeNullableSerializableElement(descriptor, 2, String.serializer(), code)
                        seenMask = seenMask or 4
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure must close what beginStructure opened before the entity is constructed.
        output.endStructure(descriptor)
        // Absent keys keep the constructor's null defaults.
        return LoanDescriptorDomainEntity(name = name, status = status, code = code)
    }

    override fun serialize(encoder: Encoder, value: LoanDescriptorDomainEntity) {
        val code = value.code
        val status = value.status
        val name = value.name
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // With defaults off, a null field is omitted entirely; with defaults on, it is written as
        // an explicit null. For example, status 2 with name and code null writes only "status".
        if (output.shouldEncodeElementDefault(descriptor, 0) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || status != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), status)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || code != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), code)
        }
        output.endStructure(descriptor)
    }

    // No type parameters: the library's shared empty array
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
