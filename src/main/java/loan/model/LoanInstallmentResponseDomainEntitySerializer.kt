// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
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
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * Reads and writes LoanInstallmentResponseDomainEntity as a fifteen-element structure. Fourteen
 * elements are nullable and go through the nullable element calls, while isSelected at index 14 is
 * a plain Boolean read and written with the Boolean element calls. The installment payment list at
 * index 8 uses the serializer that the entity type publishes in its childSerializers, not a
 * builtin one.
 */
object LoanInstallmentResponseDomainEntitySerializer :
    GeneratedSerializer<LoanInstallmentResponseDomainEntity> {
    /**
     * All fifteen elements are optional, so any of them may be missing from the input without an
     * error. The addElement order sets indices 0 to 14, and the when branches, the
     * childSerializers array and the constructor argument order in deserialize all rely on that
     * order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.core.model.loan.LoanInstallmentResponseDomainEntity", this, 15).apply {
            addElement("rowNum", true)
            addElement("dateOfInstallment", true)
            addElement("amount", true)
            addElement("interestAmount", true)
            addElement("mainAmount", true)
            addElement("payAmount", true)
            addElement("totalRemain", true)
            addElement("isDelayedPayment", true)
            // installmentPayments is the only element whose serializer is not a builtin; it comes
            // from the entity's own childSerializers at index 8.
            addElement("installmentPayments", true)
            addElement("remainPenalty", true)
            addElement("mainPenalty", true)
            addElement("status", true)
            addElement("remainInstallmentAmount", true)
            addElement("isLoanPaid", true)
            // isSelected is optional in the descriptor even though its property is non-null; when
            // it is absent, decoding supplies false.
            addElement("isSelected", true)
        }

    /**
     * The entity is not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
       return emptyArray()
    }


    /**
     * Entry n describes element n. The last entry is not nullable because isSelected is a non-null
     * Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each entry of the entity's childSerializers is read through .value. Only index 8 is
        // taken from it here and cast unchecked to a serializer for a list of items before being
        // made nullable; the other entries are builtins.
        val childSerializers = LoanInstallmentResponseDomainEntity.childSerializers
        return arrayOf<KSerializer<*>>(
            Int.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Boolean.serializer().nullable,
            (childSerializers[8].value as KSerializer<List<LoanInstallmentPaymentResponseDomainItem>>).nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer()
        )
    }

    /**
     * Decodes into fifteen locals and then calls the constructor once. Each nullable local starts
     * at null, so an absent element gives null in the result.
     */
    override fun deserialize(decoder: Decoder): LoanInstallmentResponseDomainEntity {
        val desc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        // Fetched once before decoding, so both paths read index 8 with the same list serializer
        // that childSerializers and serialize use.
        val childSerializers = LoanInstallmentResponseDomainEntity.childSerializers
        var rowNum: Int? = null
        var dateOfInstallment: String? = null
        var amount: Long? = null
        var interestAmount: Long? = null
        var mainAmount: Long? = null
        var payAmount: Long? = null
        var totalRemain: Long? = null
        var isDelayedPayment: Boolean? = null
        var installmentPayments: List<LoanInstallmentPaymentResponseDomainItem>? = null
        var remainPenalty: Long? = null
        var mainPenalty: Long? = null
        var status: String? = null
        var remainInstallmentAmount: Long? = null
        var isLoanPaid: Boolean? = null
        // Left unassigned here because each path below gives it a value before the constructor
        // call: it is read from the input when decoding in order, and set to false before the loop
        // otherwise.
        var isSelected: Boolean
        // one bit per element that was read
        var seen: Int
        // Sequential mode: the format guarantees that every element appears once, in index order.
        // All fifteen are read directly with null as the previous value, and no index loop is
        // needed.
        if (input.decodeSequentially()) {
            // Index 0 holds rowNum as a nullable Int; an explicit null in the input decodes to
            // null here.
            rowNum = input.decodeNullableSerializableElement(
                desc,
                0,
                Int.serializer(),
                null
            )
            dateOfInstallment = input.decodeNullableSerializableElement(
                desc,
                1,
                String.serializer(),
                null
            )
            amount = input.decodeNullableSerializableElement(
                desc,
                2,
                Long.serializer(),
                null
            )
            interestAmount = input.decodeNullableSerializableElement(
                desc,
                3,
                Long.serializer(),
                null
            )
            mainAmount = input.decodeNullableSerializableElement(
                desc,
                4,
                Long.serializer(),
                null
            )
            payAmount = input.decodeNullableSerializableElement(
                desc,
                5,
                Long.serializer(),
                null
            )
            totalRemain = input.decodeNullableSerializableElement(
                desc,
                6,
                Long.serializer(),
                null
            )
            isDelayedPayment = input.decodeNullableSerializableElement(
                desc,
                7,
                Boolean.serializer(),
                null
            )
            // The list decodes through the entity's published serializer for index 8. serialize
            // writes with the same serializer, so both directions agree on the list's shape.
            installmentPayments = input.decodeNullableSerializableElement(
                desc,
                8,
                childSerializers[8].value as KSerializer<List<LoanInstallmentPaymentResponseDomainItem>>,
                null
            )
            remainPenalty = input.decodeNullableSerializableElement(
                desc,
                9,
                Long.serializer(),
                null
            )
            mainPenalty = input.decodeNullableSerializableElement(
                desc,
                10,
                Long.serializer(),
                null
            )
            status = input.decodeNullableSerializableElement(
                desc,
                11,
                String.serializer(),
                null
            )
            remainInstallmentAmount = input.decodeNullableSerializableElement(
                desc,
                12,
                Long.serializer(),
                null
            )
            isLoanPaid = input.decodeNullableSerializableElement(
                desc,
                13,
                Boolean.serializer(),
                null
            )
            // isSelected is non-nullable, so it is read as a plain Boolean element rather than
            // through the nullable path.
            isSelected = input.decodeBooleanElement(desc, 14)
            // 32767 is 2^15 - 1, so bits 0 through 14 are all set, one per element.
            seen = 32767
        } else {
            // If isSelected never appears in the input, it stays false, and the constructor
            // receives that value.
            isSelected = false
            seen = 0
            // Keeps asking for the next element index until -1 ends the loop; the order of
            // elements in the input does not matter here.
            var more = 1
            while(more != 0) {
                // Each index selects one branch. A value outside 0 to 14 that is not -1 throws
                // UnknownFieldException, and a repeated nullable index is read again with the
                // earlier value passed as the previous value.
                val index: Int = input.decodeElementIndex(desc)
                when (index) {
                    0 -> {
                        rowNum = input.decodeNullableSerializableElement(
                            desc,
                            0,
                            Int.serializer(),
                            rowNum
                        )
                        // Element n sets bit 2^n: rowNum at index 0 gives 1, element 8 gives 256,
                        // and isSelected at index 14 gives 16384.
                        seen = seen or 1
                    }
                    1 -> {
                        dateOfInstallment = input.decodeNullableSerializableElement(
                            desc,
                            1,
                            String.serializer(),
                            dateOfInstallment
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        amount = input.decodeNullableSerializableElement(
                            desc,
                            2,
                            Long.serializer(),
                            amount
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        interestAmount = input.decodeNullableSerializableElement(
                            desc,
                            3,
                            Long.serializer(),
                            interestAmount
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        mainAmount = input.decodeNullableSerializableElement(
                            desc,
                            4,
                            Long.serializer(),
                            mainAmount
                        )
                        seen = seen or 16
                    }
                    5 -> {
                        payAmount = input.decodeNullableSerializableElement(
                            desc,
                            5,
                            Long.serializer(),
                            payAmount
                        )
                        seen = seen or 32
                    }
                    6 -> {
                        totalRemain = input.decodeNullableSerializableElement(
                            desc,
                            6,
                            Long.serializer(),
                            totalRemain
                        )
                        seen = seen or 64
                    }
                    7 -> {
                        isDelayedPayment = input.decodeNullableSerializableElement(
                            desc,
                            7,
                            Boolean.serializer(),
                            isDelayedPayment
                        )
                        seen = seen or 128
                    }
                    8 -> {
                        // Uses the same index-8 serializer as the sequential path, and hands in
                        // any list read earlier for this index.
                        installmentPayments = input.decodeNullableSerializableElement(
                            desc,
                            8,
                            childSerializers[8].value as KSerializer<List<LoanInstallmentPaymentResponseDomainItem>>,
                            installmentPayments
                        )
                        seen = seen or 256
                    }
                    9 -> {
                        remainPenalty = input.decodeNullableSerializableElement(
                            desc,
                            9,
                            Long.serializer(),
                            remainPenalty
                        )
                        seen = seen or 512
                    }
                    10 -> {
                        mainPenalty = input.decodeNullableSerializableElement(
                            desc,
                            10,
                            Long.serializer(),
                            mainPenalty
                        )
                        seen = seen or 1024
                    }
                    11 -> {
                        status = input.decodeNullableSerializableElement(
                            desc,
                            11,
                            String.serializer(),
                            status
                        )
                        // For input holding status and then rowNum, the loop receives 11, 0 and
                        // -1, and seen goes from 0 to 2048 to 2049.
                        seen = seen or 2048
                    }
                    12 -> {
                        remainInstallmentAmount = input.decodeNullableSerializableElement(
                            desc,
                            12,
                            Long.serializer(),
                            remainInstallmentAmount
                        )
                        seen = seen or 4096
                    }
                    13 -> {
                        isLoanPaid = input.decodeNullableSerializableElement(
                            desc,
                            13,
                            Boolean.serializer(),
                            isLoanPaid
                        )
                        seen = seen or 8192
                    }
                    14 -> {
                        // Unlike the nullable elements, no previous value is passed, so a repeated
                        // isSelected simply replaces the earlier read.
                        isSelected = input.decodeBooleanElement(desc, 14)
                        seen = seen or 16384
                    }
                    -1 -> more = 0
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Must come after the last element, so the format can finish the structure before the
        // entity is built.
        input.endStructure(desc)
        // The fields in descriptor order; absent elements keep the values they started with (null,
        // isSelected false), as the constructor's defaults.
        return LoanInstallmentResponseDomainEntity(
            rowNum,
            dateOfInstallment,
            amount,
            interestAmount,
            mainAmount,
            payAmount,
            totalRemain,
            isDelayedPayment,
            installmentPayments,
            remainPenalty,
            mainPenalty,
            status,
            remainInstallmentAmount,
            isLoanPaid,
            isSelected
        )
    }

    /**
     * Writes the elements in index order. Each nullable one is written only when the format asks
     * for defaults or the value is non-null, so with defaults off, null fields are left out of the
     * output.
     */
    override fun serialize(encoder: Encoder, value: LoanInstallmentResponseDomainEntity) {
        val desc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        // Uses the same companion childSerializers as deserialize, so index 8 is written with the
        // list serializer it is read with.
        val childSerializers = LoanInstallmentResponseDomainEntity.childSerializers
        val encodeRowNum: Boolean = output.shouldEncodeElementDefault(desc, 0)
        val rowNum: Int? = value.rowNum
        // For example, with defaults off, rowNum null writes nothing for index 0, while rowNum 3
        // writes element 0 with the value 3 whatever the defaults setting.
        if (encodeRowNum || rowNum != null) {
            output.encodeNullableSerializableElement(desc, 0, Int.serializer(), rowNum)
        }
        val encodeDateOfInstallment: Boolean = output.shouldEncodeElementDefault(desc, 1)
        val dateOfInstallment: String? = value.dateOfInstallment
        if (encodeDateOfInstallment || dateOfInstallment != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), dateOfInstallment)
        }
        val encodeAmount: Boolean = output.shouldEncodeElementDefault(desc, 2)
        val amount: Long? = value.amount
        if (encodeAmount || amount != null) {
            output.encodeNullableSerializableElement(desc, 2, Long.serializer(), amount)
        }
        val encodeInterestAmount: Boolean = output.shouldEncodeElementDefault(desc, 3)
        val interestAmount: Long? = value.interestAmount
        if (encodeInterestAmount || interestAmount != null) {
            output.encodeNullableSerializableElement(desc, 3, Long.serializer(), interestAmount)
        }
        val encodeMainAmount: Boolean = output.shouldEncodeElementDefault(desc, 4)
        val mainAmount: Long? = value.mainAmount
        if (encodeMainAmount || mainAmount != null) {
            output.encodeNullableSerializableElement(desc, 4, Long.serializer(), mainAmount)
        }
        val encodePayAmount: Boolean = output.shouldEncodeElementDefault(desc, 5)
        val payAmount: Long? = value.payAmount
        if (encodePayAmount || payAmount != null) {
            output.encodeNullableSerializableElement(desc, 5, Long.serializer(), payAmount)
        }
        val encodeTotalRemain: Boolean = output.shouldEncodeElementDefault(desc, 6)
        val totalRemain: Long? = value.totalRemain
        if (encodeTotalRemain || totalRemain != null) {
            output.encodeNullableSerializableElement(desc, 6, Long.serializer(), totalRemain)
        }
        val encodeIsDelayedPayment: Boolean = output.shouldEncodeElementDefault(desc, 7)
        val isDelayedPayment: Boolean? = value.isDelayedPayment
        if (encodeIsDelayedPayment || isDelayedPayment != null) {
            output.encodeNullableSerializableElement(desc, 7, Boolean.serializer(), isDelayedPayment)
        }
        // A null list is left out unless defaults are requested; an empty list is non-null and is
        // always written.
        val encodeInstallmentPayments: Boolean = output.shouldEncodeElementDefault(desc, 8)
        val installmentPayments: List<LoanInstallmentPaymentResponseDomainItem>? = value.installmentPayments
        if (encodeInstallmentPayments || installmentPayments != null) {
            output.encodeNullableSerializableElement(
                desc,
                8,
                childSerializers[8].value as KSerializer<List<LoanInstallmentPaymentResponseDomainItem>>,
                installmentPayments
            )
        }
        val encodeRemainPenalty: Boolean = output.shouldEncodeElementDefault(desc, 9)
        val remainPenalty: Long? = value.remainPenalty
        if (encodeRemainPenalty || remainPenalty != null) {
            output.encodeNullableSerializableElement(desc, 9, Long.serializer(), remainPenalty)
        }
        val encodeMainPenalty: Boolean = output.shouldEncodeElementDefault(desc, 10)
        val mainPenalty: Long? = value.mainPenalty
        if (encodeMainPenalty || mainPenalty != null) {
            output.encodeNullableSerializableElement(desc, 10, Long.serializer(), mainPenalty)
        }
        val encodeStatus: Boolean = output.shouldEncodeElementDefault(desc, 11)
        val status: String? = value.status
        if (encodeStatus || status != null) {
            output.encodeNullableSerializableElement(desc, 11, String.serializer(), status)
        }
        val encodeRemainInstallmentAmount: Boolean = output.shouldEncodeElementDefault(desc, 12)
        val remainInstallmentAmount: Long? = value.remainInstallmentAmount
        if (encodeRemainInstallmentAmount || remainInstallmentAmount != null) {
            output.encodeNullableSerializableElement(desc, 12, Long.serializer(), remainInstallmentAmount)
        }
        val encodeIsLoanPaid: Boolean = output.shouldEncodeElementDefault(desc, 13)
        val isLoanPaid: Boolean? = value.isLoanPaid
        if (encodeIsLoanPaid || isLoanPaid != null) {
            output.encodeNullableSerializableElement(desc, 13, Boolean.serializer(), isLoanPaid)
        }
        // isSelected is written when the format asks for defaults or when it is true. With
        // defaults off, false is skipped, and deserialize assumes false when the element is
        // absent, so a round trip still gives false.
        val encodeIsSelected: Boolean = output.shouldEncodeElementDefault(desc, 14)
        val isSelected: Boolean = value.isSelected
        if (encodeIsSelected || isSelected) {
            output.encodeBooleanElement(desc, 14, isSelected)
        }
        // Closes the structure after the fifteenth element; every element write above must come
        // before it.
        output.endStructure(desc)
    }
}
