/*
 * Converts DestinationCardDomainEntity to and from any kotlinx.serialization format through seven
 * indexed elements. The last element is a bank bin model handled by a nested serializer held in a
 * private field. deserialize reads elements either in fixed index order or keyed in any order,
 * tracks which ones arrived in a bit mask, and rejects input that lacks a required element before
 * building the entity. serialize writes the same indexes, omitting defaulted elements unless the
 * format asks for defaults. The nested serializer instance is shared by childSerializers, both
 * decode branches and serialize, and all of them depend on the same index order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.notebook.model

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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
import app.bank.model.BankModelSerializer
import mobile.core.model.bank.BankBinModel
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Holds no per-call state beyond the nested serializer and the descriptor, both created once and
 * reused by every call.
 */
object DestinationCardDomainEntitySerializer :
    GeneratedSerializer<DestinationCardDomainEntity> {
    /** Serializer of the bank-bin-model element (index 6), shared by encode and decode. */
    private val bankBinModelSerializer: KSerializer<Any> = BankModelSerializer(0)

    override val descriptor: SerialDescriptor

    /**
     * Element indexes follow the order of the addElement calls: id 0, mbsId 1, order 2, cardNumber
     * 3, cardName 4, isSourceCard 5 and bankBinModel 6. Every hard-coded index in this object
     * relies on this order.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.core.model.notebook.DestinationCardDomainEntity",
            this,
            7,
        )
        // Only id, cardNumber and cardName are optional. Their absent-input defaults are 0 and
        // null, matching the comparisons in serialize.
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("mbsId", false)
        serialDescriptor.addElement("order", false)
        serialDescriptor.addElement("cardNumber", true)
        serialDescriptor.addElement("cardName", true)
        // isSourceCard and bankBinModel are required and, unlike the nullable required elements,
        // hold non-null values.
        serialDescriptor.addElement("isSourceCard", false)
        serialDescriptor.addElement("bankBinModel", false)
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element, in index order. Index 5 is the plain, non-nullable
     * BooleanSerializer, and index 6 reuses bankBinModelSerializer, so the element list and the
     * decoding calls use the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val array = arrayOfNulls<KSerializer<*>>(7)
        array[0] = LongSerializer
        array[1] = LongSerializer.nullable
        array[2] = FloatSerializer.nullable
        array[3] = StringSerializer.nullable
        array[4] = StringSerializer.nullable
        array[5] = BooleanSerializer
        array[6] = bankBinModelSerializer
        return array as Array<KSerializer<*>>
    }

    /**
     * All reads happen between beginStructure and endStructure. Every val below must be assigned
     * once on each branch before the shared check and constructor call.
     */
    override fun deserialize(
        decoder: Decoder,
    ): DestinationCardDomainEntity {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(
            serialDescriptor,
        )
        // bankBinModelSerializer is used for index 6 in both decode paths.
        val bankBinModel: BankBinModel?
        val mbsId: Long?
        val isSourceCard: Boolean
        val cardNumber: String?
        val cardName: String?
        val order: Float?
        // Bit mask of the elements that were read, one bit per element index
        val seen: Int
        val id: Long
        // In sequential mode all seven elements arrive in index order, so the mask is set to 127
        // (bits 0 to 6) and the required check always passes.
        if (compositeDecoder.decodeSequentially()) {
            val decodedId = compositeDecoder.decodeLongElement(
                serialDescriptor,
                0,
            )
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
            val decodedCardNumber =
                compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor,
                    3,
                    StringSerializer,
                    null,
                ) as String?
            val decodedCardName =
                compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor,
                    4,
                    StringSerializer,
                    null,
                ) as String?
            val decodedIsSourceCard = compositeDecoder.decodeBooleanElement(
                serialDescriptor,
                5,
            )
            // The nested serializer is cast to a star-typed strategy, so the result comes back
            // untyped and is cast to BankBinModel? to fit the shared local.
            bankBinModel = compositeDecoder.decodeSerializableElement(
                serialDescriptor,
                6,
                bankBinModelSerializer as DeserializationStrategy<*>,
                null,
            ) as BankBinModel?
            isSourceCard = decodedIsSourceCard
            mbsId = decodedMbsId
            cardName = decodedCardName
            cardNumber = decodedCardNumber
            order = decodedOrder
            id = decodedId
            seen = 127
        } else {
            // In keyed mode isSourceCard starts as false and bankBinModel as null. Both are
            // required, so these starting values never reach the constructor: if either key is
            // missing, the check throws first.
            var decoding = true
            var decodedSeen = 0
            var decodedCardNumber: String? = null
            var decodedCardName: String? = null
            var decodedBankBinModel: BankBinModel? = null
            var decodedIsSourceCard = false
            var decodedMbsId: Long? = null
            var decodedOrder: Float? = null
            var decodedId = 0L
            // Keys may arrive in any order, and each read ORs in its own bit. For example, id,
            // mbsId and order give 1 or 2 or 4 = 7.
            while (decoding) {
                val decodeElementIndex =
                    compositeDecoder.decodeElementIndex(
                        serialDescriptor,
                    )
                // An index outside 0..6 throws UnknownFieldException.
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
                        decodedCardNumber =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                3,
                                StringSerializer,
                                decodedCardNumber,
                            ) as String?
                        decodedSeen = decodedSeen or 8
                    }
                    4 -> {
                        decodedCardName =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                4,
                                StringSerializer,
                                decodedCardName,
                            ) as String?
                        decodedSeen = decodedSeen or 16
                    }
                    5 -> {
                        // Read with the primitive Boolean call because this element is non-null,
                        // the same call used in the sequential branch.
                        decodedIsSourceCard = compositeDecoder.decodeBooleanElement(
                            serialDescriptor,
                            5,
                        )
                        decodedSeen = decodedSeen or 32
                    }
                    6 -> {
                        // The value read so far, null on the first occurrence, is handed to the
                        // nested serializer as the previous value.
                        decodedBankBinModel =
                            compositeDecoder.decodeSerializableElement(
                                serialDescriptor,
                                6,
                                bankBinModelSerializer as DeserializationStrategy<*>,
                                decodedBankBinModel,
                            ) as BankBinModel?
                        decodedSeen = decodedSeen or 64
                    }
                    else -> throw UnknownFieldException(
                        decodeElementIndex,
                    )
                }
            }
            // Copies the loop results into the shared vals, so both branches leave the same state
            // for the check.
            seen = decodedSeen
            bankBinModel = decodedBankBinModel
            isSourceCard = decodedIsSourceCard
            cardName = decodedCardName
            cardNumber = decodedCardNumber
            id = decodedId
            mbsId = decodedMbsId
            order = decodedOrder
        }
        // The structure is closed before validation, so the check runs only after the decoder has
        // finished with the object.
        compositeDecoder.endStructure(
            serialDescriptor,
        )
        // A missing required element (mbsId, order, isSourceCard, bankBinModel) fails, as the
        // generated constructor does; an absent id keeps its default 0.
        if (seen and 0x66 != 0x66) throwMissingFieldException(seen, 0x66, serialDescriptor)
        // Example: input with id, mbsId, order and isSourceCard but no bankBinModel gives seen
        // 0x27. Since 0x27 and 0x66 is 0x26, not 0x66, the check throws before this call. The
        // non-null cast of bankBinModel therefore follows a check that bit 64 was set.
        return DestinationCardDomainEntity(
            id,
            mbsId,
            order,
            cardNumber,
            cardName,
            isSourceCard,
            bankBinModel as BankBinModel,
        )
    }

    /**
     * The suppression covers the unchecked cast of bankBinModelSerializer to
     * SerializationStrategy<BankBinModel> for index 6.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: DestinationCardDomainEntity,
    ) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(
            serialDescriptor,
        )
        // An element with a default is written only if the format asks for defaults or the value
        // differs from the default. For example, id 0 is skipped and decodes back to 0, since id
        // is optional.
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
        // mbsId and order are always written, with null as an explicit value, so their keys
        // satisfy the required check on decode.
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
        // cardNumber's default is null, so a null cardNumber is omitted unless defaults are
        // requested, and decoding restores null.
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDescriptor,
                3,
            ) || value.cardNumber != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                3,
                StringSerializer,
                value.cardNumber,
            )
        }
        // The same null-default rule applies to cardName.
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDescriptor,
                4,
            ) || value.cardName != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                4,
                StringSerializer,
                value.cardName,
            )
        }
        // isSourceCard and bankBinModel have no default, so they are always written, matching
        // their required bits 32 and 64 on decode.
        compositeEncoder.encodeBooleanElement(
            serialDescriptor,
            5,
            value.isSourceCard,
        )
        // Uses the same nested serializer instance as deserialize, so both directions share one
        // format for the bank bin model.
        compositeEncoder.encodeSerializableElement(
            serialDescriptor,
            6,
            bankBinModelSerializer as SerializationStrategy<BankBinModel>,
            value.bankBinModel,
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
