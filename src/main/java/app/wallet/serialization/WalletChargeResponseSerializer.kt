/*
 * Converts WalletChargeResponseDomainEntity to and from kotlinx.serialization formats with a
 * hand-written GeneratedSerializer over six optional elements: four nullable strings, plus
 * nullable longs at indices 3 and 5. The descriptor, childSerializers, deserialize and serialize
 * all tie each field to the same index, so a change of type or order must be mirrored in every one
 * of them. Decoding leaves any absent field null, and encoding drops null fields unless the
 * encoder asks for defaults. The file-wide Suppress gives access to the internal serializer base
 * types this object builds on.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.wallet.serialization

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
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity

@OptIn(InternalSerializationApi::class)
object WalletChargeResponseSerializer : GeneratedSerializer<WalletChargeResponseDomainEntity> {

    /**
     * elementsCount of 6 must match the six addElement calls. The names given here are the keys a
     * keyed format reads and writes, and isOptional lets any of them be missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity", generatedSerializer = this, elementsCount = 6).apply {
        addElement(name = "date", isOptional = true)
        addElement(name = "clientRequestId", isOptional = true)
        addElement(name = "traceCode", isOptional = true)
        addElement(name = "amount", isOptional = true)
        addElement(name = "referenceNo", isOptional = true)
        addElement(name = "wageAmount", isOptional = true)
    }

    /**
     * Index order matches the descriptor: amount (3) and wageAmount (5) are nullable Long, and the
     * rest are nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,

        String.serializer().nullable,

        String.serializer().nullable,

        Long.serializer().nullable,

        String.serializer().nullable,

        Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): WalletChargeResponseDomainEntity {

        // Opened before any element is read and closed by endStructure after the last one.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)

        var date: String? = null

        var clientRequestId: String? = null

        var traceCode: String? = null

        var amount: Long? = null

        var referenceNo: String? = null

        var wageAmount: Long? = null

        // bit mask of the elements that were read
        var flag = 0

        // Taken only when the decoder promises all six elements in index order. Each is read once
        // with its own deserializer, and every bit is set: 1 + 2 + 4 + 8 + 16 + 32 = 63.
        if (compositeDecoder.decodeSequentially())
        {
            date = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = String.serializer())

            clientRequestId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = String.serializer())

            traceCode = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = String.serializer())

            amount = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = Long.serializer())

            referenceNo = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 4, deserializer = String.serializer())

            wageAmount = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 5, deserializer = Long.serializer())

            flag = 63
        }
        else
        {
            var shouldDecode = true

            while (shouldDecode)
            {
                // The next element index present in the input, or -1 when the structure ends; any
                // other unexpected index throws UnknownFieldException.
                val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor = descriptor)

                when (elementIndex)
                {
                    -1 -> shouldDecode = false

                    0 -> {
                        // previousValue passes the value read earlier for this field, for inputs
                        // that repeat a key.
                        date = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = String.serializer(), previousValue = date)

                        flag = flag or 1
                    }

                    1 -> {
                        clientRequestId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = String.serializer(), previousValue = clientRequestId)

                        flag = flag or 2
                    }

                    2 -> {
                        traceCode = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = String.serializer(), previousValue = traceCode)

                        flag = flag or 4
                    }

                    3 -> {
                        // amount is decoded with Long.serializer(), so a value present in the
                        // input must fit a Long. Each branch sets bit 1 shl index, which is 8
                        // here.
                        amount = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = Long.serializer(), previousValue = amount)

                        flag = flag or 8
                    }

                    4 -> {
                        referenceNo = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 4, deserializer = String.serializer(), previousValue = referenceNo)

                        flag = flag or 16
                    }

                    5 -> {
                        wageAmount = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 5, deserializer = Long.serializer(), previousValue = wageAmount)

                        flag = flag or 32
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor = descriptor)

        // Fields whose bit is clear were missing from the input and keep their null defaults.
        return WalletChargeResponseDomainEntity(date = date, clientRequestId = clientRequestId, traceCode = traceCode, amount = amount, referenceNo = referenceNo, wageAmount = wageAmount)
    }

    override fun serialize(encoder: Encoder, value: WalletChargeResponseDomainEntity) {

        // Properties are copied to locals in reverse order, but that order has no effect, because
        // elements are still written below by ascending index from 0 to 5.
        val wageAmount = value.wageAmount

        val referenceNo = value.referenceNo

        val amount = value.amount

        val traceCode = value.traceCode

        val clientRequestId = value.clientRequestId

        val date = value.date

        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)

        // Each element follows the same rule: it is written when it is non-null or when
        // shouldEncodeElementDefault says defaults are wanted. With only traceCode and amount =
        // 1200 set, the default output holds just those two elements.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || date != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = String.serializer(), value = date)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 1) || clientRequestId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 1, serializer = String.serializer(), value = clientRequestId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 2) || traceCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = String.serializer(), value = traceCode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 3) || amount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = Long.serializer(), value = amount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 4) || referenceNo != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 4, serializer = String.serializer(), value = referenceNo)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 5) || wageAmount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 5, serializer = Long.serializer(), value = wageAmount)
        }
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    /**
     * Empty because the entity takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
