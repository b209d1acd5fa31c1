// The serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.loan.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts the PayInstallment route to and from a five-element structure. Only the tag at index 0
 * is optional; loan number, loan name, the pay-for-other flag and the default amount are all
 * required.
 */
internal object PayInstallmentSerializer : GeneratedSerializer<LoanScreens.PayInstallment> {
    /**
     * loanName and defaultAmount are nullable yet required, so they must appear in the input,
     * possibly as null. serialize always writes them, so encoded values satisfy this.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.loan.navigation.LoanScreens.PayInstallment", this, 5).apply {
        addElement("screenTag", true)
        addElement("loanNumber", false)
        addElement("loanName", false)
        addElement("payForOther", false)
        addElement("defaultAmount", false)
    }

    /**
     * Lists the serializers in index order: three nullable strings for the tag, name and amount, a
     * plain string for the loan number, and a boolean for the flag.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer, StringSerializer.nullable, BooleanSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): LoanScreens.PayInstallment {
        val descriptor = descriptor
        var screenTag: String? = null
        var loanNumber: String? = null
        var loanName: String? = null
        // false is only a placeholder here. Input that never supplies payForOther is rejected by
        // the mask check, not given this value.
        var payForOther = false
        var defaultAmount: String? = null
        val seenMask: Int
        var reading = true
        var readMask = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Each bit of the mask marks an element that was read
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, screenTag)
            loanNumber = input.decodeStringElement(descriptor, 1)
            loanName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, loanName)
            payForOther = input.decodeBooleanElement(descriptor, 3)
            defaultAmount = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, defaultAmount)
            // 31 is 0b11111, every element present, as a sequential format guarantees.
            seenMask = 31
        } else {
            while (reading) {
                // Reads elements in the order the format reports them, until -1; an index above 4
                // throws UnknownFieldException.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        screenTag = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, screenTag)
                        readMask = readMask or 0x00000001
                    }

                    1 -> {
                        loanNumber = input.decodeStringElement(descriptor, 1)
                        readMask = readMask or 0x00000002
                    }

                    2 -> {
                        loanName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, loanName)
                        readMask = readMask or 0x00000004
                    }

                    3 -> {
                        payForOther = input.decodeBooleanElement(descriptor, 3)
                        readMask = readMask or 0x00000008
                    }

                    4 -> {
                        defaultAmount = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, defaultAmount)
                        // 0x10 is bit 4, the default amount; together with bits 1 to 3 it forms
                        // the required mask 0x1e.
                        readMask = readMask or 0x00000010
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            seenMask = readMask
        }
        input.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // required element fails, as the generated constructor does.
        if (seenMask and 0x1e != 0x1e) throwMissingFieldException(seenMask, 0x1e, descriptor)
        // 0x1e (0b11110) covers bits 1 to 4, so the tag may be missing. Example: without
        // payForOther, readMask is 1+2+4+16 = 23, and 23 and 30 is 22, not 30, so the check
        // throws. With all four required bits, loanNumber is set and the !! holds.
        return LoanScreens.PayInstallment(loanNumber!!, loanName, payForOther, defaultAmount)
    }

    /**
     * Only element 0 is written conditionally; the other four are always written.
     */
    override fun serialize(encoder: Encoder, value: LoanScreens.PayInstallment) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenKey)
        }
        output.encodeStringElement(descriptor, 1, value.loanNumber)
        // A null loanName is still written explicitly, so the required element is present when
        // decoding.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.loanName)
        output.encodeBooleanElement(descriptor, 3, value.payForOther)
        // defaultAmount is likewise always written, even as null, to keep bit 4 set on decode.
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.defaultAmount)
        output.endStructure(descriptor)
    }

    /**
     * No type parameters, hence no serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
