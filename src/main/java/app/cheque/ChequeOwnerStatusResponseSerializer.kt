/*
 * Converts ChequeOwnerStatusResponseDomainEntity to and from kotlinx.serialization formats as
 * three nullable, optional elements: onGoingTotal at 0, ownersInfo at 1 and blocked at 2. The two
 * Long elements use the built-in serializer. The list element takes its serializer from index 1 of
 * the entity's own serializers array, cast to the list type. The descriptor, childSerializers,
 * deserialize and serialize all rely on that index order and that array slot, so moving either
 * means changing every place together. Missing keys decode as null, and null values are skipped on
 * encode unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.cheque

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity

@OptIn(InternalSerializationApi::class)
object ChequeOwnerStatusResponseSerializer : GeneratedSerializer<ChequeOwnerStatusResponseDomainEntity> {
    // All elements are optional
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity") {
            element("onGoingTotal", Long.serializer().nullable.descriptor, isOptional = true)
            // The element descriptor comes from the list serializer read at serializers[1], made
            // nullable, so its shape matches whatever that serializer describes.
            element(
                "ownersInfo",
                (ChequeOwnerStatusResponseDomainEntity.serializers[1].value as KSerializer<List<ChequeOwnerInfoDomainEntity>>).nullable.descriptor,
                isOptional = true
            )
            element("blocked", Long.serializer().nullable.descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<out Any?>> {
        // Must list one serializer per descriptor element in index order, reusing the same array
        // slot as the descriptor.
        val serializers = ChequeOwnerStatusResponseDomainEntity.serializers
        return arrayOf(
                Long.serializer().nullable,
                (serializers[1].value as KSerializer<List<ChequeOwnerInfoDomainEntity>>).nullable,
                Long.serializer().nullable
            )
    }

    override fun deserialize(decoder: Decoder): ChequeOwnerStatusResponseDomainEntity = decoder.decodeStructure(descriptor) {
        val serializers = ChequeOwnerStatusResponseDomainEntity.serializers
        var onGoingTotal: Long? = null
        var ownersInfo: List<ChequeOwnerInfoDomainEntity>? = null
        var blocked: Long? = null
        // In sequential mode all three elements are read in index order without key lookups.
        if (decodeSequentially()) { // sequential decoding protocol
            onGoingTotal = decodeNullableSerializableElement(descriptor, 0, Long.serializer())
            ownersInfo = decodeNullableSerializableElement(descriptor, 1, serializers[1].value as DeserializationStrategy<List<ChequeOwnerInfoDomainEntity>>)
            blocked = decodeNullableSerializableElement(descriptor, 2, Long.serializer())
        } else {
            // Otherwise each index read fills its local until DECODE_DONE. Absent keys leave null,
            // and an unexpected index throws UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> onGoingTotal = decodeNullableSerializableElement(descriptor, 0, Long.serializer(), onGoingTotal)
                    1 -> ownersInfo = decodeNullableSerializableElement(descriptor, 1, serializers[1].value as DeserializationStrategy<List<ChequeOwnerInfoDomainEntity>>, ownersInfo)
                    2 -> blocked = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), blocked)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // For example, input with only blocked 2 builds an entity with onGoingTotal and ownersInfo
        // null.
        ChequeOwnerStatusResponseDomainEntity(onGoingTotal, ownersInfo, blocked)
    }

    override fun serialize(encoder: Encoder, value: ChequeOwnerStatusResponseDomainEntity) = encoder.encodeStructure(descriptor) {
        val blocked = value.blocked
        val ownersInfo = value.ownersInfo
        val onGoingTotal = value.onGoingTotal
        val serializers = ChequeOwnerStatusResponseDomainEntity.serializers
        // Each element is written only when it is non-null or when the format wants defaults
        // written, so a null ownersInfo normally leaves no key at all.
        if (shouldEncodeElementDefault(descriptor, 0) || onGoingTotal != null) encodeNullableSerializableElement(descriptor, 0, Long.serializer(), onGoingTotal)
        if (shouldEncodeElementDefault(descriptor, 1) || ownersInfo != null) encodeNullableSerializableElement(descriptor, 1, serializers[1].value as SerializationStrategy<List<ChequeOwnerInfoDomainEntity?>>, ownersInfo)
        if (shouldEncodeElementDefault(descriptor, 2) || blocked != null) encodeNullableSerializableElement(descriptor, 2, Long.serializer(), blocked)
    }

    /**
     * The entity takes no type arguments, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
