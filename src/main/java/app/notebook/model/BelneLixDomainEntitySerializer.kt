/*
 * Converts a notebook bank-account entity to and from any kotlinx.serialization format as a
 * six-element structure. The descriptor fixes each element's index and whether it may be left out,
 * and childSerializers, deserialize and serialize all rely on those indices. Decoding either reads
 * all six elements in order or loops over whatever indices the format reports. It records the seen
 * elements in a bitmask, which is then checked for the three required ones. Encoding leaves out id
 * when it is 0 and either name field when it is null, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.notebook.model

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.bank.model.BankModelSerializer
import mobile.core.model.bank.BankModel
import mobile.core.model.notebook.BelneLixDomainEntity

@OptIn(InternalSerializationApi::class)
object BelneLixDomainEntitySerializer : GeneratedSerializer<BelneLixDomainEntity> {
    /** Serializer of the bank-model element (index 5), shared by encode and decode. */
    @Suppress("UNCHECKED_CAST")
    private val bankModelSerializer = BankModelSerializer(1) as KSerializer<BankModel>

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.core.model.notebook.BelneLixDomainEntity", this, 6).apply {
            // The second argument marks the element optional; only id, ibanNumber and ibanName
            // are, which the required mask 0x26 (bits 1, 2, 5) mirrors.
            addElement("id", true)
            addElement("mbsId", false)
            addElement("order", false)
            addElement("ibanNumber", true)
            addElement("ibanName", true)
            addElement("bankModel", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The six serializers must stay in descriptor order.
        return arrayOf(
            Long.serializer(),
            Long.serializer().nullable,
            Float.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            bankModelSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): BelneLixDomainEntity {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Only formats that promise every element in index order take this path, so no presence
        // check is made.
        if (composite.decodeSequentially()) {
            val id = composite.decodeLongElement(descriptor, 0)
            // Passing null as the previous value is correct here, since each element is read
            // exactly once.
            val mbsId = composite.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), null)
            val order = composite.decodeNullableSerializableElement(descriptor, 2, Float.serializer(), null)
            val ibanNumber = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            val ibanName = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            val bankModel =
                composite.decodeSerializableElement(descriptor, 5, bankModelSerializer, null)
            composite.endStructure(descriptor)
            // Every element was present, so all six values are handed on as read.
            return BelneLixDomainEntity(
                id,
                mbsId,
                order,
                ibanNumber,
                ibanName,
                bankModel as BankModel,
            )
        }

        // Bit n is set once element n has been read
        var bitMask0 = 0
        // The defaults below are what absent optional elements end with, e.g. id stays 0 and both
        // iban fields stay null.
        var currentIndex = 0
        var id: Long = 0
        var mbsId: Long? = null
        var order: Float? = null
        var ibanNumber: String? = null
        var ibanName: String? = null
        var bankModel: BankModel? = null
        loop@ while (true) {
            // Indices arrive in whatever order the input holds them. A repeated index is decoded
            // again with the earlier value passed in, and its bit is just set again.
            currentIndex = composite.decodeElementIndex(descriptor)
            when (currentIndex) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b000001
                }

                1 -> {
                    mbsId = composite.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), mbsId)
                    bitMask0 = bitMask0 or 0b000010
                }

                2 -> {
                    order = composite.decodeNullableSerializableElement(descriptor, 2, Float.serializer(), order)
                    bitMask0 = bitMask0 or 0b000100
                }

                3 -> {
                    ibanNumber = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), ibanNumber)
                    bitMask0 = bitMask0 or 0b001000
                }

                4 -> {
                    ibanName = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), ibanName)
                    bitMask0 = bitMask0 or 0b010000
                }

                5 -> {
                    bankModel = composite.decodeSerializableElement(descriptor, 5, bankModelSerializer, bankModel)
                    bitMask0 = bitMask0 or 0b100000
                }

                else -> throw UnknownFieldException(currentIndex)
            }
        }

        composite.endStructure(descriptor)
        // A missing required element (mbsId, order, bankModel) fails, as the generated constructor
        // does; absent optional ones keep their defaults.
        if (bitMask0 and 0x26 != 0x26) throwMissingFieldException(bitMask0, 0x26, descriptor)
        // The mask check guarantees bit 5 was set, so bankModel was decoded and the cast holds.
        return BelneLixDomainEntity(id, mbsId, order, ibanNumber, ibanName, bankModel as BankModel)
    }

    override fun serialize(encoder: Encoder, value: BelneLixDomainEntity) {
        val id = value.id
        val mbsId = value.mbsId
        val order = value.order
        val ibanNumber = value.ibanNumber
        val ibanName = value.ibanName
        val descriptor = descriptor
        val dataOutput = encoder.beginStructure(descriptor)
        // Skipping id when it is 0 still round-trips, because deserialize starts id at 0 when the
        // element is absent.
        if (dataOutput.shouldEncodeElementDefault(descriptor, 0) || id != 0L) {
            dataOutput.encodeLongElement(descriptor, 0, id)
        }
        // mbsId, order and bankModel are required, so they are written even when null, and a
        // decoder then finds all required bits set.
        dataOutput.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), mbsId)
        dataOutput.encodeNullableSerializableElement(descriptor, 2, Float.serializer(), order)
        // A null iban field is omitted because an absent element decodes back to null.
        if (dataOutput.shouldEncodeElementDefault(descriptor, 3) || ibanNumber != null) {
            dataOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), ibanNumber)
        }
        if (dataOutput.shouldEncodeElementDefault(descriptor, 4) || ibanName != null) {
            dataOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), ibanName)
        }
        dataOutput.encodeSerializableElement(descriptor, 5, bankModelSerializer, value.bankModel)
        dataOutput.endStructure(descriptor)
    }

    /**
     * The entity has no generic parameters, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
