/*
 * Converts IssueCardPhysicalStateResponseDomainEntity to and from kotlinx.serialization formats as
 * fifteen elements: nullable Strings at indices 0 to 12, a required Boolean founded at 13, and a
 * nullable nested CardPrintingStateInquiryDomainEntity at 14. The nested element is handed to
 * CardPrintingStateInquiryEntitySerializer, so that object's layout and null rules apply inside
 * it. serialize, deserialize, childSerializers() and descriptor all address elements by the same
 * positions, so adding or moving an element means editing all four. Nullable elements are skipped
 * when null unless the format encodes defaults, while founded is always written and must be
 * present on input.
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
import kotlinx.serialization.internal.throwMissingFieldException
import mobile.core.model.card.issue.CardPrintingStateInquiryDomainEntity
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity

/**
 * Stateless singleton; each call works only on the encoder or decoder it is given.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object IssueCardPhysicalStateResponseEntitySerializer :
    GeneratedSerializer<IssueCardPhysicalStateResponseDomainEntity> {
    /**
     * Writes elements in index order 0 to 14. Each nullable element is omitted when null unless
     * shouldEncodeElementDefault is true for it.
     */
    override fun serialize(encoder: Encoder, value: IssueCardPhysicalStateResponseDomainEntity) {
        val postTrackingUrl = value.postTrackingUrl
        val inquiryDescription = value.inquiryDescription
        val barcodeStatus = value.barcodeStatus
        val barcode = value.barcode
        val id = value.id
        val postalCode = value.postalCode
        val address = value.address
        val city = value.city
        val province = value.province
        val mobileNumber = value.mobileNumber
        val lastName = value.lastName
        val firstName = value.firstName
        val cardNumber = value.cardNumber
        val composite = encoder.beginStructure(descriptor)
        // Example: with defaults off and only cardNumber and founded set, the output holds element
        // 0 and element 13 and nothing else, because element 14 is null and skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || cardNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), cardNumber)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || firstName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), firstName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || lastName != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), lastName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || mobileNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), mobileNumber)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || province != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), province)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || city != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), city)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || address != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), address)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || postalCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), postalCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || barcode != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), barcode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || barcodeStatus != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), barcodeStatus)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || inquiryDescription != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), inquiryDescription)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || postTrackingUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), postTrackingUrl)
        }
        val founded = value.founded
        val cardPrintingStateInquiry = value.cardPrintingStateInquiry
        // founded is written with no null or default check, so it is in every output, false
        // included, which matches its required status in descriptor.
        composite.encodeBooleanElement(descriptor, 13, founded)
        // The nested inquiry is encoded as its own structure through
        // CardPrintingStateInquiryEntitySerializer, which applies its own omit-when-null rule to
        // its eight fields.
        if (composite.shouldEncodeElementDefault(descriptor, 14) || cardPrintingStateInquiry != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 14, CardPrintingStateInquiryEntitySerializer, cardPrintingStateInquiry
            )
        }
        composite.endStructure(descriptor)
    }

    /**
     * Collects fifteen locals, then checks that founded was seen before calling the constructor.
     * founded starts as false only so that the non-null local has a value.
     */
    override fun deserialize(decoder: Decoder): IssueCardPhysicalStateResponseDomainEntity {
        val composite = decoder.beginStructure(descriptor)
        var cardNumber: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var mobileNumber: String? = null
        var province: String? = null
        var city: String? = null
        var address: String? = null
        var postalCode: String? = null
        var id: String? = null
        var barcode: String? = null
        var barcodeStatus: String? = null
        var inquiryDescription: String? = null
        var postTrackingUrl: String? = null
        var founded = false
        var cardPrintingStateInquiry: CardPrintingStateInquiryDomainEntity? = null
        // Bit mask of the elements that were present in the input.
        var seen: Int
        // Sequential path: decodes all fifteen elements in order, using decodeBooleanElement for
        // founded because that element is not nullable.
        if (composite.decodeSequentially()) {
            cardNumber = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            firstName = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            lastName = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            mobileNumber = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            province = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            city = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            address = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            postalCode = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            id = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            barcode = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            barcodeStatus = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            inquiryDescription =
                composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            postTrackingUrl = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            founded = composite.decodeBooleanElement(descriptor, 13)
            cardPrintingStateInquiry = composite.decodeNullableSerializableElement(
                descriptor, 14, CardPrintingStateInquiryEntitySerializer, null
            )
            // 32767 is 0x7FFF, the bits 0 to 14 for all fifteen elements, so the founded check
            // after the loop always passes on this path.
            seen = 32767
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // Indexed path: each index sets bit 1 shl index. Example: input holding
                // cardNumber, founded and cardPrintingStateInquiry gives 0x1 or 0x2000 or 0x4000 =
                // 0x6001. An index above 14 throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        cardNumber = composite.decodeNullableSerializableElement(
                            descriptor, 0, String.serializer(), cardNumber
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        firstName = composite.decodeNullableSerializableElement(
                            descriptor, 1, String.serializer(), firstName
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        lastName = composite.decodeNullableSerializableElement(
                            descriptor, 2, String.serializer(), lastName
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        mobileNumber = composite.decodeNullableSerializableElement(
                            descriptor, 3, String.serializer(), mobileNumber
                        )
                        seen = seen or 0x8
                    }
                    4 -> {
                        province = composite.decodeNullableSerializableElement(
                            descriptor, 4, String.serializer(), province
                        )
                        seen = seen or 0x10
                    }
                    5 -> {
                        // Each nullable String branch passes its current local as the previous
                        // value, so a repeated key is decoded again and the later value is kept.
                        city = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), city)
                        seen = seen or 0x20
                    }
                    6 -> {
                        address = composite.decodeNullableSerializableElement(
                            descriptor, 6, String.serializer(), address
                        )
                        seen = seen or 0x40
                    }
                    7 -> {
                        postalCode = composite.decodeNullableSerializableElement(
                            descriptor, 7, String.serializer(), postalCode
                        )
                        seen = seen or 0x80
                    }
                    8 -> {
                        id = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), id)
                        seen = seen or 0x100
                    }
                    9 -> {
                        barcode = composite.decodeNullableSerializableElement(
                            descriptor, 9, String.serializer(), barcode
                        )
                        seen = seen or 0x200
                    }
                    10 -> {
                        barcodeStatus = composite.decodeNullableSerializableElement(
                            descriptor, 10, String.serializer(), barcodeStatus
                        )
                        seen = seen or 0x400
                    }
                    11 -> {
                        inquiryDescription = composite.decodeNullableSerializableElement(
                            descriptor, 11, String.serializer(), inquiryDescription
                        )
                        seen = seen or 0x800
                    }
                    12 -> {
                        postTrackingUrl = composite.decodeNullableSerializableElement(
                            descriptor, 12, String.serializer(), postTrackingUrl
                        )
                        seen = seen or 0x1000
                    }
                    13 -> {
                        // Unlike the other branches, founded takes no previous value, so a
                        // repeated key simply overwrites it; setting bit 0x2000 is what lets the
                        // required check pass.
                        founded = composite.decodeBooleanElement(descriptor, 13)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        // A repeated key replaces the earlier inquiry, because
                        // CardPrintingStateInquiryEntitySerializer builds a new entity from its
                        // own input on each call.
                        cardPrintingStateInquiry = composite.decodeNullableSerializableElement(
                            descriptor, 14, CardPrintingStateInquiryEntitySerializer, cardPrintingStateInquiry
                        )
                        seen = seen or 0x4000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure closes the structure before the required-field check, so a missing founded
        // is reported only after the whole input has been read.
        composite.endStructure(descriptor)
        // founded is required: a missing key fails, as the generated constructor does.
        if (seen and 0x2000 != 0x2000) throwMissingFieldException(seen, 0x2000, descriptor)
        // Reached only when bit 0x2000 is set. Example: seen = 0x4001 (no founded) has already
        // thrown MissingFieldException, while 0x6001 gets here, with absent nullable elements
        // passed as null.
        return IssueCardPhysicalStateResponseDomainEntity(
            cardNumber,
            firstName,
            lastName,
            mobileNumber,
            province,
            city,
            address,
            postalCode,
            id,
            barcode,
            barcodeStatus,
            inquiryDescription,
            postTrackingUrl,
            founded,
            cardPrintingStateInquiry
        )
    }

    /**
     * Element serializers in index order: thirteen nullable Strings, the non-null Boolean for
     * founded, and the nested inquiry serializer wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            CardPrintingStateInquiryEntitySerializer.nullable
        )

    /**
     * The entity has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // Element descriptors are taken from childSerializers(); only "founded" is required.
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity") {
            // Calling childSerializers() here touches CardPrintingStateInquiryEntitySerializer, so
            // that object is initialized before this descriptor is complete.
            val elementSerializers = childSerializers()
            element("cardNumber", elementSerializers[0].descriptor, isOptional = true)
            element("firstName", elementSerializers[1].descriptor, isOptional = true)
            element("lastName", elementSerializers[2].descriptor, isOptional = true)
            element("mobileNumber", elementSerializers[3].descriptor, isOptional = true)
            element("province", elementSerializers[4].descriptor, isOptional = true)
            element("city", elementSerializers[5].descriptor, isOptional = true)
            element("address", elementSerializers[6].descriptor, isOptional = true)
            element("postalCode", elementSerializers[7].descriptor, isOptional = true)
            element("id", elementSerializers[8].descriptor, isOptional = true)
            element("barcode", elementSerializers[9].descriptor, isOptional = true)
            element("barcodeStatus", elementSerializers[10].descriptor, isOptional = true)
            element("inquiryDescription", elementSerializers[11].descriptor, isOptional = true)
            element("postTrackingUrl", elementSerializers[12].descriptor, isOptional = true)
            // founded is the only element with isOptional = false, and it is the same element that
            // the missing-field check in deserialize enforces.
            element("founded", elementSerializers[13].descriptor, isOptional = false)
            // The nested element's descriptor is the nullable form of the inquiry serializer's
            // class descriptor, so formats see the nested structure's eight optional elements.
            element("cardPrintingStateInquiry", elementSerializers[14].descriptor, isOptional = true)
        }
}
