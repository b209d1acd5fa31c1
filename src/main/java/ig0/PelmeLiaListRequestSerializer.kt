/*
 * Converts PelmeLiaListRequestDomainEntity to and from any kotlinx.serialization format by hand,
 * as a structure of ten elements. The descriptor fixes each element's name and its index from 0 to
 * 9, and serialize, deserialize and childSerializers all address elements by those same indices,
 * so the four lists must stay in one order. Writing skips any element still at its default (page
 * 1, size 50, null) unless the encoder asks for defaults. Reading starts from those same defaults,
 * so a skipped element comes back unchanged. The suppression lets the file use
 * kotlinx.serialization internals such as EMPTY_SERIALIZER_ARRAY.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ig0

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.core.model.general.BankModelResponseDomainItem
import app.satchel.model.BankModelSerializer as BankModelResponseDomainItemSerializer

public object PelmeLiaListRequestSerializer : GeneratedSerializer<PelmeLiaListRequestDomainEntity> {
    /**
     * The serial name string is what formats see as the type's name, and the 10 passed here must
     * equal the number of addElement calls below.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity",
                this, 10).apply {
            // The true flag marks the element optional, so a decoder accepts input that leaves it
            // out instead of failing on a missing field.
            addElement("pageNumber", true)
            addElement("pageSize", true)
            addElement("pelmeLiaType", true)
            addElement("fromAmount", true)
            addElement("toAmount", true)
            addElement("belnotixId", true)
            addElement("bank", true)
            addElement("fromCollectionDate", true)
            addElement("toCollectionDate", true)
            addElement("opponentName", true)
        }

    /**
     * Returns one serializer per element in descriptor order; formats use them to inspect the
     * schema, so entry i must handle the same type as element i.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val cachedSerializers =
            PelmeLiaListRequestDomainEntity.childSerializers
        // Only element 2 takes its serializer from the entity's shared childSerializers table,
        // unwrapped through .value; the rest are fixed serializers, made nullable wherever the
        // property is nullable.
        return arrayOf(
            IntSerializer,
            IntSerializer,
            (cachedSerializers[2].value as KSerializer<PelmeLiaType>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BankModelResponseDomainItemSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    /**
     * Opens one structure, writes the elements in index order and closes it; an element is written
     * when the encoder wants defaults or when its value differs from the default.
     */
    public override fun serialize(encoder: Encoder, `value`: PelmeLiaListRequestDomainEntity) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        val cachedSerializers =
            PelmeLiaListRequestDomainEntity.childSerializers
        // Example: a request with pageNumber 1 and pageSize 20 writes only pageSize under a format
        // that skips defaults, and writes both under one that encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.pageNumber != 1) {
            output.encodeIntElement(serialDesc, 0, value.pageNumber)
        }
        // This 50 must match the pageSize that deserialize starts from, or an omitted size would
        // read back as a different number.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.pageSize != 50) {
            output.encodeIntElement(serialDesc, 1, value.pageSize)
        }
        // Element 2 reuses the same table entry as childSerializers, cast to a writing strategy
        // for a nullable PelmeLiaType.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.pelmeLiaType != null) {
            output.encodeNullableSerializableElement(serialDesc, 2,
                    cachedSerializers[2].value as SerializationStrategy<PelmeLiaType?>,
                    value.pelmeLiaType)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.fromAmount != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, value.fromAmount)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.toAmount != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer, value.toAmount)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.belnotixId != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, value.belnotixId)
        }
        // The bank is nested through the imported bank model serializer, so its inner fields
        // follow that serializer's own rules.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.bank != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, BankModelResponseDomainItemSerializer, value.bank)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.fromCollectionDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer, value.fromCollectionDate)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.toCollectionDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer, value.toCollectionDate)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.opponentName != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer, value.opponentName)
        }
        // Must follow every element write; skipping it leaves the format's structure unclosed.
        output.endStructure(serialDesc)
    }

    /**
     * Reads elements into local variables and builds the entity once at the end, so nothing is
     * constructed until the whole structure has been consumed.
     */
    public override fun deserialize(decoder: Decoder): PelmeLiaListRequestDomainEntity {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        val cachedSerializers =
            PelmeLiaListRequestDomainEntity.childSerializers
        var bitField0 = 0
        // The 0 here is only a placeholder; when bit 0x1 stays clear the constructor supplies the
        // real default instead of this value.
        // Absent elements keep these starting values, the constructor's defaults.
        var pageNumber = 1
        var pageSize = 50
        var pelmeLiaType: PelmeLiaType? = null
        var fromAmount: String? = null
        var toAmount: String? = null
        var belnotixId: String? = null
        var bank: BankModelResponseDomainItem? = null
        var fromCollectionDate: String? = null
        var toCollectionDate: String? = null
        var opponentName: String? = null
        // Some decoders promise every element in index order; then all ten are read straight
        // through without asking for indices, so this branch must keep descriptor order.
        if (input.decodeSequentially()) {
            pageNumber = input.decodeIntElement(serialDesc, 0)
            bitField0 = bitField0 or 0x1
            pageSize = input.decodeIntElement(serialDesc, 1)
            bitField0 = bitField0 or 0x2
            // Passing null as the previous value works here because each element is read exactly
            // once on this path.
            pelmeLiaType = input.decodeNullableSerializableElement(serialDesc, 2,
                    cachedSerializers[2].value as DeserializationStrategy<PelmeLiaType?>, null)
            bitField0 = bitField0 or 0x4
            fromAmount = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, null)
            bitField0 = bitField0 or 0x8
            toAmount = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer, null)
            bitField0 = bitField0 or 0x10
            belnotixId = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, null)
            bitField0 = bitField0 or 0x20
            bank = input.decodeNullableSerializableElement(serialDesc, 6, BankModelResponseDomainItemSerializer,
                    null)
            bitField0 = bitField0 or 0x40
            fromCollectionDate = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer, null)
            bitField0 = bitField0 or 0x80
            toCollectionDate = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer, null)
            bitField0 = bitField0 or 0x100
            opponentName = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer, null)
            bitField0 = bitField0 or 0x200
        } else {
            var input_index: Int
            var input_done: Boolean = false
            // Otherwise the decoder names each present element by index, in any order, and
            // elements it never names keep their starting values.
            while(!input_done) {
                input_index = input.decodeElementIndex(serialDesc)
                when (input_index) {
                    // DECODE_DONE ends the loop; an index outside 0 to 9 falls to the else branch
                    // and aborts with UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> input_done = true
                    0 -> {
                        pageNumber = input.decodeIntElement(serialDesc, 0)
                        bitField0 = bitField0 or 0x1
                    }
                    1 -> {
                        pageSize = input.decodeIntElement(serialDesc, 1)
                        bitField0 = bitField0 or 0x2
                    }
                    2 -> {
                        // The current value goes in as the previous one, so if the input names the
                        // same element twice, the later read replaces it.
                        pelmeLiaType = input.decodeNullableSerializableElement(serialDesc, 2,
                                cachedSerializers[2].value
                                as DeserializationStrategy<PelmeLiaType?>, pelmeLiaType)
                        bitField0 = bitField0 or 0x4
                    }
                    3 -> {
                        fromAmount = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer,
                                fromAmount)
                        bitField0 = bitField0 or 0x8
                    }
                    4 -> {
                        toAmount = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer,
                                toAmount)
                        bitField0 = bitField0 or 0x10
                    }
                    5 -> {
                        belnotixId = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer,
                                belnotixId)
                        bitField0 = bitField0 or 0x20
                    }
                    6 -> {
                        bank = input.decodeNullableSerializableElement(serialDesc, 6,
                                BankModelResponseDomainItemSerializer, bank)
                        bitField0 = bitField0 or 0x40
                    }
                    7 -> {
                        fromCollectionDate = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer,
                                fromCollectionDate)
                        bitField0 = bitField0 or 0x80
                    }
                    8 -> {
                        toCollectionDate = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer,
                                toCollectionDate)
                        bitField0 = bitField0 or 0x100
                    }
                    9 -> {
                        opponentName = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer,
                                opponentName)
                        bitField0 = bitField0 or 0x200
                    }
                    else -> throw UnknownFieldException(input_index)
                }
            }
        }
        // Closes the structure opened at the top and runs after both reading paths.
        input.endStructure(serialDesc)
        // Every property is passed explicitly, so an element absent from the input takes the
        // local's starting value rather than the constructor's own default.
        return PelmeLiaListRequestDomainEntity(
            pageNumber = pageNumber,
            pageSize = pageSize,
            pelmeLiaType = pelmeLiaType,
            fromAmount = fromAmount,
            toAmount = toAmount,
            belnotixId = belnotixId,
            bank = bank,
            fromCollectionDate = fromCollectionDate,
            toCollectionDate = toCollectionDate,
            opponentName = opponentName,
        )
    }

    /**
     * The entity is not generic, so there are no type-argument serializers to report.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
