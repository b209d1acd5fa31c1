/*
 * Converts CydeRexDomainEntity to and from any kotlinx.serialization format through six indexed
 * elements declared once in the descriptor. deserialize either reads every element in index order,
 * when the decoder allows it, or loops over keys in whatever order they arrive. Each read sets one
 * bit in a mask, and the mask is checked against the required elements before the entity is built.
 * serialize writes the same indexes and leaves out elements equal to their defaults unless the
 * format asks for defaults. The descriptor, childSerializers and both directions must agree on the
 * index of every element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.notebook.model

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * Holds no per-call state; the descriptor built in init is shared by every encode and decode call.
 */
object CydeRexDomainEntitySerializer :
    GeneratedSerializer<CydeRexDomainEntity> {
    override val descriptor: SerialDescriptor

    /**
     * Element indexes follow the order of the addElement calls: id 0, mbsId 1, order 2,
     * depositNumber 3, depositName 4 and isSource 5. childSerializers, both decode branches and
     * serialize all hard-code these indexes, so adding or moving an element means updating every
     * one of them.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.core.model.notebook.CydeRexDomainEntity",
            this,
            6,
        )
        // The second argument marks the element as optional. id, depositNumber and depositName may
        // be absent on input and then keep the defaults used below: 0 for id and null for the
        // other two.
        serialDescriptor.addElement("id", true)
        // mbsId, order and isSource are required even though their values may be null: the key
        // must appear in the input, but it may carry null.
        serialDescriptor.addElement("mbsId", false)
        serialDescriptor.addElement("order", false)
        serialDescriptor.addElement("depositNumber", true)
        serialDescriptor.addElement("depositName", true)
        serialDescriptor.addElement("isSource", false)
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element, in index order. Index 0 is a plain Long to match
     * decodeLongElement, while the other five accept null to match the nullable element calls in
     * deserialize.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val array = arrayOfNulls<KSerializer<*>>(6)
        array[0] = LongSerializer
        array[1] = LongSerializer.nullable
        array[2] = FloatSerializer.nullable
        array[3] = StringSerializer.nullable
        array[4] = StringSerializer.nullable
        array[5] = BooleanSerializer.nullable
        return array as Array<KSerializer<*>>
    }

    /**
     * All reads happen between beginStructure and endStructure. The locals are vals, so each
     * branch must assign every one of them exactly once before the shared check and constructor
     * call.
     */
    override fun deserialize(
        decoder: Decoder,
    ): CydeRexDomainEntity {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(
            serialDescriptor,
        )
        val isSource: Boolean?
        val depositNumber: String?
        val order: Float?
        val depositName: String?
        val mbsId: Long?
        // Bit mask of the elements that were read, one bit per element index
        val seen: Int
        val id: Long
        // In sequential mode the decoder promises every element in index order, so no index lookup
        // is done. The mask is set to 63 (bits 0 to 5, all six elements), which always passes the
        // required check.
        if (compositeDecoder.decodeSequentially()) {
            val decodedId = compositeDecoder.decodeLongElement(
                serialDescriptor,
                0,
            )
            // Passing null as the previous value means each element is read fresh, and a null in
            // the input becomes a null property.
            val decodedMbsId = compositeDecoder.decodeNullableSerializableElement(
                serialDescriptor,
                1,
                LongSerializer,
                null,
            ) as Long?
            val decodedOrder = compositeDecoder.decodeNullableSerializableElement(
                serialDescriptor,
                2,
                FloatSerializer,
                null,
            ) as Float?
            val decodedDepositNumber =
                compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor,
                    3,
                    StringSerializer,
                    null,
                ) as String?
            val decodedDepositName =
                compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor,
                    4,
                    StringSerializer,
                    null,
                ) as String?
            isSource = compositeDecoder.decodeNullableSerializableElement(
                serialDescriptor,
                5,
                BooleanSerializer,
                null,
            ) as Boolean?
            depositNumber = decodedDepositNumber
            order = decodedOrder
            depositName = decodedDepositName
            mbsId = decodedMbsId
            seen = 63
            id = decodedId
        } else {
            // In keyed mode every local starts at the value an absent element should have (0 for
            // id, null for the rest), so only keys actually read overwrite them.
            var decodedOrder: Float? = null
            var decoding = true
            var decodedSeen = 0
            var decodedDepositNumber: String? = null
            var decodedDepositName: String? = null
            var decodedIsSource: Boolean? = null
            var decodedMbsId: Long? = null
            var decodedId = 0L
            // Keys may arrive in any order, and each one sets its own bit. For example, reading
            // order and then mbsId gives 4 or 2 = 6.
            while (decoding) {
                val decodeElementIndex =
                    compositeDecoder.decodeElementIndex(
                        serialDescriptor,
                    )
                // An index outside 0..5 throws UnknownFieldException; whether unknown input keys
                // ever reach this point depends on the decoder's own settings.
                when (decodeElementIndex) {
                    -1 -> {
                        // decodeElementIndex returns -1 once the structure has no more elements,
                        // which ends the loop.
                        decoding = false
                    }
                    0 -> {
                        decodedId = compositeDecoder.decodeLongElement(
                            serialDescriptor,
                            0,
                        )
                        decodedSeen = decodedSeen or 1
                    }
                    1 -> {
                        // The value read so far is passed as the previous value. If a key repeats,
                        // the later read replaces the earlier one and the bit simply stays set.
                        decodedMbsId =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                1,
                                LongSerializer,
                                decodedMbsId,
                            ) as Long?
                        decodedSeen = decodedSeen or 2
                    }
                    2 -> {
                        decodedOrder =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                2,
                                FloatSerializer,
                                decodedOrder,
                            ) as Float?
                        decodedSeen = decodedSeen or 4
                    }
                    3 -> {
                        decodedDepositNumber =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                3,
                                StringSerializer,
                                decodedDepositNumber,
                            ) as String?
                        decodedSeen = decodedSeen or 8
                    }
                    4 -> {
                        decodedDepositName =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                4,
                                StringSerializer,
                                decodedDepositName,
                            ) as String?
                        decodedSeen = decodedSeen or 16
                    }
                    5 -> {
                        decodedIsSource = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            5,
                            BooleanSerializer,
                            decodedIsSource,
                        ) as Boolean?
                        decodedSeen = decodedSeen or 32
                    }
                    else -> throw UnknownFieldException(
                        decodeElementIndex,
                    )
                }
            }
            // Copies the loop results into the shared vals, so both branches leave the same state
            // for the check that follows.
            seen = decodedSeen
            depositName = decodedDepositName
            isSource = decodedIsSource
            depositNumber = decodedDepositNumber
            id = decodedId
            mbsId = decodedMbsId
            order = decodedOrder
        }
        // The structure is closed before validation, so the decoder has finished with the object
        // even when the check then throws.
        compositeDecoder.endStructure(
            serialDescriptor,
        )
        // A missing required element (mbsId, order, isSource) fails, as the generated constructor
        // does; absent optional ones keep their defaults.
        if (seen and 0x26 != 0x26) throwMissingFieldException(seen, 0x26, serialDescriptor)
        // Example: input holding only mbsId and order gives seen 6, and 6 and 0x26 is 6, not 0x26,
        // so the check throws for isSource before reaching this call. With all three keys present,
        // the masked value equals 0x26 and construction goes ahead.
        return CydeRexDomainEntity(
            id,
            mbsId,
            order,
            depositNumber,
            depositName,
            isSource,
        )
    }

    /**
     * Writes elements in index order. Required elements are always written, even when null, so the
     * output always carries the keys that deserialize demands.
     */
    override fun serialize(
        encoder: Encoder,
        value: CydeRexDomainEntity,
    ) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(
            serialDescriptor,
        )
        // An element with a default is written only if the format asks for defaults or the value
        // differs from the default. For example, id 0 is skipped, then decodes back to 0 because
        // id is optional, so the round trip keeps the value.
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDescriptor,
                0,
            ) || value.id != 0L
        ) {
            compositeEncoder.encodeLongElement(
                serialDescriptor,
                0,
                value.id,
            )
        }
        // mbsId, order and isSource have no such guard: a null is written as an explicit null, so
        // the key stays present for the required check on decode.
        compositeEncoder.encodeNullableSerializableElement(
            serialDescriptor,
            1,
            LongSerializer,
            value.mbsId,
        )
        compositeEncoder.encodeNullableSerializableElement(
            serialDescriptor,
            2,
            FloatSerializer,
            value.order,
        )
        // Same rule with null as the default: a null depositNumber is left out unless the format
        // requests defaults, and decoding restores it as null.
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDescriptor,
                3,
            ) || value.depositNumber != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                3,
                StringSerializer,
                value.depositNumber,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDescriptor,
                4,
            ) || value.depositName != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                4,
                StringSerializer,
                value.depositName,
            )
        }
        compositeEncoder.encodeNullableSerializableElement(
            serialDescriptor,
            5,
            BooleanSerializer,
            value.isSource,
        )
        compositeEncoder.endStructure(
            serialDescriptor,
        )
    }

    /**
     * The entity has no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
