/*
 * Converts CardPrintingStateInquiryDomainEntity to and from kotlinx.serialization formats as eight
 * nullable elements at fixed indices 0 to 7. serialize and deserialize each open a structure on
 * the shared descriptor, handle elements by index, then close it. The indices, the serializers
 * from childSerializers() and the names in descriptor are matched by position, so they must be
 * kept in the same order. Element 1 uses the RequestStatus serializer from slot 1 of the entity's
 * own childSerializers, and the rest use the built-in String and Boolean serializers. A null field
 * is left out unless the format encodes defaults, and an absent element decodes to null.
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
import mobile.core.model.card.issue.CardPrintingStateInquiryDomainEntity
import app.card.serializers.RequestStatus as CardPrintingRequestState

/**
 * Stateless singleton, so one instance serves every encode and decode; the unchecked-cast
 * suppression covers the casts of childSerializers[1] to the RequestStatus serializer.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object CardPrintingStateInquiryEntitySerializer :
    GeneratedSerializer<CardPrintingStateInquiryDomainEntity> {
    /**
     * Reads every property into a local first, then writes elements in descriptor order 0 to 7.
     * Example: with defaults off, isSuccess = true and all other fields null, only element 7 is
     * written.
     */
    override fun serialize(encoder: Encoder, value: CardPrintingStateInquiryDomainEntity) {
        val isSuccess = value.isSuccess
        val cardPrintingRequestBranchName = value.cardPrintingRequestBranchName
        val cardPrintingRequestBranchCode = value.cardPrintingRequestBranchCode
        val cardPrintingRequestPersonnelUId = value.cardPrintingRequestPersonnelUId
        val physicalCardStateCode = value.physicalCardStateCode
        val physicalCardStateDescription = value.physicalCardStateDescription
        val state = value.state
        val cardPrintingRequestStateDescription = value.cardPrintingRequestStateDescription
        val composite = encoder.beginStructure(descriptor)
        // Only slot 1 of this array is used; it is unwrapped with .value and cast unchecked to the
        // RequestStatus serializer for element 1.
        val childSerializers = CardPrintingStateInquiryDomainEntity.childSerializers
        // Every element's default is null, so this test writes any non-null value and writes a
        // null only when shouldEncodeElementDefault reports that the format encodes defaults for
        // this element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || cardPrintingRequestStateDescription != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 0, String.serializer(), cardPrintingRequestStateDescription
            )
        }
        // The state element's encoded form comes from the RequestStatus serializer, not from this
        // object, so changes to that serializer change this output too.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || state != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 1, childSerializers[1].value as KSerializer<CardPrintingRequestState>, state
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || physicalCardStateDescription != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 2, String.serializer(), physicalCardStateDescription
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || physicalCardStateCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), physicalCardStateCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || cardPrintingRequestPersonnelUId != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 4, String.serializer(), cardPrintingRequestPersonnelUId
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || cardPrintingRequestBranchCode != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 5, String.serializer(), cardPrintingRequestBranchCode
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || cardPrintingRequestBranchName != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 6, String.serializer(), cardPrintingRequestBranchName
            )
        }
        // isSuccess follows the same rule as the String elements: false is still written, because
        // only null is skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || isSuccess != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), isSuccess)
        }
        // endStructure must come after the last element, because that is where the format closes
        // the object, for example with the closing brace in JSON.
        composite.endStructure(descriptor)
    }

    /**
     * Decodes into locals that start as null and builds the entity once at the end. The format
     * either supplies all eight elements in order, or reports indices one at a time until
     * DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): CardPrintingStateInquiryDomainEntity {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = CardPrintingStateInquiryDomainEntity.childSerializers
        var cardPrintingRequestStateDescription: String? = null
        var state: CardPrintingRequestState? = null
        var physicalCardStateDescription: String? = null
        var physicalCardStateCode: String? = null
        var cardPrintingRequestPersonnelUId: String? = null
        var cardPrintingRequestBranchCode: String? = null
        var cardPrintingRequestBranchName: String? = null
        var isSuccess: Boolean? = null
        // Bit mask of the elements that were present in the input.
        var seen: Int
        // Sequential path: the format promises every element in descriptor order, so each one is
        // decoded once with no index lookup and no previous value.
        if (composite.decodeSequentially()) {
            cardPrintingRequestStateDescription =
                composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            state = composite.decodeNullableSerializableElement(
                descriptor, 1, childSerializers[1].value as KSerializer<CardPrintingRequestState>, null
            )
            physicalCardStateDescription =
                composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            physicalCardStateCode =
                composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            cardPrintingRequestPersonnelUId =
                composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            cardPrintingRequestBranchCode =
                composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            cardPrintingRequestBranchName =
                composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            isSuccess = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), null)
            // 255 is 0xFF, the eight low bits for elements 0 to 7, because this path reads every
            // element.
            seen = 255
        } else {
            var reading = true
            seen = 0
            // Indexed path: keys may come in any order or be missing, and each decoded index sets
            // its own bit. Example: input with only state and isSuccess gives 0x2 or 0x80 = 0x82.
            while (reading) {
                // Any index outside 0 to 7 other than DECODE_DONE throws UnknownFieldException, so
                // decoding stops at the first element this descriptor does not declare.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded again and the later String replaces the earlier one.
                        cardPrintingRequestStateDescription = composite.decodeNullableSerializableElement(
                            descriptor, 0, String.serializer(), cardPrintingRequestStateDescription
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        state = composite.decodeNullableSerializableElement(
                            descriptor, 1, childSerializers[1].value as KSerializer<CardPrintingRequestState>, state
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        physicalCardStateDescription = composite.decodeNullableSerializableElement(
                            descriptor, 2, String.serializer(), physicalCardStateDescription
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        physicalCardStateCode = composite.decodeNullableSerializableElement(
                            descriptor, 3, String.serializer(), physicalCardStateCode
                        )
                        seen = seen or 0x8
                    }
                    4 -> {
                        cardPrintingRequestPersonnelUId = composite.decodeNullableSerializableElement(
                            descriptor, 4, String.serializer(), cardPrintingRequestPersonnelUId
                        )
                        seen = seen or 0x10
                    }
                    5 -> {
                        cardPrintingRequestBranchCode = composite.decodeNullableSerializableElement(
                            descriptor, 5, String.serializer(), cardPrintingRequestBranchCode
                        )
                        seen = seen or 0x20
                    }
                    6 -> {
                        cardPrintingRequestBranchName = composite.decodeNullableSerializableElement(
                            descriptor, 6, String.serializer(), cardPrintingRequestBranchName
                        )
                        seen = seen or 0x40
                    }
                    7 -> {
                        isSuccess = composite.decodeNullableSerializableElement(
                            descriptor, 7, Boolean.serializer(), isSuccess
                        )
                        seen = seen or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Both paths reach endStructure, which closes the structure opened at the top before the
        // entity is built.
        composite.endStructure(descriptor)
        // Every field defaults to null, so an element absent from the input is passed as null.
        return CardPrintingStateInquiryDomainEntity(
            cardPrintingRequestStateDescription,
            state,
            physicalCardStateDescription,
            physicalCardStateCode,
            cardPrintingRequestPersonnelUId,
            cardPrintingRequestBranchCode,
            cardPrintingRequestBranchName,
            isSuccess
        )
    }

    /**
     * Returns the element serializers in index order, each wrapped with .nullable so that null
     * values are accepted. descriptor builds its element descriptors from this array, so its order
     * fixes the element types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = CardPrintingStateInquiryDomainEntity.childSerializers
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            (childSerializers[1].value as KSerializer<CardPrintingRequestState>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable
        )
    }

    /**
     * The entity has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // Element descriptors are taken from childSerializers(); every element is optional.
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("mobile.core.model.card.issue.CardPrintingStateInquiryDomainEntity") {
            // Runs while the object initializes, so building the descriptor also reads the
            // entity's childSerializers at that point.
            val elementSerializers = childSerializers()
            // The names given here are the keys on the wire. isOptional = true marks each element
            // as having a default, which matches the null that deserialize falls back to.
            element("cardPrintingRequestStateDescription", elementSerializers[0].descriptor, isOptional = true)
            // state is the only element whose descriptor comes from the RequestStatus serializer
            // rather than a built-in one.
            element("state", elementSerializers[1].descriptor, isOptional = true)
            element("physicalCardStateDescription", elementSerializers[2].descriptor, isOptional = true)
            element("physicalCardStateCode", elementSerializers[3].descriptor, isOptional = true)
            element("cardPrintingRequestPersonnelUId", elementSerializers[4].descriptor, isOptional = true)
            element("cardPrintingRequestBranchCode", elementSerializers[5].descriptor, isOptional = true)
            element("cardPrintingRequestBranchName", elementSerializers[6].descriptor, isOptional = true)
            element("isSuccess", elementSerializers[7].descriptor, isOptional = true)
        }
}
