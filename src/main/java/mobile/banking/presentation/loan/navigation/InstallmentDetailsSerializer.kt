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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * Converts the InstallmentDetails route to and from a three-element structure: an optional screen
 * tag, a required loan number and an optional installment entity. The installment's own serializer
 * handles its nested fields.
 */
internal object InstallmentDetailsSerializer : GeneratedSerializer<LoanScreens.InstallmentDetails> {
    /**
     * Only loanNumber is marked required. If installment is absent, its local stays null and the
     * route receives null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.loan.navigation.LoanScreens.InstallmentDetails", this, 3).apply {
        addElement("screenTag", true)
        addElement("loanNumber", false)
        addElement("installment", true)
    }

    /**
     * Lists the serializers in element-index order; the installment entity's serializer is wrapped
     * as nullable to fit its optional, nullable slot.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer, LoanInstallmentResponseDomainEntity.serializer().nullable)

    /**
     * Reads whichever elements arrive into locals, requires only bit 1 (loanNumber), and passes
     * installment through as read or as null.
     */
    override fun deserialize(decoder: Decoder): LoanScreens.InstallmentDetails {
        val descriptor = descriptor
        var screenTag: String? = null
        var loanNumber: String? = null
        var installment: LoanInstallmentResponseDomainEntity? = null
        val seenMask: Int
        var reading = true
        var readMask = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Each bit of the mask marks an element that was read
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, screenTag)
            loanNumber = input.decodeStringElement(descriptor, 1)
            // Hands the decoder the value held so far as the previous value; on this path each
            // element is read once, so that value is still null.
            installment = input.decodeNullableSerializableElement(descriptor, 2, LoanInstallmentResponseDomainEntity.serializer(), installment)
            // 7 is 0b111, one bit for each of the three elements, which a sequential format always
            // supplies in order.
            seenMask = 7
        } else {
            while (reading) {
                // Loops until decodeElementIndex returns -1. Any index beyond 2 is rejected with
                // UnknownFieldException rather than skipped.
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
                        installment = input.decodeNullableSerializableElement(descriptor, 2, LoanInstallmentResponseDomainEntity.serializer(), installment)
                        // Bit 2 (value 4) records the installment. The check after the loop
                        // ignores this bit, because the element is optional.
                        readMask = readMask or 0x00000004
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            seenMask = readMask
        }
        input.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // loanNumber fails, as the element is required.
        if (seenMask and 2 != 2) throwMissingFieldException(seenMask, 2, descriptor)
        // For example, input holding only the tag and installment gives readMask 1 or 4 = 5. Since
        // 5 and 2 is 0, the check throws before this line. Masks 2, 3, 6 and 7 pass.
        return LoanScreens.InstallmentDetails(loanNumber!!, installment)
    }

    override fun serialize(encoder: Encoder, value: LoanScreens.InstallmentDetails) {
        val descriptor = descriptor
        // The properties are read into locals once, before the structure is opened.
        val loanNumber: String = value.loanNumber
        val installment: LoanInstallmentResponseDomainEntity? = value.installment
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenKey)
        }
        // The required loan number is always written, whatever the format's default policy.
        output.encodeStringElement(descriptor, 1, loanNumber)
        // The installment follows the same rule as the tag. A null installment is left out unless
        // the format encodes defaults, and it decodes back to null either way.
        if (output.shouldEncodeElementDefault(descriptor, 2) || installment != null) {
            output.encodeNullableSerializableElement(descriptor, 2, LoanInstallmentResponseDomainEntity.serializer(), installment)
        }
        output.endStructure(descriptor)
    }

    /**
     * There are no type parameters, so no serializers are reported.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
