/*
 * Converts a LoanScreens.LifeInsurance navigation value to and from kotlinx.serialization formats
 * with hand-written element handling. The descriptor defines two optional elements, screenTag at
 * index 0 and loanRequest at index 1. childSerializers, deserialize and serialize all rely on
 * those same indices and that same order. Decoding reads both elements into locals and then builds
 * the screen from the loan request alone. Encoding writes each element only when its value is
 * non-null or the format asks for defaults.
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
import mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel
import loan.serializer.LoanRequestUiModelSerializer

object LifeInsuranceSerializer : GeneratedSerializer<LoanScreens.LifeInsurance> {

    /**
     * Element indices follow the order of the addElement calls, so screenTag is 0 and loanRequest
     * is 1. Both are marked optional, so a decoder accepts input that lacks either one.
     * elementsCount must stay equal to the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "mobile.banking.presentation.loan.navigation.LoanScreens.LifeInsurance",
            generatedSerializer = this,
            elementsCount = 2,
        ).also { descriptor ->
            descriptor.addElement("screenTag", isOptional = true)
            descriptor.addElement("loanRequest", isOptional = true)
        }

    /**
     * Returns one serializer per element, in descriptor order. Both are wrapped in nullable
     * because either value may be null, and index 0 pairs with the string serializer while index 1
     * pairs with the loan request serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            LoanRequestUiModelSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): LoanScreens.LifeInsurance {
        val descriptor = this.descriptor
        // Bit mask of the elements present in the input
        var seenItems = 0
        var localScreenTag: String? = null
        var localLoanRequest: LoanRequestUiModel? = null
        // Inside decodeStructure, the format's composite decoder is the receiver, and the
        // structure is ended once the block returns, so every element read has to happen inside
        // this block.
        decoder.decodeStructure(descriptor) {
            // When the format reports sequential decoding, the elements arrive in index order and
            // are all present. Both are then read directly with no index loop, and the mask is set
            // to 0x3, which is bits 0x1 and 0x2 together.
            if (decodeSequentially()) {
                localScreenTag = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
                localLoanRequest = decodeNullableSerializableElement(descriptor, 1, LoanRequestUiModelSerializer, null)
                seenItems = 0x3
            } else {
                var reading = true
                while (reading) {
                    // decodeElementIndex yields the next element's index in whatever order the
                    // input holds them, or DECODE_DONE at the end. Any other index it reports
                    // raises UnknownFieldException. For example, input holding only loanRequest
                    // runs case 1 and then ends, leaving the screen tag null and the mask at 0x2.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            // The value read so far is passed as previousValue, so a repeated key
                            // is decoded with the earlier result at hand, and the local keeps
                            // whatever the last read returns.
                            localScreenTag =
                                decodeNullableSerializableElement(descriptor, 0, StringSerializer, localScreenTag)
                            seenItems = seenItems or 0x1
                        }
                        1 -> {
                            localLoanRequest = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                LoanRequestUiModelSerializer,
                                localLoanRequest,
                            )
                            seenItems = seenItems or 0x2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // The screen tag read above is not handed on: each screen class takes its own.
        return LoanScreens.LifeInsurance(loanRequest = localLoanRequest)
    }

    /**
     * Writes screenKey under the screenTag element and the loan request under index 1. Each is
     * skipped when null unless the format encodes defaults. A skipped element decodes back as
     * null, because the decoder's locals start at null.
     */
    override fun serialize(encoder: Encoder, value: LoanScreens.LifeInsurance) {
        val loanRequest = value.loanRequest
        val descriptor = this.descriptor

        encoder.encodeStructure(descriptor) {
            // Element 0 is the screen tag, written when set or when the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenKey)
            }

            // With default encoding off, a value that has screenKey set and no loan request
            // produces only element 0.
            if (shouldEncodeElementDefault(descriptor, 1) || loanRequest != null) {
                encodeNullableSerializableElement(descriptor, 1, LoanRequestUiModelSerializer, loanRequest)
            }
        }
    }

    /**
     * Empty because the serialized type takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
