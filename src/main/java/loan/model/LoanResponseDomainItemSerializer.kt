/*
 * Converts LoanResponseDomainItem to and from kotlinx.serialization formats as a flat structure of
 * thirteen optional, nullable elements. Two of them, "mainAmount" and "remainAmount", are nested
 * values handled by LoanAmountResponseDomainEntitySerializer. The descriptor assigns indices 0
 * through 12, and childSerializers, the decode branches, the constructor call and the encode
 * checks all follow that same order. Decoding either reads all thirteen in order or loops over the
 * keys present, leaving absent ones null. Encoding writes each non-null element and writes nulls
 * only when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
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

import mobile.core.model.loan.LoanAmountResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LoanResponseDomainItemSerializer : GeneratedSerializer<LoanResponseDomainItem> {
    /**
     * The count 13 must equal the addElement calls below. The indices those calls receive, from
     * "kind" at 0 to "endDate" at 12, are the numbers used in every when branch and encode call in
     * this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.loan.LoanResponseDomainItem", this, 13)
            .apply {
                // Every element is flagged optional, so any subset of these keys, including none
                // at all, decodes without a missing-field error.
                addElement("kind", true)
                addElement("state", true)
                addElement("stateNumber", true)
                // Indices 3 and 4 hold nested values rather than primitives, and their inner
                // layout is governed by LoanAmountResponseDomainEntitySerializer.
                addElement("mainAmount", true)
                addElement("remainAmount", true)
                addElement("loanState", true)
                addElement("isPaid", true)
                addElement("loanNumber", true)
                addElement("respiteSerial", true)
                addElement("name", true)
                addElement("customerName", true)
                addElement("startDate", true)
                addElement("endDate", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The thirteen serializers are in index order. Entries 3 and 4 reuse the nested amount
        // serializer, 2 and 5 are Int, 6 is Boolean and the rest are String, and all of them are
        // nullable.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, LoanAmountResponseDomainEntitySerializer.nullable, LoanAmountResponseDomainEntitySerializer.nullable, Int.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): LoanResponseDomainItem {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        var kind: String? = null
        var state: String? = null
        var stateNumber: Int? = null
        var mainAmount: LoanAmountResponseDomainEntity? = null
        var remainAmount: LoanAmountResponseDomainEntity? = null
        var loanState: Int? = null
        var isPaid: Boolean? = null
        var loanNumber: String? = null
        var respiteSerial: String? = null
        var name: String? = null
        var customerName: String? = null
        var startDate: String? = null
        var endDate: String? = null
        // Bit mask of the element indices that were read
        var seenMask = 0
        // This sequential path is taken only when the format guarantees that elements arrive
        // complete and in declared order, so each of the thirteen is read once by index.
        if (output.decodeSequentially()) {
            kind = output.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            state = output.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            stateNumber = output.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
            // The nested value is decoded by LoanAmountResponseDomainEntitySerializer, and a null
            // element stays null rather than becoming an empty amount.
            mainAmount = output.decodeNullableSerializableElement(descriptor, 3, LoanAmountResponseDomainEntitySerializer, null)
            remainAmount = output.decodeNullableSerializableElement(descriptor, 4, LoanAmountResponseDomainEntitySerializer, null)
            loanState = output.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), null)
            isPaid = output.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), null)
            loanNumber = output.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            respiteSerial = output.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            name = output.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            customerName = output.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            startDate = output.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            endDate = output.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            seenMask = 8191
        } else {
            var deserializing = true
            while (deserializing) {
                // Keys may come in any order, and each branch stores one element by its descriptor
                // index. DECODE_DONE ends the loop, and any other index throws
                // UnknownFieldException.
                when (val elementIndex = output.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> deserializing = false
                    0 -> {
                        kind = output.decodeNullableSerializableElement(descriptor, 0, String.serializer(), kind)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        state = output.decodeNullableSerializableElement(descriptor, 1, String.serializer(), state)
                        seenMask = seenMask or 2
                    }
                    // stateNumber at 2 and loanState at 5 are the two Int elements, so swapping
                    // their indices in only one place would silently decode each into the other.
                    2 -> {
                        stateNumber = output.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), stateNumber)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        // The current mainAmount is handed to the nested serializer as
                        // previousValue, and what happens with a repeated key is up to the format
                        // and that serializer.
                        mainAmount = output.decodeNullableSerializableElement(descriptor, 3, LoanAmountResponseDomainEntitySerializer, mainAmount)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        remainAmount = output.decodeNullableSerializableElement(descriptor, 4, LoanAmountResponseDomainEntitySerializer, remainAmount)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        loanState = output.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), loanState)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        // isPaid is a nullable Boolean, so an absent key leaves it null, which is
                        // distinct from false.
                        isPaid = output.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), isPaid)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        loanNumber = output.decodeNullableSerializableElement(descriptor, 7, String.serializer(), loanNumber)
                        seenMask = seenMask or 0x80
                    }
                    8 -> {
                        respiteSerial = output.decodeNullableSerializableElement(descriptor, 8, String.serializer(), respiteSerial)
                        seenMask = seenMask or 0x100
                    }
                    9 -> {
                        name = output.decodeNullableSerializableElement(descriptor, 9, String.serializer(), name)
                        seenMask = seenMask or 0x200
                    }
                    10 -> {
                        customerName = output.decodeNullableSerializableElement(descriptor, 10, String.serializer(), customerName)
                        seenMask = seenMask or 0x400
                    }
                    11 -> {
                        startDate = output.decodeNullableSerializableElement(descriptor, 11, String.serializer(), startDate)
                        seenMask = seenMask or 0x800
                    }
                    12 -> {
                        endDate = output.decodeNullableSerializableElement(descriptor, 12, String.serializer(), endDate)
                        seenMask = seenMask or 0x1000
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure must run after the last element and before construction, matching
        // beginStructure above. The constructor call below is positional, so the thirteen values
        // must stay in the item's parameter order.
        output.endStructure(descriptor)
        // Elements absent from the input keep the constructor's null defaults.
        return LoanResponseDomainItem(kind, state, stateNumber, mainAmount, remainAmount, loanState, isPaid, loanNumber, respiteSerial, name, customerName, startDate, endDate)
    }

    override fun serialize(encoder: Encoder, value: LoanResponseDomainItem) {
        // The properties are read into locals once, before beginStructure, and are then written in
        // index order from 0 to 12.
        val endDate = value.endDate
        val startDate = value.startDate
        val customerName = value.customerName
        val name = value.name
        val respiteSerial = value.respiteSerial
        val loanNumber = value.loanNumber
        val isPaid = value.isPaid
        val loanState = value.loanState
        val remainAmount = value.remainAmount
        val mainAmount = value.mainAmount
        val stateNumber = value.stateNumber
        val state = value.state
        val kind = value.kind
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The rule for every element is to write it if it is non-null, or if the format asks for
        // defaults, in which case a null is written explicitly. For example, kind "X" with
        // everything else null and defaults off encodes only "kind".
        if (output.shouldEncodeElementDefault(descriptor, 0) || kind != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), kind)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || state != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), state)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || stateNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), stateNumber)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || mainAmount != null) {
            // A non-null amount is written through the nested serializer as a nested structure
            // under "mainAmount".
            output.encodeNullableSerializableElement(descriptor, 3, LoanAmountResponseDomainEntitySerializer, mainAmount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || remainAmount != null) {
            output.encodeNullableSerializableElement(descriptor, 4, LoanAmountResponseDomainEntitySerializer, remainAmount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || loanState != null) {
            output.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), loanState)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || isPaid != null) {
            // A false isPaid is still non-null and is therefore always written; only a null is
            // omitted when defaults are off.
            output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), isPaid)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || loanNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), loanNumber)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || respiteSerial != null) {
            output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), respiteSerial)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || customerName != null) {
            output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), customerName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || startDate != null) {
            output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), startDate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || endDate != null) {
            output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), endDate)
        }
        // Closes the structure opened in beginStructure after the last element has been written.
        output.endStructure(descriptor)
    }

    // No type parameters: the library's shared empty array
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
