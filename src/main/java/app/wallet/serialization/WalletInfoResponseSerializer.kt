/*
 * Converts WalletInfoResponseDomainEntity to and from kotlinx.serialization formats with a
 * hand-written GeneratedSerializer over twelve optional elements. Indices 0 to 10 are nullable
 * strings, longs and one Int. Index 11, balanceState, is a BalanceState whose serializer is taken
 * lazily from the entity's companion childSerializers array. Decoding leaves absent fields null
 * and turns a missing balanceState into BalanceState.Start. Encoding drops null fields and a Start
 * balanceState unless the encoder asks for defaults, so Start survives a round trip without being
 * written.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.wallet.serialization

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
import mobile.banking.data.wallet.model.BalanceState
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity

@OptIn(InternalSerializationApi::class)
object WalletInfoResponseSerializer : GeneratedSerializer<WalletInfoResponseDomainEntity> {

    /**
     * elementsCount of 12 must match the twelve addElement calls, and the position of each call is
     * the index used everywhere else in this object. Every element may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity", generatedSerializer = this, elementsCount = 12).apply {
        addElement(name = "date", isOptional = true)
        addElement(name = "clientRequestId", isOptional = true)
        addElement(name = "actualBalance", isOptional = true)
        addElement(name = "holdBalance", isOptional = true)
        addElement(name = "quarterBalance", isOptional = true)
        addElement(name = "totalAmount", isOptional = true)
        addElement(name = "accountType", isOptional = true)
        addElement(name = "accountTitle", isOptional = true)
        addElement(name = "accountNumber", isOptional = true)
        addElement(name = "availableBalance", isOptional = true)
        addElement(name = "accountTypeName", isOptional = true)
        addElement(name = "balanceState", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {

        // Only entry 11 of the entity's array is used. Each entry is a Lazy, so the BalanceState
        // serializer is created on the first .value access.
        val childSerializers: Array<Lazy<KSerializer<*>>> = WalletInfoResponseDomainEntity.childSerializers

        // Index order follows the descriptor: 0-1 String, 2-5 Long, 6 Int, 7-8 String, 9 Long, 10
        // String. Index 11 uses the entity's own BalanceState serializer as it stands, without a
        // nullable wrapper.
        return arrayOf(
            String.serializer().nullable,

            String.serializer().nullable,

            Long.serializer().nullable,

            Long.serializer().nullable,

            Long.serializer().nullable,

            Long.serializer().nullable,

            Int.serializer().nullable,

            String.serializer().nullable,

            String.serializer().nullable,

            Long.serializer().nullable,

            String.serializer().nullable,

            childSerializers[11].value
        )
    }

    /**
     * Builds the entity from one decoded structure, taking either a sequential read or an
     * index-driven loop, whichever the decoder supports.
     */
    override fun deserialize(decoder: Decoder): WalletInfoResponseDomainEntity {

        // Fetched once per call so that both decoding branches can reach the BalanceState
        // serializer at index 11.
        val childSerializers: Array<Lazy<KSerializer<*>>> = WalletInfoResponseDomainEntity.childSerializers

        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)

        var date: String? = null

        var clientRequestId: String? = null

        var actualBalance: Long? = null

        var holdBalance: Long? = null

        var quarterBalance: Long? = null

        // The remaining locals have no initializer. Kotlin's definite-assignment check still
        // passes because each branch of the if below assigns every one of them before the
        // constructor call.
        var totalAmount: Long?

        var accountType: Int?

        var accountTitle: String?

        var accountNumber: String?

        var availableBalance: Long?

        var accountTypeName: String?

        var balanceState: BalanceState?

        // bit mask of the elements that were read
        var flag: Int

        // Sequential decoders supply all twelve elements in index order, so each is read once, and
        // flag becomes 4095, the twelve low bits set (2^12 - 1).
        if (compositeDecoder.decodeSequentially())
        {
            date = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = String.serializer())

            clientRequestId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = String.serializer())

            actualBalance = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = Long.serializer())

            holdBalance = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = Long.serializer())

            quarterBalance = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 4, deserializer = Long.serializer())

            totalAmount = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 5, deserializer = Long.serializer())

            accountType = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 6, deserializer = Int.serializer())

            accountTitle = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 7, deserializer = String.serializer())

            accountNumber = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 8, deserializer = String.serializer())

            availableBalance = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 9, deserializer = Long.serializer())

            accountTypeName = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 10, deserializer = String.serializer())

            // The Lazy entry is cast unchecked to DeserializationStrategy<BalanceState>, so index
            // 11 of the entity's array has to hold the BalanceState serializer.
            // decodeSerializableElement is the non-null variant, so this path reads balanceState
            // as a value rather than as null.
            balanceState = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 11, deserializer = childSerializers[11].value as DeserializationStrategy<BalanceState>)

            flag = 4095
        }
        else
        {
            // In the indexed path, every field not yet initialised starts at null. balanceState
            // stays null until index 11 is seen, and if it never appears, the null is replaced by
            // BalanceState.Start at construction.
            balanceState = null

            totalAmount = null

            availableBalance = null

            accountTypeName = null

            accountType = null

            accountTitle = null

            accountNumber = null

            flag = 0

            var shouldDecode = true

            while (shouldDecode)
            {
                // Returns the next element index present in the input, or -1 when the structure
                // ends; any other index outside 0 to 11 throws UnknownFieldException.
                val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor = descriptor)

                when (elementIndex)
                {
                    -1 -> shouldDecode = false

                    0 -> {
                        // Each branch passes the current value as previousValue, for inputs that
                        // repeat a key, and sets bit 1 shl index: index 0 sets 1, and index 11
                        // sets 2048.
                        date = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = String.serializer(), previousValue = date)

                        flag = flag or 1
                    }

                    1 -> {
                        clientRequestId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = String.serializer(), previousValue = clientRequestId)

                        flag = flag or 2
                    }

                    2 -> {
                        actualBalance = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = Long.serializer(), previousValue = actualBalance)

                        flag = flag or 4
                    }

                    3 -> {
                        holdBalance = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = Long.serializer(), previousValue = holdBalance)

                        flag = flag or 8
                    }

                    4 -> {
                        quarterBalance = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 4, deserializer = Long.serializer(), previousValue = quarterBalance)

                        flag = flag or 16
                    }

                    5 -> {
                        totalAmount = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 5, deserializer = Long.serializer(), previousValue = totalAmount)

                        flag = flag or 32
                    }

                    6 -> {
                        accountType = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 6, deserializer = Int.serializer(), previousValue = accountType)

                        flag = flag or 64
                    }

                    7 -> {
                        accountTitle = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 7, deserializer = String.serializer(), previousValue = accountTitle)

                        flag = flag or 128
                    }

                    8 -> {
                        accountNumber = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 8, deserializer = String.serializer(), previousValue = accountNumber)

                        flag = flag or 256
                    }

                    9 -> {
                        availableBalance = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 9, deserializer = Long.serializer(), previousValue = availableBalance)

                        flag = flag or 512
                    }

                    10 -> {
                        accountTypeName = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 10, deserializer = String.serializer(), previousValue = accountTypeName)

                        flag = flag or 1024
                    }

                    11 -> {
                        // previousValue is the BalanceState read so far, or null if index 11 has
                        // not appeared before in this input.
                        balanceState = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 11, deserializer = childSerializers[11].value as DeserializationStrategy<BalanceState>, previousValue = balanceState)

                        flag = flag or 2048
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // Must follow the loop or the sequential reads, closing the structure opened by
        // beginStructure.
        compositeDecoder.endStructure(descriptor = descriptor)

        // Fields whose bit is clear were missing from the input and keep their defaults
        // (balanceState: BalanceState.Start).
        return WalletInfoResponseDomainEntity(date = date, clientRequestId = clientRequestId, actualBalance = actualBalance, holdBalance = holdBalance, quarterBalance = quarterBalance, totalAmount = totalAmount, accountType = accountType, accountTitle = accountTitle, accountNumber = accountNumber, availableBalance = availableBalance, accountTypeName = accountTypeName, balanceState = balanceState ?: BalanceState.Start)
    }

    /**
     * Writes the twelve elements in index order inside one structure, skipping each one whose
     * value is its default unless the encoder wants defaults.
     */
    override fun serialize(encoder: Encoder, value: WalletInfoResponseDomainEntity) {

        // Locals are taken in reverse field order, but the writes below still run from index 0 to
        // 11.
        val balanceState = value.balanceState

        val accountTypeName = value.accountTypeName

        val availableBalance = value.availableBalance

        val accountNumber = value.accountNumber

        val accountTitle = value.accountTitle

        val accountType = value.accountType

        val totalAmount = value.totalAmount

        val quarterBalance = value.quarterBalance

        val holdBalance = value.holdBalance

        val actualBalance = value.actualBalance

        val clientRequestId = value.clientRequestId

        val date = value.date

        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)

        // The same Lazy array as in deserialize, needed for the BalanceState serializer at index
        // 11.
        val childSerializers: Array<Lazy<KSerializer<*>>> = WalletInfoResponseDomainEntity.childSerializers

        // Indices 0 to 10 are written when non-null or when the encoder asks for defaults. With
        // defaults off, a response holding only accountNumber and availableBalance = 250000 writes
        // just elements 8 and 9, plus balanceState if it is not Start.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || date != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = String.serializer(), value = date)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 1) || clientRequestId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 1, serializer = String.serializer(), value = clientRequestId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 2) || actualBalance != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = Long.serializer(), value = actualBalance)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 3) || holdBalance != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = Long.serializer(), value = holdBalance)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 4) || quarterBalance != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 4, serializer = Long.serializer(), value = quarterBalance)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 5) || totalAmount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 5, serializer = Long.serializer(), value = totalAmount)
        }
        // accountType is the only Int element. Changing its type would also require changes in
        // childSerializers and in both decoding branches.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 6) || accountType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 6, serializer = Int.serializer(), value = accountType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 7) || accountTitle != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 7, serializer = String.serializer(), value = accountTitle)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 8) || accountNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 8, serializer = String.serializer(), value = accountNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 9) || availableBalance != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 9, serializer = Long.serializer(), value = availableBalance)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 10) || accountTypeName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 10, serializer = String.serializer(), value = accountTypeName)
        }
        // For balanceState the default is BalanceState.Start rather than null. A value of Start is
        // skipped unless defaults are wanted, and deserialize turns the missing element back into
        // Start, so the round trip keeps the value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 11) || balanceState != BalanceState.Start) {
            compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 11, serializer = childSerializers[11].value as SerializationStrategy<BalanceState>, value = balanceState)
        }
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    /**
     * Empty because the entity takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
