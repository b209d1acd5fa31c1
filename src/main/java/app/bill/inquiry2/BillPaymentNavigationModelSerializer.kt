/*
 * Encodes and decodes BillPaymentNavigationModel through kotlinx.serialization using a fixed
 * fifteen-element descriptor. The descriptor, childSerializers, serialize and deserialize all give
 * each property the same index, and the decode bitmask uses bit n for element n, so reordering one
 * of them breaks the others. serialize always writes depositNumber, cardNumber and billType. It
 * writes each other element only when it differs from its default or when the format asks for
 * defaults. When the decoder allows sequential decoding, deserialize reads straight into the
 * constructor; otherwise it loops over element indices, records which ones it saw, rejects input
 * that lacks a required element and fills unread optional ones with defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.bill.inquiry2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

/**
 * Hand-written serializer in the shape kotlinx.serialization generates, so
 * BillPaymentNavigationModel can be encoded with TaldeTroReasonDomainEntity's serializer for
 * its reason field.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object BillPaymentNavigationModelSerializer : GeneratedSerializer<BillPaymentNavigationModel> {
    /**
     * The serial name is the model's fully qualified class name and the element count is 15. The
     * boolean in each addElement call marks the element optional; only indices 3, 11 and 12 pass
     * false, which is exactly the set requiredMask checks in deserialize. Passing this object lets
     * the descriptor take its element types from childSerializers, so both lists must stay in the
     * same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.banking.presentation.bill.model.BillPaymentNavigationModel", this, 15).apply {
            // Element indices follow the order of the addElement calls, starting at 0 for amount.
            addElement("amount", true)
            addElement("sourceDescription", true)
            addElement("destinationDescription", true)
            // This element is required but its type is nullable: in the looping decode path the
            // key must appear, but an explicit null is accepted as its value. The same holds for
            // cardNumber.
            addElement("depositNumber", false)
            addElement("selectedOrganizationDepositNumber", true)
            addElement("selectedOrganizationName", true)
            addElement("extraInput", true)
            addElement("selectedReason", true)
            addElement("billId", true)
            addElement("paymentId", true)
            addElement("transferId", true)
            addElement("cardNumber", false)
            // billType is the only required element with a non-null type, and it is read and
            // written as a plain Int.
            addElement("billType", false)
            addElement("needSecondFactor", true)
            addElement("paymentType", true)
        }

    /**
     * Holds one serializer per element, in descriptor order. The nullable wrappers match the
     * nullable properties, while extraInput and billType use non-null serializers because
     * serialize and deserialize handle them with the non-null element calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            ListSerializer(BillGeneratorKeyValuesDomainEntity.serializer()),
            TaldeTroReasonDomainEntity.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            Boolean.serializer().nullable,
            Int.serializer().nullable,
        )

    /**
     * Each optional element is guarded by shouldEncodeElementDefault, which lets the format force
     * defaults out (for Json this follows encodeDefaults), and by a comparison with that element's
     * default. Example: under default Json settings, a model whose only non-default fields are
     * billId = "X" and billType = 2 writes depositNumber, cardNumber, billId and billType, with
     * the first two possibly null.
     */
    override fun serialize(encoder: Encoder, value: BillPaymentNavigationModel): Unit =
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.amount != null) {
                encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.amount)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.sourceDescription != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sourceDescription)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.destinationDescription != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.destinationDescription)
            }
            // There is no default check here, so required elements are written even when null and
            // the looping decode path finds their keys.
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.depositNumber)
            if (shouldEncodeElementDefault(descriptor, 4) || value.selectedOrganizationDepositNumber != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.selectedOrganizationDepositNumber)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.selectedOrganizationName != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.selectedOrganizationName)
            }
            // The default for extraInput is an empty list, and the inequality compares list
            // contents, so a list with at least one entry is written and an empty one is skipped.
            if (shouldEncodeElementDefault(descriptor, 6) || value.extraInput != emptyList<String>()) {
                encodeSerializableElement(descriptor, 6, ListSerializer(BillGeneratorKeyValuesDomainEntity.serializer()), value.extraInput as List<BillGeneratorKeyValuesDomainEntity>)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.selectedReason != null) {
                encodeNullableSerializableElement(descriptor, 7, TaldeTroReasonDomainEntity.serializer(), value.selectedReason)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.billId != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.billId)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.paymentId != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.paymentId)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.transferId != null) {
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.transferId)
            }
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.cardNumber)
            // billType is written unconditionally as a primitive Int, with no default to compare
            // against.
            encodeIntElement(descriptor, 12, value.billType)
            // The default is false, so both true and null count as different and are written. For
            // example, needSecondFactor = null gives null != false, which is true, so an explicit
            // null is encoded.
            if (shouldEncodeElementDefault(descriptor, 13) || value.needSecondFactor != false) {
                encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.needSecondFactor)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.paymentType != null) {
                encodeNullableSerializableElement(descriptor, 14, Int.serializer(), value.paymentType)
            }
        }

    /**
     * Returns a new model on each call. Any index from decodeElementIndex other than -1 or 0..14
     * raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): BillPaymentNavigationModel =
        decoder.decodeStructure(descriptor) {
            // When the decoder reports that the elements arrive in index order, each one is read
            // once straight into the constructor and the flag bookkeeping below is not used.
            if (decodeSequentially()) return@decodeStructure BillPaymentNavigationModel(
                amount = decodeNullableSerializableElement(descriptor, 0, Long.serializer()),
                sourceDescription = decodeNullableSerializableElement(descriptor, 1, String.serializer()),
                destinationDescription = decodeNullableSerializableElement(descriptor, 2, String.serializer()),
                depositNumber = decodeNullableSerializableElement(descriptor, 3, String.serializer()),
                selectedOrganizationDepositNumber = decodeNullableSerializableElement(descriptor, 4, String.serializer()),
                selectedOrganizationName = decodeNullableSerializableElement(descriptor, 5, String.serializer()),
                extraInput = decodeSerializableElement(descriptor, 6, ListSerializer(BillGeneratorKeyValuesDomainEntity.serializer())),
                selectedReason = decodeNullableSerializableElement(descriptor, 7, TaldeTroReasonDomainEntity.serializer()),
                billId = decodeNullableSerializableElement(descriptor, 8, String.serializer()),
                paymentId = decodeNullableSerializableElement(descriptor, 9, String.serializer()),
                transferId = decodeNullableSerializableElement(descriptor, 10, String.serializer()),
                cardNumber = decodeNullableSerializableElement(descriptor, 11, String.serializer()),
                billType = decodeIntElement(descriptor, 12),
                needSecondFactor = decodeNullableSerializableElement(descriptor, 13, Boolean.serializer()),
                paymentType = decodeNullableSerializableElement(descriptor, 14, Int.serializer()),
            )
            // These locals start at null and are passed back into each decode call as the previous
            // value for that element. The flags, not the null checks, decide which of them reach
            // the result.
            var amount: Long? = null
            var sourceDescription: String? = null
            var destinationDescription: String? = null
            var depositNumber: String? = null
            var selectedOrganizationDepositNumber: String? = null
            var selectedOrganizationName: String? = null
            // This is nullable only so it can start unset. It is non-null once bit 6 is set, which
            // the !! in the final constructor call relies on.
            var extraInput: List<BillGeneratorKeyValuesDomainEntity>? = null
            var selectedReason: TaldeTroReasonDomainEntity? = null
            var billId: String? = null
            var paymentId: String? = null
            var transferId: String? = null
            var cardNumber: String? = null
            // Zero is only a placeholder; input lacking element 12 is rejected before billType
            // is used.
            var billType: Int = 0
            var needSecondFactor: Boolean? = null
            var paymentType: Int? = null
            // Bit n is set once element n has been read
            var flags: Int = 0
            var loop = true
            // decodeElementIndex returns the index of the next element present in the input, or -1
            // when the structure ends, which stops the loop. Elements may arrive in any order.
            while (loop) {
                val idx = decodeElementIndex(descriptor)
                when (idx) {
                    -1 -> loop = false
                    0 -> {
                        // Each branch stores the value and sets bit n. If an element repeats, the
                        // later value overwrites the stored one and the bit stays set.
                        amount = decodeNullableSerializableElement(descriptor, 0, Long.serializer(), amount)
                        flags = flags or (1 shl 0)
                    }
                    1 -> {
                        sourceDescription = decodeNullableSerializableElement(descriptor, 1, String.serializer(), sourceDescription)
                        flags = flags or (1 shl 1)
                    }
                    2 -> {
                        destinationDescription = decodeNullableSerializableElement(descriptor, 2, String.serializer(), destinationDescription)
                        flags = flags or (1 shl 2)
                    }
                    3 -> {
                        depositNumber = decodeNullableSerializableElement(descriptor, 3, String.serializer(), depositNumber)
                        flags = flags or (1 shl 3)
                    }
                    4 -> {
                        selectedOrganizationDepositNumber = decodeNullableSerializableElement(descriptor, 4, String.serializer(), selectedOrganizationDepositNumber)
                        flags = flags or (1 shl 4)
                    }
                    5 -> {
                        selectedOrganizationName = decodeNullableSerializableElement(descriptor, 5, String.serializer(), selectedOrganizationName)
                        flags = flags or (1 shl 5)
                    }
                    6 -> {
                        extraInput = decodeSerializableElement(descriptor, 6, ListSerializer(BillGeneratorKeyValuesDomainEntity.serializer()), extraInput)
                        flags = flags or (1 shl 6)
                    }
                    7 -> {
                        selectedReason = decodeNullableSerializableElement(descriptor, 7, TaldeTroReasonDomainEntity.serializer(), selectedReason)
                        flags = flags or (1 shl 7)
                    }
                    8 -> {
                        billId = decodeNullableSerializableElement(descriptor, 8, String.serializer(), billId)
                        flags = flags or (1 shl 8)
                    }
                    9 -> {
                        paymentId = decodeNullableSerializableElement(descriptor, 9, String.serializer(), paymentId)
                        flags = flags or (1 shl 9)
                    }
                    10 -> {
                        transferId = decodeNullableSerializableElement(descriptor, 10, String.serializer(), transferId)
                        flags = flags or (1 shl 10)
                    }
                    11 -> {
                        cardNumber = decodeNullableSerializableElement(descriptor, 11, String.serializer(), cardNumber)
                        flags = flags or (1 shl 11)
                    }
                    12 -> {
                        // Unlike the other branches, this one passes no previous value, because
                        // decodeIntElement reads a bare primitive.
                        billType = decodeIntElement(descriptor, 12)
                        flags = flags or (1 shl 12)
                    }
                    13 -> {
                        needSecondFactor = decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), needSecondFactor)
                        flags = flags or (1 shl 13)
                    }
                    14 -> {
                        paymentType = decodeNullableSerializableElement(descriptor, 14, Int.serializer(), paymentType)
                        flags = flags or (1 shl 14)
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            // requiredMask is 8 + 2048 + 4096 = 6152, the bits for depositNumber, cardNumber and
            // billType. Example: input with depositNumber and billType but no cardNumber gives
            // flags and mask = 4104, not 6152, so throwMissingFieldException fails the decode with
            // an error naming the missing elements.
            val requiredMask = (1 shl 3) or (1 shl 11) or (1 shl 12)
            if ((flags and requiredMask) != requiredMask) throwMissingFieldException(flags, requiredMask, descriptor)
            // Optional elements not read fall back to their defaults: null for most, an empty list for
            // extraInput and false for needSecondFactor. For example, input with only the required
            // elements set yields extraInput empty and needSecondFactor false.
            return@decodeStructure BillPaymentNavigationModel(
                amount = if ((flags and (1 shl 0)) != 0) amount else null,
                sourceDescription = if ((flags and (1 shl 1)) != 0) sourceDescription else null,
                destinationDescription = if ((flags and (1 shl 2)) != 0) destinationDescription else null,
                depositNumber = if ((flags and (1 shl 3)) != 0) depositNumber else null,
                selectedOrganizationDepositNumber = if ((flags and (1 shl 4)) != 0) selectedOrganizationDepositNumber else null,
                selectedOrganizationName = if ((flags and (1 shl 5)) != 0) selectedOrganizationName else null,
                extraInput = if ((flags and (1 shl 6)) != 0) extraInput!! else emptyList(),
                selectedReason = if ((flags and (1 shl 7)) != 0) selectedReason else null,
                billId = if ((flags and (1 shl 8)) != 0) billId else null,
                paymentId = if ((flags and (1 shl 9)) != 0) paymentId else null,
                transferId = if ((flags and (1 shl 10)) != 0) transferId else null,
                cardNumber = if ((flags and (1 shl 11)) != 0) cardNumber else null,
                billType = billType,
                needSecondFactor = if ((flags and (1 shl 13)) != 0) needSecondFactor else false,
                paymentType = if ((flags and (1 shl 14)) != 0) paymentType else null,
            )
        }

    /**
     * The model has no type parameters, so this returns no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
