/*
 * Converts IssueCardActivationResponseDomainEntity to and from kotlinx.serialization formats as
 * two nullable String elements, pin1 at index 0 and cardNumber at index 1. serialize, deserialize,
 * childSerializers() and descriptor all use these positions, so they must change together. A null
 * value is written only when the format encodes defaults, and an absent element decodes to null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.card.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object IssueCardActivationResponseEntitySerializer :
    GeneratedSerializer<IssueCardActivationResponseDomainEntity> {
    /**
     * Writes pin1 before cardNumber in descriptor order, even though the properties are read in
     * the opposite order. Example: with defaults off, pin1 = null and a non-null cardNumber writes
     * element 1 only.
     */
    override fun serialize(encoder: Encoder, value: IssueCardActivationResponseDomainEntity) {
        val cardNumber = value.cardNumber
        val pin1 = value.pin1
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || pin1 != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), pin1)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || cardNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), cardNumber)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Builds the entity from two locals that stay null unless the input supplies them.
     */
    override fun deserialize(decoder: Decoder): IssueCardActivationResponseDomainEntity {
        val composite = decoder.beginStructure(descriptor)
        var pin1: String? = null
        var cardNumber: String? = null
        // Bit mask of the elements that were present in the input.
        var seen: Int
        if (composite.decodeSequentially()) {
            pin1 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            cardNumber = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            // 3 is binary 11, the bits for both elements, because the sequential path reads every
            // element.
            seen = 3
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // pin1 is passed as the previous value, so a repeated key is decoded again
                        // and the later value is kept.
                        pin1 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), pin1)
                        seen = seen or 1
                    }
                    1 -> {
                        cardNumber = composite.decodeNullableSerializableElement(
                            descriptor, 1, String.serializer(), cardNumber
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Both fields default to null, so an element absent from the input is passed as null.
        return IssueCardActivationResponseDomainEntity(pin1, cardNumber)
    }

    /**
     * Both element serializers are nullable Strings in index order, and descriptor reads its
     * element types from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // Element descriptors are taken from childSerializers(); every element is optional.
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity") {
            // The element names are the wire keys, and their order must match the indices used in
            // serialize and deserialize.
            val elementSerializers = childSerializers()
            element("pin1", elementSerializers[0].descriptor, isOptional = true)
            element("cardNumber", elementSerializers[1].descriptor, isOptional = true)
        }
}
