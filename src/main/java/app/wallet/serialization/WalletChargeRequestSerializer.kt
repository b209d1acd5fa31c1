/*
 * Converts WalletChargeRequestDomainEntity to and from kotlinx.serialization formats with a
 * hand-written GeneratedSerializer. The descriptor fixes four optional nullable-string elements at
 * indices 0 to 3. childSerializers, deserialize and serialize all address the same fields by those
 * indices, so adding or reordering an element means changing all four places. Decoding starts
 * every field at null and fills only what the input holds, and encoding skips a null field unless
 * the encoder asks for defaults. The file-wide Suppress lets this code reach the internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor types.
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
import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity

@OptIn(InternalSerializationApi::class)
object WalletChargeRequestSerializer : GeneratedSerializer<WalletChargeRequestDomainEntity> {

    /**
     * The serial name is the entity's qualified class name, and elementsCount must equal the
     * number of addElement calls. Each element is optional, so a format may leave its key out, and
     * the field then stays null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity", generatedSerializer = this, elementsCount = 4).apply {
        addElement(name = "personalWalletAccountNumber", isOptional = true)
        addElement(name = "depositNumber", isOptional = true)
        addElement(name = "amount", isOptional = true)
        addElement(name = "description", isOptional = true)
    }

    /**
     * One nullable String serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): WalletChargeRequestDomainEntity {

        // Every read below goes through this composite decoder, which must be closed with
        // endStructure once all elements are consumed.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)

        var personalWalletAccountNumber: String? = null

        var depositNumber: String? = null

        var amount: String? = null

        var description: String? = null

        // bit mask of the elements that were read
        var flag = 0

        // A decoder returns true here only when it will supply every element in index order. Each
        // of the four is then read once without asking for indices, and all bits are set: 1 + 2 +
        // 4 + 8 = 15.
        if (compositeDecoder.decodeSequentially())
        {
            personalWalletAccountNumber = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = String.serializer())

            depositNumber = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = String.serializer())

            amount = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = String.serializer())

            description = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = String.serializer())

            flag = 15
        } else {
            var shouldDecode = true

            while (shouldDecode)
            {
                // Returns the index of the next element found in the input, or -1
                // (CompositeDecoder.DECODE_DONE) when the structure ends. Indices arrive in input
                // order, not necessarily 0 to 3, and any other index throws UnknownFieldException.
                val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor = descriptor)

                when (elementIndex)
                {
                    -1 -> shouldDecode = false

                    0 -> {
                        // previousValue hands over the value already read, which matters if the
                        // same key appears twice. Index n sets bit 1 shl n in flag.
                        personalWalletAccountNumber = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = String.serializer(), previousValue = personalWalletAccountNumber)

                        flag = flag or 1
                    }

                    1 -> {
                        depositNumber = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = String.serializer(), previousValue = depositNumber)

                        flag = flag or 2
                    }

                    2 -> {
                        amount = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = String.serializer(), previousValue = amount)

                        flag = flag or 4
                    }

                    3 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = String.serializer(), previousValue = description)

                        flag = flag or 8
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor = descriptor)

        // A field whose bit stays clear was missing from the input and keeps its null default.
        return WalletChargeRequestDomainEntity(personalWalletAccountNumber = personalWalletAccountNumber, depositNumber = depositNumber, amount = amount, description = description)
    }

    override fun serialize(encoder: Encoder, value: WalletChargeRequestDomainEntity) {

        val amount = value.amount

        val depositNumber = value.depositNumber

        val personalWalletAccountNumber = value.personalWalletAccountNumber

        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)

        // A null field counts as the default and is written only if the encoder wants defaults,
        // for instance Json with encodeDefaults enabled. With amount = "500" and the rest null,
        // only amount is emitted by default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || personalWalletAccountNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = String.serializer(), value = personalWalletAccountNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 1) || depositNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 1, serializer = String.serializer(), value = depositNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 2) || amount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = String.serializer(), value = amount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 3) || value.description != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = String.serializer(), value = value.description)
        }
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    /**
     * Empty because the entity takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
