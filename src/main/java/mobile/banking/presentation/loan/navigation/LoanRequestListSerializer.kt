/*
 * Converts LoanScreens.LoanRequestList to and from kotlinx.serialization formats with a single
 * optional element, screenTag at index 0. Decoding reads the element when the input holds it, but
 * constructs the screen with no arguments, so the decoded value is discarded. Encoding writes
 * screenKey to that element when it is set or when the format encodes defaults. The descriptor,
 * childSerializers and both directions all depend on this one index.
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

object LoanRequestListSerializer : GeneratedSerializer<LoanScreens.LoanRequestList> {

    /**
     * The only element is index 0. Marking it optional lets a structure with no fields decode, and
     * elementsCount has to match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "mobile.banking.presentation.loan.navigation.LoanScreens.LoanRequestList",
            generatedSerializer = this,
            elementsCount = 1,
        ).also { descriptor ->
            descriptor.addElement("screenTag", isOptional = true)
        }

    /**
     * One nullable string serializer, corresponding to element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): LoanScreens.LoanRequestList {
        val descriptor = this.descriptor
        // Bit mask of the elements present in the input
        var seenItems = 0
        var localScreenTag: String? = null
        decoder.decodeStructure(descriptor) {
            // Sequential formats provide element 0 directly, so no index query is made before
            // reading it.
            if (decodeSequentially()) {
                localScreenTag = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
                seenItems = 0x1
            } else {
                var reading = true
                while (reading) {
                    // An empty structure returns DECODE_DONE on the first pass and still yields a
                    // LoanRequestList. Any reported index other than 0 raises
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            localScreenTag =
                                decodeNullableSerializableElement(descriptor, 0, StringSerializer, localScreenTag)
                            seenItems = 0x1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // The screen tag read above is not handed on: each screen class takes its own.
        return LoanScreens.LoanRequestList()
    }

    /**
     * Writes element 0 or nothing at all, depending on whether screenKey is set or the format
     * encodes defaults.
     */
    override fun serialize(encoder: Encoder, value: LoanScreens.LoanRequestList) {
        val descriptor = this.descriptor

        encoder.encodeStructure(descriptor) {
            // Element 0 is the screen tag, written when set or when the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenKey)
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
