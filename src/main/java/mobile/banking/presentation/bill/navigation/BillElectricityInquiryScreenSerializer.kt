// The plugin-generated serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.bill.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts the electricity inquiry screen to and from a structure of six elements: a screen tag,
 * four required nullable fields and an optional billId. deserialize reads the elements into locals
 * and builds a bit mask of the ones it saw. It checks that mask against the required set and then
 * calls the constructor. serialize writes the same indices in order and skips the optional
 * elements when they are null and the format does not ask for defaults. Both methods share only
 * the descriptor built once in init.
 */
object BillElectricityInquiryScreenSerializer :
    GeneratedSerializer<BillScreens.BillElectricityInquiryScreen> {
    /**
     * The order of the addElement calls in init sets each element's index, and the hard-coded
     * indices 0 to 5 in deserialize and serialize must match that order.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the fully qualified class name, and 6 is the element count; it has to
        // equal the number of addElement calls and the size of childSerializers.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.bill.navigation.BillScreens.BillElectricityInquiryScreen",
            this,
            6,
        )
        // The second argument marks an element optional. screenTag and billId may be absent from
        // the input. paymentType, sourceDepositNumber, cardNumber and showSourceButton must
        // appear, though each may appear as null.
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        pluginGeneratedSerialDescriptor.addElement("paymentType", false)
        pluginGeneratedSerialDescriptor.addElement("sourceDepositNumber", false)
        pluginGeneratedSerialDescriptor.addElement("cardNumber", false)
        pluginGeneratedSerialDescriptor.addElement("showSourceButton", false)
        pluginGeneratedSerialDescriptor.addElement("billId", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * There is one serializer per element, in descriptor order, and each is wrapped in nullable so
     * every element accepts null; index 1 holds an Int and index 4 a Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
    )

    /**
     * The screen type has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): BillScreens.BillElectricityInquiryScreen {
        // Each local holds a decoded element until the constructor call; sentinel ends as a mask
        // with bit n set when element n was read.
        var screenTag: String?
        var billId: String?
        var showSourceButton: Boolean?
        var cardNumber: String?
        var sourceDepositNumber: String?
        var paymentType: Int?
        var sentinel: Int
        val descriptor: SerialDescriptor = this.descriptor
        // Every element read must happen between this beginStructure and the matching
        // endStructure.
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // A format that decodes sequentially supplies all six elements in descriptor order. Each
        // element is then read once with no previous value, and the mask becomes 63, which has
        // bits 0 through 5 set.
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
            paymentType = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null) as Int?
            sourceDepositNumber = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null) as String?
            cardNumber = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null) as String?
            showSourceButton = beginStructure.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, null) as Boolean?
            billId = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null) as String?
            sentinel = 63
        } else {
            // On this path elements can arrive in any order or not at all; z keeps the loop
            // running, and i gathers one bit per element read.
            var z = true
            screenTag = null
            var i = 0
            paymentType = null
            sourceDepositNumber = null
            cardNumber = null
            showSourceButton = null
            billId = null
            while (z) {
                // decodeElementIndex gives the index of the next element present, or -1 when the
                // structure is finished, which ends the loop.
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> z = false
                    0 -> {
                        // The value held so far is passed as the previous value, which the library
                        // lets formats use when an element repeats; bit 1 records the tag.
                        screenTag = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            screenTag,
                        ) as String?
                        i = i or 1
                    }
                    1 -> {
                        // paymentType sets bit 2. An explicit null still sets the bit, so a null
                        // counts as present for the required check.
                        paymentType = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            IntSerializer,
                            paymentType,
                        ) as Int?
                        i = i or 2
                    }
                    2 -> {
                        sourceDepositNumber = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            sourceDepositNumber,
                        ) as String?
                        i = i or 4
                    }
                    3 -> {
                        cardNumber = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            cardNumber,
                        ) as String?
                        i = i or 8
                    }
                    4 -> {
                        showSourceButton = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            BooleanSerializer,
                            showSourceButton,
                        ) as Boolean?
                        i = i or 16
                    }
                    // billId sets bit 32, which lies outside the required mask 0x1e, so input
                    // without billId leaves it null and raises no error.
                    5 -> {
                        billId = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            billId,
                        ) as String?
                        i = i or 32
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // Example: input holding only paymentType, cardNumber and billId gives 2 or 8 or 32 =
            // 42. Then 42 and 0x1e is 10, not 30, so the check below throws, reporting elements 2
            // and 4 as missing.
            sentinel = i
        }
        // The structure is closed before the presence check, so even a decode that then fails has
        // consumed the whole object.
        beginStructure.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // required element fails, as the generated constructor does.
        if (sentinel and 0x1e != 0x1e) throwMissingFieldException(sentinel, 0x1e, descriptor)
        // The five fields go to the constructor in declaration order, and billId is null when it
        // was absent.
        return BillScreens.BillElectricityInquiryScreen(paymentType, sourceDepositNumber, cardNumber, showSourceButton, billId)
    }

    /**
     * Writes the elements in index order from 0 to 5, the same indices that deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: BillScreens.BillElectricityInquiryScreen) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.route)
        }
        // Elements 1 to 4 are written with no condition, nulls included, so reading this output
        // back sets every bit of 0x1e.
        beginStructure.encodeNullableSerializableElement(
            descriptor,
            1,
            IntSerializer,
            value.paymentType,
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer,
            value.sourceDepositNumber,
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor,
            3,
            StringSerializer,
            value.cardNumber,
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor,
            4,
            BooleanSerializer,
            value.showSourceButton,
        )
        // billId is left out when it is null, unless the format encodes defaults; on reading, an
        // absent billId becomes null, so the value survives the round trip.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.billId != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer,
                value.billId,
            )
        }
        // Closes the structure opened above; every element write must come before this call.
        beginStructure.endStructure(descriptor)
    }
}
