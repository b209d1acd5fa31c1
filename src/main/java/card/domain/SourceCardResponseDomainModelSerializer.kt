// The plugin descriptor type is internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package card.domain

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import account.status.ActivationMode
import mobile.core.model.card.common.enums.CardType as CardAccountType
import mobile.core.model.card.common.enums.Pin2State as CardBrand
import mobile.core.model.card.common.enums.Pin1Type as CardCategory
import mobile.core.model.card.common.enums.Pin2Type as CardCategory2
import mobile.core.model.card.common.enums.CardTypeState as CardFeatureType
import account.status.OfferStatus
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.issue.SourceCardPhysicalState

/**
 * Serializer for [SourceCardResponseDomainModel].
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object SourceCardResponseDomainModelSerializer :
    GeneratedSerializer<SourceCardResponseDomainModel> {
    /**
     * Describes the model as 42 elements under its fully qualified serial name, with this
     * serializer passed as the owner. Every element is added with the optional flag set to true,
     * so a format may leave any of them out of the input, and deserialize makes no check for
     * missing elements. The position of each addElement call is the element index that
     * childSerializers, deserialize and serialize all rely on, so those four lists must stay in
     * the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "mobile.core.model.card.common.SourceCardResponseDomainModel",
        SourceCardResponseDomainModelSerializer,
        42
    ).apply {
        // Index 0. Indices follow from call order alone. Inserting, removing or moving a line here
        // shifts every later index and misaligns the serializer array, the decode branches, the
        // presence bits and the encode calls.
        addElement("cardNumber", true)
        addElement("holderName", true)
        addElement("holderNumber", true)
        addElement("issuer", true)
        addElement("relatedDeposit", true)
        addElement("outerValue", true)
        addElement("mainChainedDepositNumber", true)
        addElement("otherChainedDepositNumber", true)
        addElement("hasThirdPassword", true)
        addElement("thirdPasswordExpireDate", true)
        // Index 10. It stays in the descriptor so formats still know its name. Serialize only ever
        // writes it as null, and deserialize rejects any non-null value for it.
        addElement("creditCardType", true)
        addElement("pin2State", true)
        addElement("pin2StateDescription", true)
        addElement("pin1Type", true)
        addElement("pin1TypeDescription", true)
        addElement("pin2Type", true)
        addElement("pin2TypeDescription", true)
        addElement("cardType", true)
        addElement("cardTypeDescription", true)
        addElement("cardTypeState", true)
        addElement("cardTypeStateDescription", true)
        addElement("mbsNoteBookUniqueId", true)
        addElement("isDefaultCard", true)
        addElement("isFavorite", true)
        addElement("isSourceCard", true)
        addElement("maskedCardNumber", true)
        addElement("zaltanoHubMobileNumber", true)
        addElement("zaltanoHubCardIndex", true)
        addElement("existInNoteBook", true)
        addElement("forCustomer", true)
        // Index 30. When it is absent from the input, bit 30 of the first presence mask is clear
        // and the model receives false. It is written only when it is not false or when the format
        // forces defaults.
        addElement("isSynced", true)
        // Index 31 is the last element tracked in the first presence mask, at bit 31, which is
        // Int.MIN_VALUE.
        addElement("order", true)
        // Index 32 is the first element tracked in the second presence mask, at bit 0.
        addElement("expireDate", true)
        // Index 33 works like isSynced, but its presence is tracked in bit 1 of the second mask
        // instead.
        addElement("needToDeleted", true)
        addElement("amount", true)
        addElement("zaltanoActivationState", true)
        addElement("zaltanoCardIndexExpireDate", true)
        // Index 37 is the only non-nullable element. It is read and written as a plain boolean,
        // becomes true when absent and is written only when false, unless the format forces
        // defaults.
        addElement("isVisible", true)
        addElement("cardState", true)
        addElement("cardStateDescription", true)
        addElement("physicalCardState", true)
        // Index 41 is the last element. The count of 42 passed to the descriptor must equal the
        // number of addElement calls above.
        addElement("physicalCardStateDescription", true)
    }

    /**
     * Returns one serializer per element in descriptor index order, so entry i must handle the
     * type of element i. String, Boolean, Int and Long entries are built here; the list and the
     * imported model types come from the model's lazySerializers at the same index. Every entry is
     * wrapped in nullable except index 37. Its plain Boolean serializer matches the
     * decodeBooleanElement and encodeBooleanElement calls used for that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // This array is indexed by element position. Only slots 7, 10, 11, 13, 15, 17, 19, 35, 38
        // and 40 are read here, and each Lazy is resolved through value on every call. The
        // unchecked cast to KSerializer<Any> is what lets nullable be applied to a serializer
        // whose element type is not known at this point.
        val lazySerializers = SourceCardResponseDomainModel.lazySerializers
        return arrayOf(
            String.serializer().nullable, // cardNumber: String?
            String.serializer().nullable, // holderName: String?
            String.serializer().nullable, // holderNumber: String?
            String.serializer().nullable, // issuer: String?
            String.serializer().nullable, // relatedDeposit: String?
            String.serializer().nullable, // outerValue: String?
            String.serializer().nullable, // mainChainedDepositNumber: String?
            (lazySerializers[7].value as KSerializer<Any>).nullable, // otherChainedDepositNumber: List<String>?
            Boolean.serializer().nullable, // hasThirdPassword: Boolean?
            String.serializer().nullable, // thirdPasswordExpireDate: String?
            (lazySerializers[10].value as KSerializer<Any>).nullable, // creditCardType: always null
            (lazySerializers[11].value as KSerializer<Any>).nullable, // pin2State: CardBrand?
            String.serializer().nullable, // pin2StateDescription: String?
            (lazySerializers[13].value as KSerializer<Any>).nullable, // pin1Type: CardCategory?
            String.serializer().nullable, // pin1TypeDescription: String?
            (lazySerializers[15].value as KSerializer<Any>).nullable, // pin2Type: CardCategory2?
            String.serializer().nullable, // pin2TypeDescription: String?
            (lazySerializers[17].value as KSerializer<Any>).nullable, // cardType: CardAccountType?
            String.serializer().nullable, // cardTypeDescription: String?
            (lazySerializers[19].value as KSerializer<Any>).nullable, // cardTypeState: CardFeatureType?
            String.serializer().nullable, // cardTypeStateDescription: String?
            Long.serializer().nullable, // mbsNoteBookUniqueId: Long?
            Boolean.serializer().nullable, // isDefaultCard: Boolean?
            Boolean.serializer().nullable, // isFavorite: Boolean?
            Boolean.serializer().nullable, // isSourceCard: Boolean?
            String.serializer().nullable, // maskedCardNumber: String?
            String.serializer().nullable, // zaltanoHubMobileNumber: String?
            String.serializer().nullable, // zaltanoHubCardIndex: String?
            Boolean.serializer().nullable, // existInNoteBook: Boolean?
            Boolean.serializer().nullable, // forCustomer: Boolean?
            Boolean.serializer().nullable, // isSynced: Boolean?
            Int.serializer().nullable, // order: Int?
            String.serializer().nullable, // expireDate: String?
            Boolean.serializer().nullable, // needToDeleted: Boolean?
            Long.serializer().nullable, // amount: Long?
            (lazySerializers[35].value as KSerializer<Any>).nullable, // zaltanoActivationState: ActivationMode?
            String.serializer().nullable, // zaltanoCardIndexExpireDate: String?
            Boolean.serializer(), // isVisible: Boolean
            (lazySerializers[38].value as KSerializer<Any>).nullable, // cardState: OfferStatus?
            String.serializer().nullable, // cardStateDescription: String?
            (lazySerializers[40].value as KSerializer<Any>).nullable, // physicalCardState: SourceCardPhysicalState?
            String.serializer().nullable, // physicalCardStateDescription: String?
        )
    }

    /**
     * Rebuilds the model from a decoder in two stages. First, each element is read into a local
     * that starts null (false for index 37), while bits in result1 and result2 record which
     * indices were seen. Then the constructor is called once with all 42 values, and those bits
     * are used only to choose defaults for indices 30, 33 and 37. Index 10 is read, but its value
     * is dropped. A decoder that reports decodeSequentially gets a straight-line read of every
     * element; any other decoder runs the index loop.
     */
    @Suppress(
        "ReplaceArrayOfWithLiteral",
        "ReplaceManualRangeWithIndicesCalls",
        "ReplaceSizeZeroCheckWithIsEmpty"
    )
    override fun deserialize(decoder: Decoder): SourceCardResponseDomainModel {
        // Reads the property once into a local. The same descriptor goes to decodeStructure and to
        // every element call, so all indices resolve against one element list.
        val descriptor: SerialDescriptor = descriptor
        // Presence mask for indices 0 to 31: bit i is set once element i has been decoded. For
        // example, index 12 sets 1 shl 12 = 4096, and index 31 sets the sign bit, Int.MIN_VALUE.
        // After decoding, only bit 30 is read, to pick the isSynced value.
        var result1 = 0
        // Presence mask for indices 32 to 41, stored at bit (index minus 32). Index 33 sets 2,
        // index 37 sets 32 and index 41 sets 512. Bits 1 and 5 decide the needToDeleted and
        // isVisible values passed to the constructor.
        var result2 = 0
        // Every nullable local starts as null, so an element that never appears in the input
        // reaches the constructor as null. Only indices 30, 33 and 37 are swapped for a default
        // afterwards.
        var value0: String? = null
        var value1: String? = null
        var value2: String? = null
        var value3: String? = null
        var value4: String? = null
        var value5: String? = null
        var value6: String? = null
        var value7: List<String>? = null
        var value8: Boolean? = null
        var value9: String? = null
        // There is no local for index 10, because the constructor always receives null in that
        // slot. The numbering therefore jumps from value9 to value11 while still matching element
        // indices.
        var value11: CardBrand? = null
        var value12: String? = null
        var value13: CardCategory? = null
        var value14: String? = null
        var value15: CardCategory2? = null
        var value16: String? = null
        var value17: CardAccountType? = null
        var value18: String? = null
        var value19: CardFeatureType? = null
        var value20: String? = null
        var value21: Long? = null
        var value22: Boolean? = null
        var value23: Boolean? = null
        var value24: Boolean? = null
        var value25: String? = null
        var value26: String? = null
        var value27: String? = null
        var value28: Boolean? = null
        var value29: Boolean? = null
        var value30: Boolean? = null
        var value31: Int? = null
        var value32: String? = null
        var value33: Boolean? = null
        var value34: Long? = null
        var value35: ActivationMode? = null
        var value36: String? = null
        // This local is non-null like its element. Its false start value never reaches the model
        // when the element is missing, because the constructor then receives true instead.
        var value37 = false
        var value38: OfferStatus? = null
        var value39: String? = null
        var value40: SourceCardPhysicalState? = null
        var value41: String? = null
        // decodeStructure begins the structure, runs this block and then ends it. The locals are
        // assigned from inside the lambda, so they must stay declared outside it for the
        // constructor call below to see them.
        decoder.decodeStructure(descriptor) {
            // The serializer array is resolved again inside the block. The index-to-serializer
            // mapping must match childSerializers, or the cast after each read fails.
            val lazySerializers = SourceCardResponseDomainModel.lazySerializers
            // A true result means the decoder guarantees every element in index order with none
            // missing, so each index is read exactly once without asking for the next index. Both
            // branches must stay in step: a type or index changed in one but not the other would
            // decode differently depending on the format.
            if (decodeSequentially()) {
                value0 = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                value1 = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                value2 = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                value3 = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                value4 = decodeNullableSerializableElement(descriptor, 4, String.serializer())
                value5 = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                value6 = decodeNullableSerializableElement(descriptor, 6, String.serializer())
                // The serializer from slot 7 is untyped, so the result is cast back to the list
                // type. The cast checks only that a List came back, not that its elements are
                // Strings.
                value7 =
                    decodeNullableSerializableElement(
                        descriptor,
                        7,
                        lazySerializers[7].value
                    ) as List<String>?
                value8 = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer())
                value9 = decodeNullableSerializableElement(descriptor, 9, String.serializer())
                // creditCardType can never hold a value
                if (decodeNullableSerializableElement(
                        descriptor,
                        10,
                        lazySerializers[10].value
                    ) != null
                ) {
                    // This is reached only when the input carries a non-null creditCardType.
                    // Decoding then fails with ClassCastException and no model is built, whatever
                    // the other elements hold.
                    throw ClassCastException()
                }
                // Each model-typed element is read with its serializer from lazySerializers and
                // then cast to the aliased import name. For example, CardBrand is the type
                // imported as Pin2State, and the other aliases follow the import list the same
                // way.
                value11 =
                    decodeNullableSerializableElement(
                        descriptor,
                        11,
                        lazySerializers[11].value
                    ) as CardBrand?
                value12 = decodeNullableSerializableElement(descriptor, 12, String.serializer())
                value13 =
                    decodeNullableSerializableElement(
                        descriptor,
                        13,
                        lazySerializers[13].value
                    ) as CardCategory?
                value14 = decodeNullableSerializableElement(descriptor, 14, String.serializer())
                value15 =
                    decodeNullableSerializableElement(
                        descriptor,
                        15,
                        lazySerializers[15].value
                    ) as CardCategory2?
                value16 = decodeNullableSerializableElement(descriptor, 16, String.serializer())
                value17 =
                    decodeNullableSerializableElement(
                        descriptor,
                        17,
                        lazySerializers[17].value
                    ) as CardAccountType?
                value18 = decodeNullableSerializableElement(descriptor, 18, String.serializer())
                value19 =
                    decodeNullableSerializableElement(
                        descriptor,
                        19,
                        lazySerializers[19].value
                    ) as CardFeatureType?
                value20 = decodeNullableSerializableElement(descriptor, 20, String.serializer())
                // Index 21 is decoded with the Long serializer, which must match entry 21 of
                // childSerializers, as must the Long at index 34 and the Int at index 31.
                value21 = decodeNullableSerializableElement(descriptor, 21, Long.serializer())
                value22 = decodeNullableSerializableElement(descriptor, 22, Boolean.serializer())
                value23 = decodeNullableSerializableElement(descriptor, 23, Boolean.serializer())
                value24 = decodeNullableSerializableElement(descriptor, 24, Boolean.serializer())
                value25 = decodeNullableSerializableElement(descriptor, 25, String.serializer())
                value26 = decodeNullableSerializableElement(descriptor, 26, String.serializer())
                value27 = decodeNullableSerializableElement(descriptor, 27, String.serializer())
                value28 = decodeNullableSerializableElement(descriptor, 28, Boolean.serializer())
                value29 = decodeNullableSerializableElement(descriptor, 29, Boolean.serializer())
                value30 = decodeNullableSerializableElement(descriptor, 30, Boolean.serializer())
                // Index 31 is the only Int element. Both branches and serialize must keep
                // Int.serializer() for it, or a value written by one path would be read with a
                // different kind by another.
                value31 = decodeNullableSerializableElement(descriptor, 31, Int.serializer())
                value32 = decodeNullableSerializableElement(descriptor, 32, String.serializer())
                value33 = decodeNullableSerializableElement(descriptor, 33, Boolean.serializer())
                value34 = decodeNullableSerializableElement(descriptor, 34, Long.serializer())
                // Index 35 and the model-typed elements at 38 and 40 follow the same
                // read-then-cast pattern. Because their serializers come from lazySerializers,
                // changing one of those slots changes the type read here.
                value35 =
                    decodeNullableSerializableElement(
                        descriptor,
                        35,
                        lazySerializers[35].value
                    ) as ActivationMode?
                value36 = decodeNullableSerializableElement(descriptor, 36, String.serializer())
                // This element is read with decodeBooleanElement, so index 37 has no null path and
                // its local stays a plain Boolean.
                value37 = decodeBooleanElement(descriptor, 37)
                value38 =
                    decodeNullableSerializableElement(
                        descriptor,
                        38,
                        lazySerializers[38].value
                    ) as OfferStatus?
                value39 = decodeNullableSerializableElement(descriptor, 39, String.serializer())
                value40 =
                    decodeNullableSerializableElement(
                        descriptor,
                        40,
                        lazySerializers[40].value
                    ) as SourceCardPhysicalState?
                value41 = decodeNullableSerializableElement(descriptor, 41, String.serializer())
                // Sequential mode reads every element, so all 32 bits of result1 are set, and -1
                // is that full mask. As a result, isSynced takes value30 exactly as decoded, null
                // included, instead of the false default.
                result1 = -1
                // 1023 is 2^10 - 1, which sets bits 0 to 9 for the ten indices 32 to 41. So in
                // this mode needToDeleted and isVisible also keep their decoded values.
                result2 = 1023
            } else {
                // The loop ends only when the index returned is -1, which marks the end of the
                // structure. Every other index is dispatched once per appearance, so an element
                // seen twice is decoded twice and its local holds the later value.
                var readNext = true
                while (readNext) {
                    // Any index outside 0 to 41, including the negative code used for unknown
                    // names, reaches the else branch and stops decoding with
                    // UnknownFieldException. Whether unknown keys are skipped before this point
                    // depends on the format.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> readNext = false
                        // Each branch passes the value already held as the previous value, then
                        // sets the element's presence bit after the read succeeds. If the read
                        // throws, the bit stays clear.
                        0 -> {
                            value0 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    String.serializer(),
                                    value0
                                )
                            // This sets bit 0. Branch k of result1 always ORs in 1 shl k, which is
                            // the rule to follow when checking or adding a branch.
                            result1 = result1.or(1)
                        }
                        1 -> {
                            value1 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    String.serializer(),
                                    value1
                                )
                            result1 = result1.or(2)
                        }
                        2 -> {
                            value2 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    String.serializer(),
                                    value2
                                )
                            result1 = result1.or(4)
                        }
                        3 -> {
                            value3 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    3,
                                    String.serializer(),
                                    value3
                                )
                            result1 = result1.or(8)
                        }
                        4 -> {
                            value4 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    4,
                                    String.serializer(),
                                    value4
                                )
                            result1 = result1.or(16)
                        }
                        5 -> {
                            value5 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    5,
                                    String.serializer(),
                                    value5
                                )
                            result1 = result1.or(32)
                        }
                        6 -> {
                            value6 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    6,
                                    String.serializer(),
                                    value6
                                )
                            result1 = result1.or(64)
                        }
                        // Bit 7 (128) is set even when the decoded list is null. Presence bits
                        // record that the key appeared, not that it carried a value.
                        7 -> {
                            value7 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    7,
                                    lazySerializers[7].value,
                                    value7
                                ) as List<String>?
                            result1 = result1.or(128)
                        }
                        8 -> {
                            value8 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    8,
                                    Boolean.serializer(),
                                    value8
                                )
                            result1 = result1.or(256)
                        }
                        9 -> {
                            value9 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    9,
                                    String.serializer(),
                                    value9
                                )
                            result1 = result1.or(512)
                        }
                        // Unlike the other branches, this one passes no previous value and stores
                        // nothing; the element is read only to reject a non-null value. A null is
                        // accepted and still sets bit 10 (1024), though nothing reads that bit
                        // later.
                        10 -> {
                            // creditCardType can never hold a value
                            if (decodeNullableSerializableElement(
                                    descriptor,
                                    10,
                                    lazySerializers[10].value
                                ) != null
                            ) {
                                throw ClassCastException()
                            }
                            result1 = result1.or(1024)
                        }
                        11 -> {
                            value11 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    11,
                                    lazySerializers[11].value,
                                    value11
                                ) as CardBrand?
                            result1 = result1.or(2048)
                        }
                        12 -> {
                            value12 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    12,
                                    String.serializer(),
                                    value12
                                )
                            result1 = result1.or(4096)
                        }
                        13 -> {
                            value13 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    13,
                                    lazySerializers[13].value,
                                    value13
                                ) as CardCategory?
                            result1 = result1.or(8192)
                        }
                        14 -> {
                            value14 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    14,
                                    String.serializer(),
                                    value14
                                )
                            result1 = result1.or(16384)
                        }
                        15 -> {
                            value15 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    15,
                                    lazySerializers[15].value,
                                    value15
                                ) as CardCategory2?
                            result1 = result1.or(32768)
                        }
                        16 -> {
                            value16 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    16,
                                    String.serializer(),
                                    value16
                                )
                            result1 = result1.or(65536)
                        }
                        17 -> {
                            value17 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    17,
                                    lazySerializers[17].value,
                                    value17
                                ) as CardAccountType?
                            result1 = result1.or(131072)
                        }
                        18 -> {
                            value18 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    18,
                                    String.serializer(),
                                    value18
                                )
                            result1 = result1.or(262144)
                        }
                        19 -> {
                            value19 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    19,
                                    lazySerializers[19].value,
                                    value19
                                ) as CardFeatureType?
                            result1 = result1.or(524288)
                        }
                        20 -> {
                            value20 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    20,
                                    String.serializer(),
                                    value20
                                )
                            result1 = result1.or(1048576)
                        }
                        21 -> {
                            value21 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    21,
                                    Long.serializer(),
                                    value21
                                )
                            result1 = result1.or(2097152)
                        }
                        22 -> {
                            value22 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    22,
                                    Boolean.serializer(),
                                    value22
                                )
                            result1 = result1.or(4194304)
                        }
                        23 -> {
                            value23 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    23,
                                    Boolean.serializer(),
                                    value23
                                )
                            result1 = result1.or(8388608)
                        }
                        24 -> {
                            value24 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    24,
                                    Boolean.serializer(),
                                    value24
                                )
                            result1 = result1.or(16777216)
                        }
                        25 -> {
                            value25 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    25,
                                    String.serializer(),
                                    value25
                                )
                            result1 = result1.or(33554432)
                        }
                        26 -> {
                            value26 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    26,
                                    String.serializer(),
                                    value26
                                )
                            result1 = result1.or(67108864)
                        }
                        27 -> {
                            value27 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    27,
                                    String.serializer(),
                                    value27
                                )
                            result1 = result1.or(134217728)
                        }
                        28 -> {
                            value28 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    28,
                                    Boolean.serializer(),
                                    value28
                                )
                            result1 = result1.or(268435456)
                        }
                        29 -> {
                            value29 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    29,
                                    Boolean.serializer(),
                                    value29
                                )
                            result1 = result1.or(536870912)
                        }
                        30 -> {
                            value30 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    30,
                                    Boolean.serializer(),
                                    value30
                                )
                            // Bit 30 (1073741824) is the one bit of result1 read after the loop.
                            // When it is set, the decoded isSynced reaches the model, null
                            // included; when it is clear, the model gets false.
                            result1 = result1.or(1073741824)
                        }
                        31 -> {
                            value31 = decodeNullableSerializableElement(
                                descriptor,
                                31,
                                Int.serializer(),
                                value31
                            )
                            // Index 31 maps to bit 31, the sign bit, so the mask turns negative
                            // here. The mask is only used in bit tests, so its sign has no effect.
                            result1 = result1.or(Int.MIN_VALUE)
                        }
                        32 -> {
                            value32 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    32,
                                    String.serializer(),
                                    value32
                                )
                            // From index 32 on, presence moves to result2 at bit (index minus 32),
                            // here bit 0, because an Int holds only 32 bits.
                            result2 = result2.or(1)
                        }
                        33 -> {
                            value33 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    33,
                                    Boolean.serializer(),
                                    value33
                                )
                            // Bit 1 of result2 is tested after decoding. An absent needToDeleted
                            // becomes false, while a present one keeps its decoded value, even
                            // null.
                            result2 = result2.or(2)
                        }
                        34 -> {
                            value34 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    34,
                                    Long.serializer(),
                                    value34
                                )
                            result2 = result2.or(4)
                        }
                        35 -> {
                            value35 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    35,
                                    lazySerializers[35].value,
                                    value35
                                ) as ActivationMode?
                            result2 = result2.or(8)
                        }
                        36 -> {
                            value36 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    36,
                                    String.serializer(),
                                    value36
                                )
                            result2 = result2.or(16)
                        }
                        37 -> {
                            value37 = decodeBooleanElement(
                                descriptor,
                                37
                            )
                            // Bit 5 (32) decides isVisible after decoding. For example, an input
                            // holding only isVisible=false leaves result1 = 0 and result2 = 32.
                            // The model then gets isVisible false, isSynced and needToDeleted
                            // false, and null for every other nullable element.
                            result2 = result2.or(32)
                        }
                        38 -> {
                            value38 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    38,
                                    lazySerializers[38].value,
                                    value38
                                ) as OfferStatus?
                            result2 = result2.or(64)
                        }
                        39 -> {
                            value39 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    39,
                                    String.serializer(),
                                    value39
                                )
                            result2 = result2.or(128)
                        }
                        40 -> {
                            value40 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    40,
                                    lazySerializers[40].value,
                                    value40
                                ) as SourceCardPhysicalState?
                            result2 = result2.or(256)
                        }
                        41 -> {
                            value41 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    41,
                                    String.serializer(),
                                    value41
                                )
                            // Index 41 sets bit 9 (512). With all ten late indices present,
                            // result2 reaches 1023, the same mask that sequential mode assigns.
                            result2 = result2.or(512)
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Values in constructor order. Element 10 is read above but never held, so creditCardType
        // stays null; an element absent from the input keeps the model's default, which for
        // isSynced (30) and needToDeleted (33) is false and for isVisible (37) true.
        return SourceCardResponseDomainModel(
            value0, value1, value2, value3, value4, value5, value6, value7,
            value8, value9, null, value11, value12, value13, value14, value15, value16, value17,
            value18, value19, value20, value21, value22, value23, value24, value25, value26, value27,
            value28, value29, if (result1 and (1 shl 30) != 0) value30 else false, value31, value32,
            if (result2 and (1 shl 1) != 0) value33 else false, value34, value35, value36,
            if (result2 and (1 shl 5) != 0) value37 else true,
            value38, value39, value40, value41
        )
    }

    /**
     * Writes the model as a structure of the same 42 elements in index order. Each element is
     * emitted only when shouldEncodeElementDefault says the format wants defaults, or when the
     * value differs from its default: null for most elements, false for isSynced and
     * needToDeleted, true for isVisible. Index 10 has no source property and is written, as null,
     * only when defaults are forced. Properties are first copied into locals whose numbers do not
     * match the element indices.
     */
    override fun serialize(
        encoder: Encoder,
        value: SourceCardResponseDomainModel
    ) {
        // This is the same descriptor deserialize uses, so the indices written here are the ones
        // the decoder reads back.
        val descriptor: SerialDescriptor = descriptor
        // encodeStructure begins the structure, runs the block and ends it. Inside, elements are
        // emitted in the order of the calls below, index 0 through 41.
        encoder.encodeStructure(descriptor) {
            // These are the same slots as in childSerializers. Each lazy serializer is cast to
            // SerializationStrategy<Any> so that the nullable encode call accepts it.
            val lazySerializers = SourceCardResponseDomainModel.lazySerializers

            // Local numbering is offset from the element indices: value40 is
            // physicalCardStateDescription at index 41, while value16 is holderNumber at index 2.
            // Match each local to its encode call by the property it reads, not by its number.
            val value40: String? = value.physicalCardStateDescription
            val value39: SourceCardPhysicalState? = value.physicalCardState
            val value38: String? = value.cardStateDescription
            val value37: OfferStatus? = value.cardState
            val value36: Boolean? = value.forCustomer
            val value35: Boolean? = value.isSourceCard
            val value34: Boolean? = value.isFavorite
            val value33: Boolean? = value.isDefaultCard
            val value32: String? = value.cardTypeStateDescription
            // value31 holds cardTypeState, written at index 19. Likewise, value29 (cardType) goes
            // to 17, value27 (pin2Type) to 15, value25 (pin1Type) to 13 and value23 (pin2State) to
            // 11.
            val value31: CardFeatureType? = value.cardTypeState
            val value30: String? = value.cardTypeDescription
            val value29: CardAccountType? = value.cardType
            val value28: String? = value.pin2TypeDescription
            val value27: CardCategory2? = value.pin2Type
            val value26: String? = value.pin1TypeDescription
            val value25: CardCategory? = value.pin1Type
            val value24: String? = value.pin2StateDescription
            val value23: CardBrand? = value.pin2State
            val value22: String? = value.thirdPasswordExpireDate
            // value21 is hasThirdPassword at index 8, and value22 is the string at index 9. Index
            // 7 is read straight from its property and has no local.
            val value21: Boolean? = value.hasThirdPassword
            val value20: String? = value.mainChainedDepositNumber
            val value19: String? = value.outerValue
            val value18: String? = value.relatedDeposit
            val value17: String? = value.issuer
            val value16: String? = value.holderNumber
            // Index 0. Because of the null check, a null cardNumber is left out of the output
            // unless defaults are forced. On decode, the missing key comes back as null, so the
            // value survives the round trip.
            if (shouldEncodeElementDefault(descriptor, 0) || value.cardNumber != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    value.cardNumber
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.holderName != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.holderName
                )
            }
            // value16 is holderNumber, so this writes index 2. Through value20 at index 6, each
            // local's number minus 14 gives its index.
            if (shouldEncodeElementDefault(descriptor, 2) || value16 != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value16)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value17 != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value17)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value18 != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value18)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value19 != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value19)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value20 != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value20)
            }
            // Index 7 uses slot 7 of lazySerializers. Like any other nullable element, a null list
            // is skipped unless defaults are forced.
            if (shouldEncodeElementDefault(descriptor, 7) || value.otherChainedDepositNumber != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    7,
                    lazySerializers[7].value as SerializationStrategy<Any>,
                    value.otherChainedDepositNumber
                )
            }
            // value21 and value22 write indices 8 and 9, so from here the local number minus 13
            // gives the index.
            if (shouldEncodeElementDefault(descriptor, 8) || value21 != null) {
                encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value21)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value22 != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value22)
            }
            // There is no value test here. The element is written only when defaults are forced,
            // and then always as null, which deserialize accepts. Otherwise the key does not
            // appear in the output at all.
            if (shouldEncodeElementDefault(descriptor, 10)) {
                encodeNullableSerializableElement(
                    descriptor,
                    10,
                    lazySerializers[10].value as SerializationStrategy<Any>,
                    null
                )
            }
            // value23 (pin2State) goes to index 11. From here through value32 at index 20, the
            // local number minus 12 gives the index.
            if (shouldEncodeElementDefault(descriptor, 11) || value23 != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    11,
                    lazySerializers[11].value as SerializationStrategy<Any>,
                    value23
                )
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value24 != null) {
                encodeNullableSerializableElement(descriptor, 12, String.serializer(), value24)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value25 != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    13,
                    lazySerializers[13].value as SerializationStrategy<Any>,
                    value25
                )
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value26 != null) {
                encodeNullableSerializableElement(descriptor, 14, String.serializer(), value26)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value27 != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    15,
                    lazySerializers[15].value as SerializationStrategy<Any>,
                    value27
                )
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value28 != null) {
                encodeNullableSerializableElement(descriptor, 16, String.serializer(), value28)
            }
            if (shouldEncodeElementDefault(descriptor, 17) || value29 != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    17,
                    lazySerializers[17].value as SerializationStrategy<Any>,
                    value29
                )
            }
            if (shouldEncodeElementDefault(descriptor, 18) || value30 != null) {
                encodeNullableSerializableElement(descriptor, 18, String.serializer(), value30)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || value31 != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    19,
                    lazySerializers[19].value as SerializationStrategy<Any>,
                    value31
                )
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value32 != null) {
                encodeNullableSerializableElement(descriptor, 20, String.serializer(), value32)
            }
            // Index 21 reads its property directly. Locals resume with value33 at index 22.
            if (shouldEncodeElementDefault(descriptor, 21) || value.mbsNoteBookUniqueId != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    21,
                    Long.serializer(),
                    value.mbsNoteBookUniqueId
                )
            }
            // value33 to value35 map to indices 22 to 24, where the local number minus 11 gives
            // the index.
            if (shouldEncodeElementDefault(descriptor, 22) || value33 != null) {
                encodeNullableSerializableElement(descriptor, 22, Boolean.serializer(), value33)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value34 != null) {
                encodeNullableSerializableElement(descriptor, 23, Boolean.serializer(), value34)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value35 != null) {
                encodeNullableSerializableElement(descriptor, 24, Boolean.serializer(), value35)
            }
            if (shouldEncodeElementDefault(descriptor, 25) || value.maskedCardNumber != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    25,
                    String.serializer(),
                    value.maskedCardNumber
                )
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.zaltanoHubMobileNumber != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    26,
                    String.serializer(),
                    value.zaltanoHubMobileNumber
                )
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.zaltanoHubCardIndex != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    27,
                    String.serializer(),
                    value.zaltanoHubCardIndex
                )
            }
            if (shouldEncodeElementDefault(descriptor, 28) || value.existInNoteBook != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    28,
                    Boolean.serializer(),
                    value.existInNoteBook
                )
            }
            // value36 is forCustomer at index 29. The properties for indices 25 to 28 are read
            // inline instead of through locals.
            if (shouldEncodeElementDefault(descriptor, 29) || value36 != null) {
                encodeNullableSerializableElement(descriptor, 29, Boolean.serializer(), value36)
            }
            // The comparison is with false rather than null, because false is the value
            // deserialize supplies when this key is absent. Leaving it out therefore round-trips,
            // while true, and any null value, is written.
            if (shouldEncodeElementDefault(descriptor, 30) || value.isSynced != false) {
                encodeNullableSerializableElement(
                    descriptor,
                    30,
                    Boolean.serializer(),
                    value.isSynced
                )
            }
            if (shouldEncodeElementDefault(descriptor, 31) || value.order != null) {
                encodeNullableSerializableElement(descriptor, 31, Int.serializer(), value.order)
            }
            if (shouldEncodeElementDefault(descriptor, 32) || value.expireDate != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    32,
                    String.serializer(),
                    value.expireDate
                )
            }
            // The same rule as isSynced applies: the value is written unless it is false, and
            // deserialize restores the false through bit 1 of result2.
            if (shouldEncodeElementDefault(descriptor, 33) || value.needToDeleted != false) {
                encodeNullableSerializableElement(
                    descriptor,
                    33,
                    Boolean.serializer(),
                    value.needToDeleted
                )
            }
            if (shouldEncodeElementDefault(descriptor, 34) || value.amount != null) {
                encodeNullableSerializableElement(descriptor, 34, Long.serializer(), value.amount)
            }
            if (shouldEncodeElementDefault(descriptor, 35) || value.zaltanoActivationState != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    35,
                    lazySerializers[35].value as SerializationStrategy<Any>,
                    value.zaltanoActivationState
                )
            }
            if (shouldEncodeElementDefault(descriptor, 36) || value.zaltanoCardIndexExpireDate != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    36,
                    String.serializer(),
                    value.zaltanoCardIndexExpireDate
                )
            }
            // Written only when false, or when defaults are forced, because an absent key decodes
            // to true. encodeBooleanElement matches the decodeBooleanElement read and the non-null
            // entry at slot 37 of childSerializers.
            if (shouldEncodeElementDefault(descriptor, 37) || !value.isVisible) {
                encodeBooleanElement(descriptor, 37, value.isVisible)
            }
            // value37 is cardState, so this writes index 38 using slot 38. value38 to value40 then
            // map to indices 39 to 41, local number plus one.
            if (shouldEncodeElementDefault(descriptor, 38) || value37 != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    38,
                    lazySerializers[38].value as SerializationStrategy<Any>,
                    value37
                )
            }
            if (shouldEncodeElementDefault(descriptor, 39) || value38 != null) {
                encodeNullableSerializableElement(descriptor, 39, String.serializer(), value38)
            }
            if (shouldEncodeElementDefault(descriptor, 40) || value39 != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    40,
                    lazySerializers[40].value as SerializationStrategy<Any>,
                    value39
                )
            }
            // This is the last element, index 41. A new element added to the descriptor needs its
            // encode call placed here in index order, along with a decode branch, a presence bit
            // and a childSerializers entry.
            if (shouldEncodeElementDefault(descriptor, 41) || value40 != null) {
                encodeNullableSerializableElement(descriptor, 41, String.serializer(), value40)
            }
        }
    }

    /**
     * Returns an empty array, because the model is used without type arguments and so has no
     * type-argument serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
