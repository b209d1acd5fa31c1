/*
 * Converts EvrabexNavigationModel to and from any kotlinx.serialization format by hand, as a
 * GeneratedSerializer whose descriptor lists 41 optional elements by index. The descriptor fixes
 * each element's name and position, and childSerializers, deserialize and serialize all refer to
 * elements by those same indices, so all four must change together when an element is added,
 * removed or moved. deserialize either reads elements in fixed order or asks the decoder which
 * index comes next. It gathers each element into a nullable local and then builds the model
 * positionally, with state falling back to AuthenticationStep.START. serialize skips any element
 * that still holds its default unless the format asks for defaults, so an omitted element decodes
 * back to the same null or START.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation.args

import app.enums.AuthenticationStep
import app.enums.GenderType
import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import app.satchel.model.EsbBranchSerializer as EsbBranchDomainEntitySerializer
import app.satchel.model.GeneralCategoryItemResponseDomainEntitySerializer

/**
 * Opting in is needed because GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * createSimpleEnumSerializer belong to the library's internal and experimental API. The file-level
 * Suppress is what allows those internal declarations to be referenced from this file at all.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EvrabexNavigationModelSerializer : GeneratedSerializer<EvrabexNavigationModel> {
    // Serializers of the two enum elements (0 and 9), as the plugin builds them for the model.
    private val stateSerializer: KSerializer<AuthenticationStep> by lazy {
        // The serial name is the enum's qualified name. Each constant is written and read by its
        // constant name, so renaming a constant of AuthenticationStep changes the stored form, and
        // input holding the old name then fails to decode. by lazy postpones building until
        // element 0 is first encoded or decoded.
        createSimpleEnumSerializer("app.enums.AuthenticationStep", AuthenticationStep.values())
    }
    /**
     * The same naming rule applies to GenderType at element 9. This serializer is always wrapped
     * as nullable or used through the nullable encode and decode calls, while stateSerializer is
     * used bare because state is never null.
     */
    private val genderSerializer: KSerializer<GenderType> by lazy {
        createSimpleEnumSerializer("app.enums.GenderType", GenderType.values())
    }

    /**
     * The serial name is the model's qualified class name, and 41 is the element count. That count
     * must equal the number of addElement calls below, indices 0 through 40, or lookups by index
     * break. Passing this lets the descriptor take element types from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel", this, 41).apply {
            // Each addElement call takes the next free index, so state is index 0. The flag true
            // marks the element optional, which lets a decoder accept input without this key. The
            // string is the key a format such as JSON writes, so renaming it stops older data from
            // being read into this element.
            addElement("state", true)
            addElement("customerExist", true)
            addElement("mobileUserExist", true)
            addElement("status", true)
            addElement("resultMessage", true)
            // otpExpireTime is index 5, one of only two Long elements; identityNumber at 15 is the
            // other.
            addElement("otpExpireTime", true)
            addElement("familyName", true)
            addElement("name", true)
            addElement("fatherName", true)
            // gender is index 9. This position must line up with genderSerializer in
            // childSerializers and with the branches for 9 in deserialize and serialize.
            addElement("gender", true)
            addElement("nationalCode", true)
            addElement("mobile", true)
            addElement("cardSerial", true)
            addElement("birthDate", true)
            addElement("address", true)
            addElement("identityNumber", true)
            addElement("identitySeri", true)
            addElement("identitySerial", true)
            addElement("postalCode", true)
            addElement("mainStreet", true)
            addElement("plaque", true)
            addElement("addressState", true)
            addElement("addressCity", true)
            addElement("signatureOrStampPictureUri", true)
            addElement("religion", true)
            addElement("identityState", true)
            addElement("identityCity", true)
            addElement("birthState", true)
            addElement("birthCity", true)
            addElement("marriageStatus", true)
            addElement("job", true)
            addElement("education", true)
            // branch is index 32, the first element beyond the 32 bits of one Int. That is why its
            // presence bit goes into bitMask1 rather than bitMask0.
            addElement("branch", true)
            addElement("exchangeCode", true)
            addElement("floor", true)
            addElement("email", true)
            addElement("alley", true)
            addElement("unit", true)
            addElement("issueDate", true)
            addElement("mobileUserName", true)
            // inquiryId is the last element, index 40. Appending another element here would give
            // it index 41 and require the count of 41 above to become 42.
            addElement("inquiryId", true)
        }

    /**
     * Returns one serializer per descriptor index, in the same order. The descriptor and formats
     * use this array to learn each element's type, so it must agree with the serializers that
     * deserialize and serialize actually pass for the same index. Element 0 is the only entry not
     * wrapped as nullable, matching the non-null state of the model.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // By position: 0 is the state enum, 1 to 3 are Boolean, 5 and 15 are Long, 9 is the gender
        // enum, 21, 22 and 24 to 31 are category items, and 32 is the branch. Every other index,
        // namely 4, 6 to 8, 10 to 14, 16 to 20, 23 and 33 to 40, is a String.
        return arrayOf<KSerializer<*>>(
            stateSerializer,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            genderSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            String.serializer().nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            GeneralCategoryItemResponseDomainEntitySerializer.nullable,
            EsbBranchDomainEntitySerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Reads one model by opening the structure, filling a nullable local for each element, closing
     * the structure, and then calling the constructor with the locals in descriptor order. Any
     * exception from the decoder or from a nested serializer propagates, so no partly filled model
     * is ever returned.
     */
    override fun deserialize(decoder: Decoder): EvrabexNavigationModel {
        // Bits of the elements that were present in the input, 32 per mask
        var bitMask0 = 0
        // Element n sets bit n of bitMask0 when n is below 32, and bit n minus 32 of bitMask1
        // otherwise. For example, index 40 sets bit 8 of bitMask1, value 256.
        var bitMask1 = 0
        val serialDescriptor: SerialDescriptor = descriptor
        // beginStructure has to be matched by the endStructure call after the last element, on the
        // same descriptor; the format uses the pair to open and close the object.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // A decoder returns true here only if it promises to deliver every element in index order
        // without keys. In that case the code below reads indices 0 to 40 exactly once each and
        // never asks for an index.
        val decodeSequentially = compositeDecoder.decodeSequentially()
        // Every local starts as null, which is also the value an element keeps when the input
        // never mentions it. state is the only one replaced afterwards, by START.
        var state: AuthenticationStep? = null
        var customerExist: Boolean? = null
        var mobileUserExist: Boolean? = null
        var status: Boolean? = null
        var resultMessage: String? = null
        var otpExpireTime: Long? = null
        var familyName: String? = null
        var name: String? = null
        var fatherName: String? = null
        var gender: GenderType? = null
        var nationalCode: String? = null
        var mobile: String? = null
        var cardSerial: String? = null
        var birthDate: String? = null
        var address: String? = null
        var identityNumber: Long? = null
        var identitySeri: String? = null
        var identitySerial: String? = null
        var postalCode: String? = null
        var mainStreet: String? = null
        var plaque: String? = null
        var addressState: GeneralCategoryItemResponseDomainEntity? = null
        var addressCity: GeneralCategoryItemResponseDomainEntity? = null
        var signatureOrStampPictureUri: String? = null
        var religion: GeneralCategoryItemResponseDomainEntity? = null
        var identityState: GeneralCategoryItemResponseDomainEntity? = null
        var identityCity: GeneralCategoryItemResponseDomainEntity? = null
        var birthState: GeneralCategoryItemResponseDomainEntity? = null
        var birthCity: GeneralCategoryItemResponseDomainEntity? = null
        var marriageStatus: GeneralCategoryItemResponseDomainEntity? = null
        var job: GeneralCategoryItemResponseDomainEntity? = null
        var education: GeneralCategoryItemResponseDomainEntity? = null
        var branch: EsbBranchDomainEntity? = null
        var exchangeCode: String? = null
        var floor: String? = null
        var email: String? = null
        var alley: String? = null
        var unit: String? = null
        var issueDate: String? = null
        var mobileUserName: String? = null
        var inquiryId: String? = null
        // Fixed-order path: elements are read strictly by ascending index. null is passed as the
        // previous value because nothing has been read yet for any element.
        if (decodeSequentially) {
            // state is read with decodeSerializableElement and the bare enum serializer, so no
            // null marker is expected for element 0. The cast only narrows the result type to
            // match the local.
            state = compositeDecoder.decodeSerializableElement(
                serialDescriptor,
                0,
                stateSerializer,
                null,
            ) as AuthenticationStep?
            val booleanSerializer = Boolean.serializer()
            // Elements 1 to 3 share one Boolean serializer. decodeNullableSerializableElement
            // handles a null marker itself, so the inner serializer does not need to be nullable.
            customerExist = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    1,
                    booleanSerializer,
                    null,
                )
            mobileUserExist = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    2,
                    booleanSerializer,
                    null,
                )
            status = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    3,
                    booleanSerializer,
                    null,
                )
            // One String serializer instance serves every String element on this path, from
            // resultMessage at 4 through inquiryId at 40.
            val stringSerializer = String.serializer()
            resultMessage = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    4,
                    stringSerializer,
                    null,
                )
            // This Long serializer is reused for identityNumber at 15.
            val longSerializer = Long.serializer()
            otpExpireTime = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    5,
                    longSerializer,
                    null,
                )
            familyName = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    6,
                    stringSerializer,
                    null,
                )
            name = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    7,
                    stringSerializer,
                    null,
                )
            fatherName = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    8,
                    stringSerializer,
                    null,
                )
            // On this path, this is the first use of genderSerializer, so its lazy initializer may
            // run here. The cast narrows the result to the local's type.
            gender = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    9,
                    genderSerializer,
                    null,
                ) as GenderType?
            nationalCode = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    10,
                    stringSerializer,
                    null,
                )
            mobile = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    11,
                    stringSerializer,
                    null,
                )
            cardSerial = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    12,
                    stringSerializer,
                    null,
                )
            birthDate = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    13,
                    stringSerializer,
                    null,
                )
            address = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    14,
                    stringSerializer,
                    null,
                )
            // identityNumber is read as a Long, unlike the neighbouring identitySeri and
            // identitySerial, which are Strings, so the input must carry an integer for index 15.
            identityNumber = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    15,
                    longSerializer,
                    null,
                )
            identitySeri = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    16,
                    stringSerializer,
                    null,
                )
            identitySerial = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    17,
                    stringSerializer,
                    null,
                )
            postalCode = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    18,
                    stringSerializer,
                    null,
                )
            mainStreet = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    19,
                    stringSerializer,
                    null,
                )
            plaque = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    20,
                    stringSerializer,
                    null,
                )
            // This local names the shared category serializer object. It is reused for all ten
            // category elements: 21, 22 and 24 to 31.
            val generalCategoryItemResponseDomainEntitySerializer = GeneralCategoryItemResponseDomainEntitySerializer
            addressState = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    21,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            addressCity = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    22,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            // signatureOrStampPictureUri at 23 is a plain String sitting between the category
            // items at 22 and 24, so the index order here does not group elements by type.
            signatureOrStampPictureUri = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    23,
                    stringSerializer,
                    null,
                )
            religion = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    24,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            identityState = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    25,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            identityCity = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    26,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            birthState = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    27,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            birthCity = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    28,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            marriageStatus = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    29,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            job = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    30,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            education = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    31,
                    generalCategoryItemResponseDomainEntitySerializer,
                    null,
                )
            // branch is the only element that uses the branch serializer, which is imported under
            // an alias. Its index 32 is the first in bitMask1's range.
            branch = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    32,
                    EsbBranchDomainEntitySerializer,
                    null,
                )
            exchangeCode = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    33,
                    stringSerializer,
                    null,
                )
            floor = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    34,
                    stringSerializer,
                    null,
                )
            email = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    35,
                    stringSerializer,
                    null,
                )
            alley = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    36,
                    stringSerializer,
                    null,
                )
            unit = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    37,
                    stringSerializer,
                    null,
                )
            issueDate = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    38,
                    stringSerializer,
                    null,
                )
            mobileUserName = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    39,
                    stringSerializer,
                    null,
                )
            // inquiryId at 40 is the last sequential read. After it, the decoder is expected to be
            // at the end of the structure.
            inquiryId = compositeDecoder
                .decodeNullableSerializableElement(
                    serialDescriptor,
                    40,
                    stringSerializer,
                    null,
                )
            // All 41 elements have been read, so both masks are set to full. 511 is nine one-bits,
            // covering indices 32 to 40 in bitMask1, and -1 sets all 32 bits of bitMask0 for
            // indices 0 to 31.
            bitMask1 = 511
            bitMask0 = -1
        } else {
            // Keyed path: the decoder reports which element comes next. Elements can come in any
            // order, can be absent, or can repeat.
            var continueDecoding = true
            while (continueDecoding) {
                // decodeElementIndex maps the next key to its descriptor index and returns -1 once
                // the structure has no more elements. Any other value not listed in the when below
                // ends up in the else branch.
                val index = compositeDecoder.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> continueDecoding = false
                    // Each branch passes the current local as the previous value and stores
                    // whatever the decoder returns. If a key repeats, the local holds the result
                    // of the latest read.
                    0 -> {
                        state = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            0,
                            stateSerializer,
                            state
                        ) as AuthenticationStep?
                        bitMask0 = bitMask0 or 0x1
                    }

                    // For an index n below 32, the bit ORed in is 1 shl n; here 1 shl 1 gives 0x2.
                    1 -> {
                        customerExist = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            1,
                            Boolean.serializer(),
                            customerExist
                        )
                        bitMask0 = bitMask0 or 0x2
                    }

                    2 -> {
                        mobileUserExist = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            2,
                            Boolean.serializer(),
                            mobileUserExist
                        )
                        bitMask0 = bitMask0 or 0x4
                    }

                    3 -> {
                        status = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            3,
                            Boolean.serializer(),
                            status
                        )
                        bitMask0 = bitMask0 or 0x8
                    }

                    4 -> {
                        resultMessage = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            4,
                            String.serializer(),
                            resultMessage
                        )
                        // For index 4, 1 shl 4 is 0x10, matching the constant ORed into the mask
                        // here.
                        bitMask0 = bitMask0 or 0x10
                    }

                    5 -> {
                        otpExpireTime = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            5,
                            Long.serializer(),
                            otpExpireTime
                        )
                        bitMask0 = bitMask0 or 0x20
                    }

                    6 -> {
                        familyName = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            6,
                            String.serializer(),
                            familyName
                        )
                        bitMask0 = bitMask0 or 0x40
                    }

                    7 -> {
                        name = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            7,
                            String.serializer(),
                            name
                        )
                        bitMask0 = bitMask0 or 0x80
                    }

                    8 -> {
                        fatherName = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            8,
                            String.serializer(),
                            fatherName
                        )
                        // For index 8, 1 shl 8 is 0x100.
                        bitMask0 = bitMask0 or 0x100
                    }

                    // gender uses the same lazy enum serializer as the fixed-order path, through
                    // the nullable call, so an explicit null leaves gender null.
                    9 -> {
                        gender =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                9,
                                genderSerializer,
                                gender
                            ) as GenderType?
                        bitMask0 = bitMask0 or 0x200
                    }

                    10 -> {
                        nationalCode = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            10,
                            String.serializer(),
                            nationalCode
                        )
                        bitMask0 = bitMask0 or 0x400
                    }

                    11 -> {
                        mobile = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            11,
                            String.serializer(),
                            mobile
                        )
                        bitMask0 = bitMask0 or 0x800
                    }

                    12 -> {
                        cardSerial = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            12,
                            String.serializer(),
                            cardSerial
                        )
                        bitMask0 = bitMask0 or 0x1000
                    }

                    13 -> {
                        birthDate = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            13,
                            String.serializer(),
                            birthDate
                        )
                        bitMask0 = bitMask0 or 0x2000
                    }

                    14 -> {
                        address = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            14,
                            String.serializer(),
                            address
                        )
                        bitMask0 = bitMask0 or 0x4000
                    }

                    // identityNumber is again read with the Long serializer, as on the fixed-order
                    // path. For index 15, 1 shl 15 is 0x8000.
                    15 -> {
                        identityNumber = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            15,
                            Long.serializer(),
                            identityNumber
                        )
                        bitMask0 = bitMask0 or 0x8000
                    }

                    16 -> {
                        identitySeri = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            16,
                            String.serializer(),
                            identitySeri
                        )
                        bitMask0 = bitMask0 or 0x10000
                    }

                    17 -> {
                        identitySerial = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            17,
                            String.serializer(),
                            identitySerial
                        )
                        bitMask0 = bitMask0 or 0x20000
                    }

                    18 -> {
                        postalCode = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            18,
                            String.serializer(),
                            postalCode
                        )
                        bitMask0 = bitMask0 or 0x40000
                    }

                    19 -> {
                        mainStreet = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            19,
                            String.serializer(),
                            mainStreet
                        )
                        bitMask0 = bitMask0 or 0x80000
                    }

                    20 -> {
                        plaque = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            20,
                            String.serializer(),
                            plaque
                        )
                        // For index 20, 1 shl 20 is 0x100000.
                        bitMask0 = bitMask0 or 0x100000
                    }

                    // From index 21 on, most branches decode a category item with the shared
                    // object serializer. Only 23 and 32 break that run before the String elements
                    // from 33 onward.
                    21 -> {
                        addressState =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                21,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                addressState
                            )
                        bitMask0 = bitMask0 or 0x200000
                    }

                    22 -> {
                        addressCity =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                22,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                addressCity
                            )
                        bitMask0 = bitMask0 or 0x400000
                    }

                    23 -> {
                        signatureOrStampPictureUri = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            23,
                            String.serializer(),
                            signatureOrStampPictureUri
                        )
                        bitMask0 = bitMask0 or 0x800000
                    }

                    24 -> {
                        religion =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                24,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                religion
                            )
                        bitMask0 = bitMask0 or 0x1000000
                    }

                    25 -> {
                        identityState =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                25,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                identityState
                            )
                        bitMask0 = bitMask0 or 0x2000000
                    }

                    26 -> {
                        identityCity =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                26,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                identityCity)
                        bitMask0 = bitMask0 or 0x4000000
                    }

                    27 -> {
                        birthState =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                27,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                birthState)
                        bitMask0 = bitMask0 or 0x8000000
                    }

                    28 -> {
                        birthCity =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                28,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                birthCity)
                        bitMask0 = bitMask0 or 0x10000000
                    }

                    29 -> {
                        marriageStatus =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                29,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                marriageStatus)
                        bitMask0 = bitMask0 or 0x20000000
                    }

                    30 -> {
                        job =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                30,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                job)
                        // For index 30, 1 shl 30 is 0x40000000, the highest bit that still leaves
                        // an Int positive.
                        bitMask0 = bitMask0 or 0x40000000
                    }

                    31 -> {
                        education =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                31,
                                GeneralCategoryItemResponseDomainEntitySerializer,
                                education)
                        // Index 31 owns the sign bit: 1 shl 31 equals Int.MIN_VALUE. So once
                        // education has been seen, bitMask0 reads as a negative number.
                        bitMask0 = bitMask0 or Int.MIN_VALUE
                    }

                    32 -> {
                        branch =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                32,
                                EsbBranchDomainEntitySerializer,
                                branch
                            )
                        // From index 32, bits start again at 0 in bitMask1: 1 shl (32 minus 32) is
                        // 1.
                        bitMask1 = bitMask1 or 1
                    }

                    33 -> {
                        exchangeCode =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                33,
                                String.serializer(),
                                exchangeCode)
                        bitMask1 = bitMask1 or 2
                    }

                    34 -> {
                        floor = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            34,
                            String.serializer(),
                            floor
                        )
                        bitMask1 = bitMask1 or 4
                    }

                    35 -> {
                        email = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            35,
                            String.serializer(),
                            email
                        )
                        bitMask1 = bitMask1 or 8
                    }

                    36 -> {
                        alley = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            36,
                            String.serializer(),
                            alley
                        )
                        // For index 36, bit 36 minus 32 is bit 4, value 16.
                        bitMask1 = bitMask1 or 16
                    }

                    37 -> {
                        unit = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            37,
                            String.serializer(),
                            unit
                        )
                        bitMask1 = bitMask1 or 32
                    }

                    38 -> {
                        issueDate = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            38,
                            String.serializer(),
                            issueDate
                        )
                        bitMask1 = bitMask1 or 64
                    }

                    39 -> {
                        mobileUserName = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            39,
                            String.serializer(),
                            mobileUserName
                        )
                        bitMask1 = bitMask1 or 128
                    }

                    // 256 is 1 shl 8, for index 40, the highest bit either mask uses. Any index
                    // this when does not list, meaning anything outside 0 to 40 other than -1,
                    // reaches the else branch and throws UnknownFieldException carrying that
                    // index.
                    40 -> {
                        inquiryId = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            40,
                            String.serializer(),
                            inquiryId
                        )
                        bitMask1 = bitMask1 or 256
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs on both paths once element reading is over. It must come before the
        // return so the format closes the object that beginStructure opened.
        compositeDecoder.endStructure(serialDescriptor)
        // An absent element keeps its null local, which is its declared default; state falls back
        // to START. Argument order follows the descriptor indices.
        return EvrabexNavigationModel(
            state ?: AuthenticationStep.START,
            customerExist,
            mobileUserExist,
            status,
            resultMessage,
            otpExpireTime,
            familyName,
            name,
            fatherName,
            gender,
            nationalCode,
            mobile,
            cardSerial,
            birthDate,
            address,
            identityNumber,
            identitySeri,
            identitySerial,
            postalCode,
            mainStreet,
            plaque,
            addressState,
            addressCity,
            signatureOrStampPictureUri,
            religion,
            identityState,
            identityCity,
            birthState,
            birthCity,
            marriageStatus,
            job,
            education,
            branch,
            exchangeCode,
            floor,
            email,
            alley,
            unit,
            issueDate,
            mobileUserName,
            inquiryId,
        )
    }

    /**
     * Writes the model element by element in index order, from 0 to 40, between beginStructure and
     * endStructure. For example, with state START, name set and every other element null, a format
     * that omits defaults writes only the name key. Decoding that output gives the same model
     * back.
     */
    override fun serialize(encoder: Encoder, value: EvrabexNavigationModel) {
        val serialDescriptor: SerialDescriptor = descriptor
        // Each encode call below must come after this and before endStructure, with the same
        // descriptor instance.
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // Elements still holding their default value are written only if the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.state != AuthenticationStep.START) {
            // Written with the bare enum serializer, because state is never null and so needs no
            // null marker.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, stateSerializer, value.state)
        }
        // From here on, each element is compared with null, the default of all 40 remaining
        // elements. An explicit false for customerExist is not null, so it is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.customerExist != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, Boolean.serializer(), value.customerExist)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.mobileUserExist != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, Boolean.serializer(), value.mobileUserExist)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, Boolean.serializer(), value.status)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.resultMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), value.resultMessage)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.otpExpireTime != null) {
            // otpExpireTime goes through the Long serializer. A Long value is written whenever one
            // is present, even 0, since only null counts as the default.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, Long.serializer(), value.otpExpireTime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.familyName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), value.familyName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.fatherName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, String.serializer(), value.fatherName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.gender != null) {
            // gender is written through genderSerializer. The nullable call writes the null marker
            // itself when a format forces defaults and gender is null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, genderSerializer, value.gender)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.nationalCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, String.serializer(), value.nationalCode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.mobile != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, String.serializer(), value.mobile)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || value.cardSerial != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, String.serializer(), value.cardSerial)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.birthDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, String.serializer(), value.birthDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.address != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, String.serializer(), value.address)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || value.identityNumber != null) {
            // identityNumber is encoded as a Long, matching the Long serializer that deserialize
            // uses for index 15.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, Long.serializer(), value.identityNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || value.identitySeri != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, String.serializer(), value.identitySeri)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || value.identitySerial != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, String.serializer(), value.identitySerial)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || value.postalCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, String.serializer(), value.postalCode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || value.mainStreet != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, String.serializer(), value.mainStreet)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || value.plaque != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, String.serializer(), value.plaque)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || value.addressState != null) {
            // The category elements from 21 to 31, except 23, all share one serializer object. A
            // null one is skipped just like a null String.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, GeneralCategoryItemResponseDomainEntitySerializer, value.addressState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || value.addressCity != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, GeneralCategoryItemResponseDomainEntitySerializer, value.addressCity)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || value.signatureOrStampPictureUri != null) {
            // signatureOrStampPictureUri is a String at 23, written between the two runs of
            // category items, in line with the descriptor order.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, String.serializer(), value.signatureOrStampPictureUri)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || value.religion != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, GeneralCategoryItemResponseDomainEntitySerializer, value.religion)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || value.identityState != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, GeneralCategoryItemResponseDomainEntitySerializer, value.identityState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || value.identityCity != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, GeneralCategoryItemResponseDomainEntitySerializer, value.identityCity)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 27) || value.birthState != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, GeneralCategoryItemResponseDomainEntitySerializer, value.birthState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || value.birthCity != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, GeneralCategoryItemResponseDomainEntitySerializer, value.birthCity)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 29) || value.marriageStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, GeneralCategoryItemResponseDomainEntitySerializer, value.marriageStatus)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 30) || value.job != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 30, GeneralCategoryItemResponseDomainEntitySerializer, value.job)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 31) || value.education != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 31, GeneralCategoryItemResponseDomainEntitySerializer, value.education)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 32) || value.branch != null) {
            // branch at 32 is the only element written with the aliased branch serializer.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 32, EsbBranchDomainEntitySerializer, value.branch)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 33) || value.exchangeCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 33, String.serializer(), value.exchangeCode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 34) || value.floor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 34, String.serializer(), value.floor)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 35) || value.email != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 35, String.serializer(), value.email)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 36) || value.alley != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 36, String.serializer(), value.alley)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 37) || value.unit != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 37, String.serializer(), value.unit)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 38) || value.issueDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 38, String.serializer(), value.issueDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 39) || value.mobileUserName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 39, String.serializer(), value.mobileUserName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 40) || value.inquiryId != null) {
            // inquiryId at 40 is the last element. Any element added after it needs its own
            // guarded call here, using index 41.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 40, String.serializer(), value.inquiryId)
        }
        // endStructure closes what beginStructure opened; without it, formats such as JSON would
        // leave the object unclosed.
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * The model takes no type parameters, so the interface default is kept, which reports no
     * type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
