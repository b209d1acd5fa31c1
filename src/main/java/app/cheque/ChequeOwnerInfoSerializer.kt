/*
 * Converts ChequeOwnerInfoDomainEntity to and from any kotlinx.serialization format as a structure
 * of five nullable, optional elements. The descriptor fixes each element's name and index, from
 * idCode at 0 to clearedTotal at 4. childSerializers, deserialize and serialize all follow that
 * same order. Decoding fills locals that start as null, so an absent key leaves null in the built
 * entity. Encoding skips null elements unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.cheque

import app.satchel.model.CustomerTypeResponseSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import mobile.core.model.cheque.inquiry.ChequeOwnerInfoDomainEntity
import mobile.core.model.general.CustomerTypeResponseDomainEntity

@OptIn(InternalSerializationApi::class)
object ChequeOwnerInfoSerializer : GeneratedSerializer<ChequeOwnerInfoDomainEntity> {
    // All elements are optional
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("mobile.core.model.cheque.inquiry.ChequeOwnerInfoDomainEntity") {
            // Optional lets a format accept a missing key, and deserialize never checks for one
            // either, so the matching local just stays null.
            element("idCode", String.serializer().nullable.descriptor, isOptional = true)
            element("customerType", CustomerTypeResponseSerializer.nullable.descriptor, isOptional = true)
            element("idTypeDescription", String.serializer().nullable.descriptor, isOptional = true)
            element("bouncedTotal", Long.serializer().nullable.descriptor, isOptional = true)
            element("clearedTotal", Long.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Returns one serializer per element in descriptor index order. An added or reordered element
     * must be mirrored here, or it gets paired with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<out Any?>> {
        return arrayOf(
            String.serializer().nullable,
            CustomerTypeResponseSerializer.nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): ChequeOwnerInfoDomainEntity = decoder.decodeStructure(descriptor) {
        var idCode: String? = null
        var customerType: CustomerTypeResponseDomainEntity? = null
        var idTypeDescription: String? = null
        var bouncedTotal: Long? = null
        var clearedTotal: Long? = null
        // When the format guarantees every element in index order, all five are read straight by
        // index without asking for keys.
        if (decodeSequentially()) { // sequential decoding protocol
            idCode = decodeNullableSerializableElement(descriptor, 0, String.serializer())
            customerType = decodeNullableSerializableElement(descriptor, 1, CustomerTypeResponseSerializer)
            idTypeDescription = decodeNullableSerializableElement(descriptor, 2, String.serializer())
            bouncedTotal = decodeNullableSerializableElement(descriptor, 3, Long.serializer())
            clearedTotal = decodeNullableSerializableElement(descriptor, 4, Long.serializer())
        } else {
            // Otherwise keys may arrive in any order or not at all. Each index read goes to its
            // local until DECODE_DONE, and any other index throws UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current value is passed in as the previous one, so a repeated key is
                    // decoded again and the later result replaces the earlier one.
                    0 -> idCode = decodeNullableSerializableElement(descriptor, 0, String.serializer(), idCode)
                    1 -> customerType = decodeNullableSerializableElement(descriptor, 1, CustomerTypeResponseSerializer, customerType)
                    2 -> idTypeDescription = decodeNullableSerializableElement(descriptor, 2, String.serializer(), idTypeDescription)
                    3 -> bouncedTotal = decodeNullableSerializableElement(descriptor, 3, Long.serializer(), bouncedTotal)
                    4 -> clearedTotal = decodeNullableSerializableElement(descriptor, 4, Long.serializer(), clearedTotal)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Arguments are positional. For example, input holding only bouncedTotal 3 yields an
        // entity whose other four values are null.
        ChequeOwnerInfoDomainEntity(idCode, customerType, idTypeDescription, bouncedTotal, clearedTotal)
    }

    override fun serialize(encoder: Encoder, value: ChequeOwnerInfoDomainEntity) = encoder.encodeStructure(descriptor) {
        val clearedTotal = value.clearedTotal
        val bouncedTotal = value.bouncedTotal
        val idTypeDescription = value.idTypeDescription
        val customerType = value.customerType
        val idCode = value.idCode
        // A null is omitted unless shouldEncodeElementDefault is true for that index, as when Json
        // encodes defaults, and then the null is written. Under default settings a null idCode
        // produces no key and decodes back as null.
        if (shouldEncodeElementDefault(descriptor, 0) || idCode != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), idCode)
        if (shouldEncodeElementDefault(descriptor, 1) || customerType != null) encodeNullableSerializableElement(descriptor, 1, CustomerTypeResponseSerializer, customerType)
        if (shouldEncodeElementDefault(descriptor, 2) || idTypeDescription != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), idTypeDescription)
        if (shouldEncodeElementDefault(descriptor, 3) || bouncedTotal != null) encodeNullableSerializableElement(descriptor, 3, Long.serializer(), bouncedTotal)
        if (shouldEncodeElementDefault(descriptor, 4) || clearedTotal != null) encodeNullableSerializableElement(descriptor, 4, Long.serializer(), clearedTotal)
    }

    /**
     * ChequeOwnerInfoDomainEntity is not generic, so there are no type-argument serializers to
     * return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
