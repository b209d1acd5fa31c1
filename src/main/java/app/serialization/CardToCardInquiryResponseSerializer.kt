/*
 * Converts CardToCardInquiryResponseDomainEntity to and from a 14-element structure using
 * kotlinx.serialization: twelve nullable strings plus two nullable longs, seqNumber and amount.
 * The descriptor fixes each element's name and index. childSerializers, deserialize and serialize
 * all rely on that same index order, so adding or reordering a field means editing all four
 * together. Decoding either reads every element in order or follows the indices the format
 * reports, and it keeps a bit mask of the fields it has seen. Encoding writes a field when it is
 * non-null or when the format asks for defaults. The file-level Suppress lets the code use kotlinx
 * internal declarations such as PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity

/**
 * Typed as Any rather than the entity. deserialize returns the entity as Any, and serialize casts
 * its input, so any other value passed to serialize throws ClassCastException at that cast.
 */
object CardToCardInquiryResponseSerializer : GeneratedSerializer<Any> {
    /**
     * The order of the addElement calls defines indices 0 to 13, and every index below uses them.
     * The count 14 must equal the number of elements. The true flag marks each element optional,
     * so input may leave any key out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity", this, 14).apply {
        addElement("date", true)
        addElement("clientRequestId", true)
        addElement("referenceNumber", true)
        addElement("transactionId", true)
        addElement("zaltanoTID", true)
        addElement("registrationDate", true)
        addElement("transactionDate", true)
        addElement("seqNumber", true)
        addElement("additionalResponseData", true)
        addElement("cardHolderName", true)
        addElement("approvalCode", true)
        addElement("amount", true)
        addElement("securityFactor", true)
        addElement("transferId", true)
    }

    /**
     * Returns one serializer per element in descriptor order. Both types are nullable wrappers, so
     * a format sees every element as nullable. Entries 7 and 11 are the Long ones and must stay
     * aligned with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // One nullable string serializer instance is shared by all twelve string slots.
        val string_nullable_serializer = StringSerializer.nullable
        val long_nullable_serializer = LongSerializer.nullable
        return arrayOf(
            string_nullable_serializer, // date
            string_nullable_serializer, // clientRequestId
            string_nullable_serializer, // referenceNumber
            string_nullable_serializer, // transactionId
            string_nullable_serializer, // zaltanoTID
            string_nullable_serializer, // registrationDate
            string_nullable_serializer, // transactionDate
            long_nullable_serializer, // seqNumber
            string_nullable_serializer, // additionalResponseData
            string_nullable_serializer, // cardHolderName
            string_nullable_serializer, // approvalCode
            long_nullable_serializer, // amount
            string_nullable_serializer, // securityFactor
            string_nullable_serializer, // transferId
        )
    }

    /**
     * Builds the entity from decoded fields and records in bitField0 which ones were present.
     */
    override fun deserialize(decoder: Decoder): Any {
        // Every element read below goes through this composite decoder, and it is closed with
        // endStructure before the entity is built.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set when element i is read. Example: input holding only date (index 0) and
        // amount (index 11) ends with 0x1 or 0x800 = 0x801.
        var bitField0 = 0

        // Each prop starts as null, so any element the input leaves out ends up null in the
        // entity.
        var prop0: String? = null // date
        var prop1: String? = null // clientRequestId
        var prop2: String? = null // referenceNumber
        var prop3: String? = null // transactionId
        var prop4: String? = null // zaltanoTID
        var prop5: String? = null // registrationDate
        var prop6: String? = null // transactionDate
        var prop7: Long? = null // seqNumber
        var prop8: String? = null // additionalResponseData
        var prop9: String? = null // cardHolderName
        var prop10: String? = null // approvalCode
        var prop11: Long? = null // amount
        var prop12: String? = null // securityFactor
        var prop13: String? = null // transferId

        // A format returns true here only if it will deliver all elements in descriptor order. In
        // that case each element is read once by its fixed index, with no index lookup and no
        // loop.
        if (compositeDecoder.decodeSequentially()) {
            prop0 = compositeDecoder.decodeNullableSerializableElement(descriptor,0, StringSerializer, null)
            prop1 = compositeDecoder.decodeNullableSerializableElement(descriptor,1, StringSerializer, null)
            prop2 = compositeDecoder.decodeNullableSerializableElement(descriptor,2, StringSerializer, null)
            prop3 = compositeDecoder.decodeNullableSerializableElement(descriptor,3, StringSerializer, null)
            prop4 = compositeDecoder.decodeNullableSerializableElement(descriptor,4, StringSerializer, null)
            prop5 = compositeDecoder.decodeNullableSerializableElement(descriptor,5, StringSerializer, null)
            prop6 = compositeDecoder.decodeNullableSerializableElement(descriptor,6, StringSerializer, null)
            prop7 = compositeDecoder.decodeNullableSerializableElement(descriptor,7, LongSerializer, null)
            prop8 = compositeDecoder.decodeNullableSerializableElement(descriptor,8, StringSerializer, null)
            prop9 = compositeDecoder.decodeNullableSerializableElement(descriptor,9, StringSerializer, null)
            prop10 = compositeDecoder.decodeNullableSerializableElement(descriptor,10, StringSerializer, null)
            prop11 = compositeDecoder.decodeNullableSerializableElement(descriptor,11, LongSerializer, null)
            prop12 = compositeDecoder.decodeNullableSerializableElement(descriptor,12, StringSerializer, null)
            prop13 = compositeDecoder.decodeNullableSerializableElement(descriptor,13, StringSerializer, null)
            // 16383 is 0x3FFF, which sets all 14 low bits and marks every element as seen, because
            // sequential mode reads them all.
            bitField0 = 16383
        } else {
            // Reads elements in whatever order the format supplies them until it reports
            // DECODE_DONE.
            var loop = true
            while (loop) {
                when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        // The current value is passed as the previous value. If the key appears
                        // again, it is decoded again and the new result replaces prop0.
                        prop0 = compositeDecoder.decodeNullableSerializableElement(descriptor,0, StringSerializer, prop0)
                        // Bit 0 belongs to date. Each branch below sets the bit whose position
                        // equals its index.
                        bitField0 = bitField0 or 0x1
                    }
                    1 -> {
                        prop1 = compositeDecoder.decodeNullableSerializableElement(descriptor,1, StringSerializer, prop1)
                        bitField0 = bitField0 or 0x2
                    }
                    2 -> {
                        prop2 = compositeDecoder.decodeNullableSerializableElement(descriptor,2, StringSerializer, prop2)
                        bitField0 = bitField0 or 0x4
                    }
                    3 -> {
                        prop3 = compositeDecoder.decodeNullableSerializableElement(descriptor,3, StringSerializer, prop3)
                        bitField0 = bitField0 or 0x8
                    }
                    4 -> {
                        prop4 = compositeDecoder.decodeNullableSerializableElement(descriptor,4, StringSerializer, prop4)
                        bitField0 = bitField0 or 0x10
                    }
                    5 -> {
                        prop5 = compositeDecoder.decodeNullableSerializableElement(descriptor,5, StringSerializer, prop5)
                        bitField0 = bitField0 or 0x20
                    }
                    6 -> {
                        prop6 = compositeDecoder.decodeNullableSerializableElement(descriptor,6, StringSerializer, prop6)
                        bitField0 = bitField0 or 0x40
                    }
                    7 -> {
                        // seqNumber decodes with LongSerializer, matching entry 7 of
                        // childSerializers.
                        prop7 = compositeDecoder.decodeNullableSerializableElement(descriptor,7, LongSerializer, prop7)
                        bitField0 = bitField0 or 0x80
                    }
                    8 -> {
                        prop8 = compositeDecoder.decodeNullableSerializableElement(descriptor,8, StringSerializer, prop8)
                        bitField0 = bitField0 or 0x100
                    }
                    9 -> {
                        prop9 = compositeDecoder.decodeNullableSerializableElement(descriptor,9, StringSerializer, prop9)
                        bitField0 = bitField0 or 0x200
                    }
                    10 -> {
                        prop10 = compositeDecoder.decodeNullableSerializableElement(descriptor,10, StringSerializer, prop10)
                        bitField0 = bitField0 or 0x400
                    }
                    11 -> {
                        // amount is the second Long element. Its bit 0x800 is bit 11.
                        prop11 = compositeDecoder.decodeNullableSerializableElement(descriptor,11, LongSerializer, prop11)
                        bitField0 = bitField0 or 0x800
                    }
                    12 -> {
                        prop12 = compositeDecoder.decodeNullableSerializableElement(descriptor,12, StringSerializer, prop12)
                        bitField0 = bitField0 or 0x1000
                    }
                    13 -> {
                        prop13 = compositeDecoder.decodeNullableSerializableElement(descriptor,13, StringSerializer, prop13)
                        // 0x2000 is bit 13, the highest. Together the fourteen bits make up the
                        // 0x3FFF used in sequential mode.
                        bitField0 = bitField0 or 0x2000
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Closes the structure. It runs after all reads in either path, so the decoder has
        // consumed the whole object before the entity is built.
        compositeDecoder.endStructure(descriptor)
        // Fields never seen stay null (their bits stay clear in bitField0); the constructor takes the fields by name.
        return CardToCardInquiryResponseDomainEntity(
            date = prop0,
            clientRequestId = prop1,
            referenceNumber = prop2,
            transactionId = prop3,
            zaltanoTID = prop4,
            registrationDate = prop5,
            transactionDate = prop6,
            seqNumber = prop7,
            additionalResponseData = prop8,
            cardHolderName = prop9,
            approvalCode = prop10,
            amount = prop11,
            securityFactor = prop12,
            transferId = prop13
        )
    }

    /**
     * Writes the elements by index in the same order as the descriptor, between beginStructure and
     * endStructure.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        // The unchecked cast is where a value of the wrong type fails.
        val v = value as CardToCardInquiryResponseDomainEntity
        // Every element written below goes through this composite encoder.
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // An element is written when it is non-null, or when the format says defaults should be
        // encoded. A null date is therefore left out unless defaults are encoded, in which case an
        // explicit null is written. Example: with Json encodeDefaults=false, an entity with only
        // amount set produces a single "amount" key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,0) || v.date != null) compositeEncoder.encodeNullableSerializableElement(descriptor,0, StringSerializer, v.date)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,1) || v.clientRequestId != null) compositeEncoder.encodeNullableSerializableElement(descriptor,1, StringSerializer, v.clientRequestId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,2) || v.referenceNumber != null) compositeEncoder.encodeNullableSerializableElement(descriptor,2, StringSerializer, v.referenceNumber)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,3) || v.transactionId != null) compositeEncoder.encodeNullableSerializableElement(descriptor,3, StringSerializer, v.transactionId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,4) || v.zaltanoTID != null) compositeEncoder.encodeNullableSerializableElement(descriptor,4, StringSerializer, v.zaltanoTID)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,5) || v.registrationDate != null) compositeEncoder.encodeNullableSerializableElement(descriptor,5, StringSerializer, v.registrationDate)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,6) || v.transactionDate != null) compositeEncoder.encodeNullableSerializableElement(descriptor,6, StringSerializer, v.transactionDate)
        // seqNumber uses LongSerializer at index 7, the same pairing as in deserialize.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,7) || v.seqNumber != null) compositeEncoder.encodeNullableSerializableElement(descriptor,7, LongSerializer, v.seqNumber)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,8) || v.additionalResponseData != null) compositeEncoder.encodeNullableSerializableElement(descriptor,8, StringSerializer, v.additionalResponseData)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,9) || v.cardHolderName != null) compositeEncoder.encodeNullableSerializableElement(descriptor,9, StringSerializer, v.cardHolderName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,10) || v.approvalCode != null) compositeEncoder.encodeNullableSerializableElement(descriptor,10, StringSerializer, v.approvalCode)
        // amount is the other Long element, at index 11.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,11) || v.amount != null) compositeEncoder.encodeNullableSerializableElement(descriptor,11, LongSerializer, v.amount)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,12) || v.securityFactor != null) compositeEncoder.encodeNullableSerializableElement(descriptor,12, StringSerializer, v.securityFactor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor,13) || v.transferId != null) compositeEncoder.encodeNullableSerializableElement(descriptor,13, StringSerializer, v.transferId)
        // Closes the structure after the last element, index 13.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The entity has no generic type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
