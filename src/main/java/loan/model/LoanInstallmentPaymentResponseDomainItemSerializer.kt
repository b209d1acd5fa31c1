// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package loan.model

import kotlinx.serialization.ExperimentalSerializationApi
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

import mobile.core.model.loan.LoanInstallmentPaymentResponseDomainItem

/**
 * Reads and writes LoanInstallmentPaymentResponseDomainItem as a five-element structure through
 * the kotlinx.serialization generated-serializer contract. A field must have the same element
 * index in the descriptor, childSerializers, deserialize and serialize, or values land in the
 * wrong property.
 */
object LoanInstallmentPaymentResponseDomainItemSerializer :
    GeneratedSerializer<LoanInstallmentPaymentResponseDomainItem> {
    /**
     * Each element is added with isOptional set to true, so a format may leave out any of the five
     * without a missing-field error. The order of these addElement calls fixes indices 0 to 4,
     * which every decode and encode call below refers to, so reordering them here alone would
     * change which field each index means.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.core.model.loan.LoanInstallmentPaymentResponseDomainItem", this, 5).apply {
            addElement("amount", true)
            addElement("interest", true)
            addElement("penalty", true)
            addElement("date", true)
            addElement("paymentForType", true)
        }

    /**
     * The item type takes no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
       return emptyArray()
    }

    /**
     * Returns one serializer per element in descriptor order, so entry n must describe element n.
     * All five are nullable because every field of the item is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Builds the item from whichever elements the input holds. Every field starts at null, so any
     * element that is missing stays null in the result.
     */
    override fun deserialize(decoder: Decoder): LoanInstallmentPaymentResponseDomainItem {
        val desc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        var amount: Long? = null
        var interest: Long? = null
        var penalty: Long? = null
        var date: String? = null
        var paymentForType: String? = null
        // one bit per element that was read
        var seen: Int
        // When the format promises that all elements arrive once, in index order, each one is read
        // directly by its index with no previous value, and the index loop is skipped.
        if (input.decodeSequentially()) {
            amount = input.decodeNullableSerializableElement(
                desc,
                0,
                Long.serializer(),
                null
            )
            interest = input.decodeNullableSerializableElement(
                desc,
                1,
                Long.serializer(),
                null
            )
            penalty = input.decodeNullableSerializableElement(
                desc,
                2,
                Long.serializer(),
                null
            )
            date = input.decodeNullableSerializableElement(
                desc,
                3,
                String.serializer(),
                null
            )
            paymentForType = input.decodeNullableSerializableElement(
                desc,
                4,
                String.serializer(),
                null
            )
            // 31 is 1 + 2 + 4 + 8 + 16, which sets one bit for each of the five elements read
            // above.
            seen = 31
        } else {
            seen = 0
            // Otherwise elements may come in any order or be absent, and the loop runs until
            // decodeElementIndex reports the end with -1.
            var more = 1
            while(more != 0) {
                // An index outside 0 to 4 that is not -1 ends decoding with UnknownFieldException.
                // A repeated key is read again, with the earlier value handed in as the previous
                // value.
                val index: Int = input.decodeElementIndex(desc)
                when (index) {
                    0 -> {
                        amount = input.decodeNullableSerializableElement(
                            desc,
                            0,
                            Long.serializer(),
                            amount
                        )
                        // Bit 0 records that amount was present. The other branches set 2, 4, 8
                        // and 16 for elements 1 to 4.
                        seen = seen or 1
                    }
                    1 -> {
                        interest = input.decodeNullableSerializableElement(
                            desc,
                            1,
                            Long.serializer(),
                            interest
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        penalty = input.decodeNullableSerializableElement(
                            desc,
                            2,
                            Long.serializer(),
                            penalty
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        date = input.decodeNullableSerializableElement(
                            desc,
                            3,
                            String.serializer(),
                            date
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        paymentForType = input.decodeNullableSerializableElement(
                            desc,
                            4,
                            String.serializer(),
                            paymentForType
                        )
                        seen = seen or 16
                    }
                    -1 -> more = 0
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure has to follow the last element read, so the format can finish the structure
        // before the object is built.
        input.endStructure(desc)
        return LoanInstallmentPaymentResponseDomainItem(
            amount = amount,
            interest = interest,
            penalty = penalty,
            date = date,
            paymentForType = paymentForType
        )
    }

    /**
     * Writes each element in index order, but only when the format asks for defaults to be written
     * or the value is non-null. For example, with defaults off, an item with amount 5 and every
     * other field null writes only amount.
     */
    override fun serialize(encoder: Encoder, value: LoanInstallmentPaymentResponseDomainItem) {
        val desc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        val encodeAmount: Boolean = output.shouldEncodeElementDefault(desc, 0)
        val amount: Long? = value.amount
        if (encodeAmount || amount != null) {
            output.encodeNullableSerializableElement(desc, 0, Long.serializer(), amount)
        }
        val encodeInterest: Boolean = output.shouldEncodeElementDefault(desc, 1)
        val interest: Long? = value.interest
        if (encodeInterest || interest != null) {
            output.encodeNullableSerializableElement(desc, 1, Long.serializer(), interest)
        }
        val encodePenalty: Boolean = output.shouldEncodeElementDefault(desc, 2)
        val penalty: Long? = value.penalty
        if (encodePenalty || penalty != null) {
            output.encodeNullableSerializableElement(desc, 2, Long.serializer(), penalty)
        }
        val encodeDate: Boolean = output.shouldEncodeElementDefault(desc, 3)
        val date: String? = value.date
        if (encodeDate || date != null) {
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), date)
        }
        val encodePaymentForType: Boolean = output.shouldEncodeElementDefault(desc, 4)
        val paymentForType: String? = value.paymentForType
        if (encodePaymentForType || paymentForType != null) {
            output.encodeNullableSerializableElement(desc, 4, String.serializer(), paymentForType)
        }
        // Closes the structure opened by beginStructure; every element write must come before it.
        output.endStructure(desc)
    }
}
