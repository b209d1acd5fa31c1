/*
 * Converts LoanScreens.LoanPayInstallmentReportDetails to and from kotlinx.serialization formats.
 * It carries a required Long cacheId at index 1 beside the optional screenTag at index 0. Decoding
 * records each element it sees in a bit mask, then checks that the cacheId bit is set before
 * building the screen from cacheId alone. Encoding always writes cacheId and writes screenKey only
 * when it is set or defaults are encoded. As a result, this serializer's own output always passes
 * the decoder's check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package mobile.banking.presentation.loan.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object LoanPayInstallmentReportDetailsSerializer : GeneratedSerializer<LoanScreens.LoanPayInstallmentReportDetails> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "mobile.banking.presentation.loan.navigation.LoanScreens.LoanPayInstallmentReportDetails",
            generatedSerializer = this,
            elementsCount = 2,
        ).also { descriptor ->
            descriptor.addElement("screenTag", isOptional = true)
            // This element has no isOptional flag, so cacheId is required, and deserialize
            // enforces that with the mask check at its end.
            descriptor.addElement("cacheId")
        }

    /**
     * LongSerializer is not wrapped in nullable because cacheId is a plain Long that serialize
     * always writes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            LongSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): LoanScreens.LoanPayInstallmentReportDetails {
        val descriptor = this.descriptor
        // Bit mask of the elements present in the input
        var seenItems = 0
        var localScreenTag: String? = null
        // Starts at 0 only so the local is initialised. It reaches the result only after the mask
        // check shows that cacheId was actually read.
        var localCacheId = 0L
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                localScreenTag = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
                // Sequential input has every element in order, so cacheId is read as a primitive
                // long. The mask is set to 0x3, which passes the required-field check.
                localCacheId = decodeLongElement(descriptor, index = 1)
                seenItems = 0x3
            } else {
                var reading = true
                while (reading) {
                    // Example: input holding only cacheId 42 gives mask 0x2. Since 0x2 and 2
                    // equals 2, the check passes and the screen is built with cacheId 42.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            localScreenTag =
                                decodeNullableSerializableElement(descriptor, 0, StringSerializer, localScreenTag)
                            seenItems = seenItems or 0x1
                        }
                        1 -> {
                            // The primitive read takes no previous value, so a repeated cacheId
                            // key simply replaces the earlier one in the local.
                            localCacheId = decodeLongElement(descriptor, index = 1)
                            seenItems = seenItems or 0x2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // A mask without bit 0x2 (for example 0x1) shows that cacheId was missing.
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // cacheId fails, as the element is required.
        if (seenItems and 2 != 2) throwMissingFieldException(seenItems, 2, descriptor)
        return LoanScreens.LoanPayInstallmentReportDetails(cacheId = localCacheId)
    }

    override fun serialize(encoder: Encoder, value: LoanScreens.LoanPayInstallmentReportDetails) {
        val descriptor = this.descriptor

        encoder.encodeStructure(descriptor) {
            // Element 0 is the screen tag, written when set or when the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenKey)
            }
            // Written on every call, without a default check, because the element is required and
            // the decoder fails without it.
            encodeLongElement(descriptor, index = 1, value = value.cacheId)
        }
    }

    /**
     * Empty because the screen type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
