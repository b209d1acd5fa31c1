/*
 * Encodes and decodes a SpecialOrganizationScreen as a three-element structure: an optional screen
 * tag, a nullable source deposit number and a nullable show-source-button flag. Serializing writes
 * the tag only when the route is set or the format encodes defaults, then always writes the other
 * two elements, even when they are null. Deserializing reads all three in order when the decoder
 * supports sequential reads, or else loops over element indices until the end marker, setting one
 * bit for each element seen. Elements 1 and 2 must both appear, though either may hold null. The
 * tag is read but is not passed to the constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.bill.navigation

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SpecialOrganizationScreenSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<BillScreens.SpecialOrganizationScreen> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.bill.navigation.BillScreens.SpecialOrganizationScreen",
            this,
            3,
        ).apply {
            // Index 0 is flagged optional, while indices 1 and 2 are required even though their
            // values are nullable, so input must carry them, possibly as null.
            addElement("screenTag", true)
            addElement("sourceDepositNumber", false)
            addElement("showSourceButton", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): BillScreens.SpecialOrganizationScreen {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var screenTag: String? = null
        var sourceDepositNumber: String? = null
        var showSourceButton: Boolean? = null
        // Bits 1, 2 and 4 mark elements 0, 1 and 2, and the check below needs 6. Input with only
        // the deposit number gives a mask of 2 and fails, while one with the deposit number and a
        // null flag gives 6 and passes.
        var seenMask = 0
        // In sequential mode the decoder guarantees every element in descriptor order, so all
        // three bits are set without checking.
        if (composite.decodeSequentially()) {
            screenTag =
                composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenTag)
            seenMask = seenMask or 1
            sourceDepositNumber =
                composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), sourceDepositNumber)
            seenMask = seenMask or 2
            showSourceButton =
                composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), showSourceButton)
            seenMask = seenMask or 4
        } else {
            var readingElements = true
            while (readingElements) {
                // Here elements may come in any order or be left out, and a repeated index
                // overwrites the earlier value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        screenTag =
                            composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenTag)
                        seenMask = seenMask or 1
                    }

                    1 -> {
                        sourceDepositNumber =
                            composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), sourceDepositNumber)
                        seenMask = seenMask or 2
                    }

                    2 -> {
                        showSourceButton =
                            composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), showSourceButton)
                        seenMask = seenMask or 4
                    }

                    -1 -> readingElements = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // required element fails, as the generated constructor does.
        if (seenMask and 6 != 6) throwMissingFieldException(seenMask, 6, descriptor)
        return BillScreens.SpecialOrganizationScreen(sourceDepositNumber, showSourceButton)
    }

    override fun serialize(encoder: Encoder, value: BillScreens.SpecialOrganizationScreen) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.route)
        }
        // Both nullable elements are written even when null, so they are present for the
        // required-element check when the data is decoded again.
        composite.run {
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sourceDepositNumber)
            encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.showSourceButton)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
