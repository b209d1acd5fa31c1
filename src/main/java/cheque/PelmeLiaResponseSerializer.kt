/*
 * Converts PelmeLiaResponseDomainItem to and from any kotlinx format as ten nullable, optional
 * elements, indexed 0 to 9 in the order the descriptor adds them. The descriptor,
 * childSerializers, deserialize and serialize all depend on that same index order, so a change to
 * one element must be made in all four places. Element 3 uses the serializer held in the item's
 * cachedChildSerializers array; the others use the built-in Long and String serializers or
 * BankModelResponseDomainItem's own serializer. Reading opens a structure, fills ten local
 * variables and builds the item from them; writing skips each null element unless the encoder asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package cheque

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * Hand-written kotlinx serializer for PelmeLiaResponseDomainItem, with ten optional elements
 * indexed 0 to 9.
 */
@OptIn(InternalSerializationApi::class)
object PelmeLiaResponseSerializer
    : GeneratedSerializer<PelmeLiaResponseDomainItem> {
    // The serial name is the item's fully qualified class name, and the element count of 10 must
    // equal the number of addElement calls below. The position of each addElement call is that
    // element's index in every other method here.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem",
            this, 10).apply {
            // The second argument marks the element as optional, so input that lacks this key
            // still decodes instead of failing as a missing field.
            addElement("id", true)
            addElement("nationalId", true)
            addElement("scheduleId", true)
            addElement("pelmeLiaType", true)
            addElement("amount", true)
            addElement("belnotixId", true)
            addElement("bank", true)
            addElement("collectionDate", true)
            addElement("opponentName", true)
            addElement("description", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 3 takes the pelmeLiaType serializer from the item's cache instead of
        // building one here.
        val childSerializers = PelmeLiaResponseDomainItem.cachedChildSerializers
        // Entries follow the addElement order, and each is wrapped in nullable because every
        // property of the item is nullable. Swapping two entries would pair a key with the wrong
        // type in this serializer's view.
        return arrayOf(Long.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            (childSerializers[3]
                .value as KSerializer<PelmeLiaType>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            BankModelResponseDomainItem.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable)
    }

    // Builds the item from whatever elements the decoder supplies, in either of the two modes a
    // CompositeDecoder can offer: all elements in fixed order, or elements by index until the end
    // is signalled.
    override fun deserialize(decoder: Decoder): PelmeLiaResponseDomainItem {
        // This structure must be closed by endStructure after the last read; the decoder uses that
        // call to consume the end of the object.
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Only entry 3 of this cached array is used, for pelmeLiaType.
        val childSerializers = PelmeLiaResponseDomainItem.cachedChildSerializers
        // Every local starts as null, and null is also what the item receives for any element the
        // input never supplies.
        var id: Long? = null
        var nationalId: String? = null
        var scheduleId: Long? = null
        var pelmeLiaType: PelmeLiaType? = null
        var amount: String? = null
        var belnotixId: String? = null
        var bank: BankModelResponseDomainItem? = null
        var collectionDate: String? = null
        var opponentName: String? = null
        var description: String? = null
        // Bit mask of the elements that were read
        var i = 0
        // In sequential mode the decoder promises to give all ten elements in descriptor order, so
        // each is read exactly once with null as the previous value and no index is asked for.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), null)
            nationalId = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            scheduleId = beginStructure.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), null)
            pelmeLiaType = beginStructure.decodeNullableSerializableElement(descriptor, 3,
                childSerializers[3].value as DeserializationStrategy<PelmeLiaType?>, null)
            amount = beginStructure.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            belnotixId = beginStructure.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            bank = beginStructure.decodeNullableSerializableElement(descriptor, 6, BankModelResponseDomainItem.serializer(), null)
            collectionDate = beginStructure.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            opponentName = beginStructure.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            description = beginStructure.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            // 1023 is 2 to the tenth power minus one, so bits 0 to 9 are all set, marking all ten
            // elements as read.
            i = 1023
        } else {
            var decode = true
            // decodeElementIndex returns the index of the next element present in the input, in
            // input order, and -1 once the object has no more elements.
            while (decode) {
                when (val index = beginStructure.decodeElementIndex(descriptor)) {
                    -1 -> {
                        decode = false
                    }
                    0 -> {
                        // The current value is passed as the previous value, so if the same key
                        // appears twice, the second read is the one stored.
                        id = beginStructure.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), id)
                        // Each branch sets bit number index in the mask; for example, input
                        // holding only id and amount leaves the mask at 1 or 16, which is 17.
                        i = i or 1
                    }
                    1 -> {
                        nationalId = beginStructure.decodeNullableSerializableElement(descriptor, 1,
                            String.serializer(), nationalId)
                        i = i or 2
                    }
                    2 -> {
                        scheduleId = beginStructure.decodeNullableSerializableElement(descriptor, 2,
                            Long.serializer(), scheduleId)
                        i = i or 4
                    }
                    3 -> {
                        pelmeLiaType = beginStructure.decodeNullableSerializableElement(descriptor, 3,
                            childSerializers[3].value as DeserializationStrategy<PelmeLiaType?>,
                            pelmeLiaType)
                        i = i or 8
                    }
                    4 -> {
                        amount = beginStructure.decodeNullableSerializableElement(descriptor, 4,
                            String.serializer(), amount)
                        i = i or 16
                    }
                    5 -> {
                        belnotixId = beginStructure.decodeNullableSerializableElement(descriptor, 5,
                            String.serializer(), belnotixId)
                        i = i or 32
                    }
                    6 -> {
                        bank = beginStructure.decodeNullableSerializableElement(descriptor, 6,
                            BankModelResponseDomainItem.serializer(), bank)
                        i = i or 64
                    }
                    7 -> {
                        collectionDate = beginStructure.decodeNullableSerializableElement(descriptor, 7,
                            String.serializer(), collectionDate)
                        i = i or 128
                    }
                    8 -> {
                        opponentName = beginStructure.decodeNullableSerializableElement(descriptor, 8,
                            String.serializer(), opponentName)
                        i = i or 256
                    }
                    9 -> {
                        description = beginStructure.decodeNullableSerializableElement(descriptor, 9,
                            String.serializer(), description)
                        i = i or 512
                    }
                    else -> {
                        // Any index outside 0 to 9 stops decoding with an exception rather than
                        // being skipped.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // Every element is optional, so absent ones keep the item's defaults (null).
        return PelmeLiaResponseDomainItem(
            id,
            nationalId,
            scheduleId,
            pelmeLiaType,
            amount,
            belnotixId,
            bank,
            collectionDate,
            opponentName,
            description)
    }

    // The item has no type parameters, so there are no serializers to supply here.
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    // Writes elements in index order. An element is written when it is non-null, or when
    // shouldEncodeElementDefault says the format wants default values written. For example, with
    // defaults off, an item holding only amount = "10" produces just the amount key.
    override fun serialize(encoder: Encoder,
        value: PelmeLiaResponseDomainItem) {
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Only entry 3 is used, for pelmeLiaType.
        val childSerializers = PelmeLiaResponseDomainItem.cachedChildSerializers
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                0) || value.id != null) {
            beginStructure.encodeNullableSerializableElement(descriptor,
                0,
                Long.serializer(),
                value.id)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                1) || value.nationalId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor,
                1,
                String.serializer(),
                value.nationalId)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                2) || value.scheduleId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor,
                2,
                Long.serializer(),
                value.scheduleId)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                3) || value.pelmeLiaType != null) {
            // The cast is to a non-null strategy because encodeNullableSerializableElement itself
            // writes a null marker when the value is null.
            beginStructure.encodeNullableSerializableElement(descriptor,
                3,
                childSerializers[3].value as SerializationStrategy<PelmeLiaType>,
                value.pelmeLiaType)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                4) || value.amount != null) {
            beginStructure.encodeNullableSerializableElement(descriptor,
                4,
                String.serializer(),
                value.amount)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                5) || value.belnotixId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor,
                5,
                String.serializer(),
                value.belnotixId)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                6) || value.bank != null) {
            beginStructure.encodeNullableSerializableElement(descriptor,
                6,
                BankModelResponseDomainItem.serializer(),
                value.bank)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                7) || value.collectionDate != null) {
            beginStructure.encodeNullableSerializableElement(descriptor,
                7,
                String.serializer(),
                value.collectionDate)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                8) || value.opponentName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor,
                8,
                String.serializer(),
                value.opponentName)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor,
                9) || value.description != null) {
            beginStructure.encodeNullableSerializableElement(descriptor,
                9,
                String.serializer(),
                value.description)
        }
        // Closes the structure opened by beginStructure; the output is not a complete object until
        // this runs.
        beginStructure.endStructure(descriptor)
    }
}
