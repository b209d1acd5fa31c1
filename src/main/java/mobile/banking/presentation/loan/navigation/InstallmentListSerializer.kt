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

/**
 * Converts the InstallmentList route to and from a two-element structure: an optional screen tag
 * at index 0 and a required loan number at index 1.
 */
internal object InstallmentListSerializer : GeneratedSerializer<LoanScreens.InstallmentList> {
    /**
     * The descriptor fixes element order and optionality; both the encoder and the decoder address
     * elements only by these indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.loan.navigation.LoanScreens.InstallmentList", this, 2).apply {
        addElement("screenTag", true)
        addElement("loanNumber", false)
    }

    /**
     * Gives the element serializers in index order; nullable for the tag, plain for the loan
     * number.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer)

    /**
     * Collects elements in any order the format supplies, then checks that loanNumber was among
     * them before building the route.
     */
    override fun deserialize(decoder: Decoder): LoanScreens.InstallmentList {
        val descriptor = descriptor
        var screenTag: String? = null
        var loanNumber: String? = null
        val seenMask: Int
        var reading = true
        var readMask = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Each bit of the mask marks an element that was read
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, screenTag)
            // decodeStringElement gives a non-null string, so once bit 1 is set, loanNumber holds
            // a value.
            loanNumber = input.decodeStringElement(descriptor, 1)
            // 3 (0b11) marks both elements as read, since a sequential format supplies all of
            // them.
            seenMask = 3
        } else {
            while (reading) {
                // A return of -1 ends the loop. Indices 0 and 1 set their bits, and anything else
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

                    else -> throw UnknownFieldException(index)
                }
            }
            seenMask = readMask
        }
        // Ends the structure after the last element, pairing with beginStructure above.
        input.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // loanNumber fails, as the element is required.
        if (seenMask and 2 != 2) throwMissingFieldException(seenMask, 2, descriptor)
        // Example: an empty structure leaves readMask 0, so the check above throws. A mask of 2 or
        // 3 reaches this line with loanNumber assigned.
        return LoanScreens.InstallmentList(loanNumber!!)
    }

    override fun serialize(encoder: Encoder, value: LoanScreens.InstallmentList) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenKey)
        }
        // The loan number is always encoded, so the decoder's required-element check passes on
        // round trips.
        output.encodeStringElement(descriptor, 1, value.loanNumber)
        output.endStructure(descriptor)
    }

    /**
     * InstallmentList is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
