/*
 * Converts LoanScreens.LoanRequestDetails to and from kotlinx.serialization formats. It has two
 * optional elements: screenTag at index 0 and the loan entity at index 1, which is handled by
 * LoanRequestItemResponseSerializer. Decoding collects both elements into locals, then builds the
 * screen from the loan alone, which may be null when the element was absent. Encoding writes
 * screenKey and the loan only when each is non-null or the format encodes defaults, so a null loan
 * normally leaves no trace in the output.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import loan.model.LoanRequestItemResponseSerializer
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

object LoanRequestDetailsSerializer : GeneratedSerializer<LoanScreens.LoanRequestDetails> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "mobile.banking.presentation.loan.navigation.LoanScreens.LoanRequestDetails",
            generatedSerializer = this,
            elementsCount = 2,
        ).also { descriptor ->
            descriptor.addElement("screenTag", isOptional = true)
            // Both elements are optional, so input without a loan still decodes and yields a
            // screen whose loan is null.
            descriptor.addElement("loan", isOptional = true)
        }

    /**
     * Serializers are listed in descriptor order. The loan serializer is wrapped in nullable
     * because the loan may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            LoanRequestItemResponseSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): LoanScreens.LoanRequestDetails {
        val descriptor = this.descriptor
        // Bit mask of the elements present in the input
        var seenItems = 0
        var localScreenTag: String? = null
        var localLoan: LoanRequestItemResponseDomainEntity? = null
        decoder.decodeStructure(descriptor) {
            // In sequential mode both elements are present and in order. The loan is read with no
            // previous value, and the mask becomes 0x3.
            if (decodeSequentially()) {
                localScreenTag = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
                localLoan = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = LoanRequestItemResponseSerializer,
                    previousValue = null,
                )
                seenItems = 0x3
            } else {
                var reading = true
                while (reading) {
                    // Each reported index is decoded into its local until DECODE_DONE. Elements
                    // missing from the input leave their locals at null, and any index other than
                    // 0 or 1 throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            localScreenTag =
                                decodeNullableSerializableElement(descriptor, 0, StringSerializer, localScreenTag)
                            seenItems = seenItems or 0x1
                        }
                        1 -> {
                            // The loan decoded so far is handed in as previousValue, so a second
                            // loan key is read with the first result available, and the local
                            // keeps whatever that read returns.
                            localLoan = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = LoanRequestItemResponseSerializer,
                                previousValue = localLoan,
                            )
                            seenItems = seenItems or 0x2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // The screen tag read above is not handed on: each screen class takes its own.
        return LoanScreens.LoanRequestDetails(loan = localLoan)
    }

    /**
     * Reads the loan into a local once, then writes screenKey as element 0 and the loan as element
     * 1, each guarded by a null-or-defaults check.
     */
    override fun serialize(encoder: Encoder, value: LoanScreens.LoanRequestDetails) {
        val loan = value.loan
        val descriptor = this.descriptor

        encoder.encodeStructure(descriptor) {
            // Element 0 is the screen tag, written when set or when the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenKey)
            }

            // Example: with default encoding off, a screen with no screenKey and a null loan
            // writes an empty structure, which decodes back to a screen with a null loan.
            if (shouldEncodeElementDefault(descriptor, 1) || loan != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    LoanRequestItemResponseSerializer,
                    loan,
                )
            }
        }
    }

    /**
     * Empty because the screen type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
