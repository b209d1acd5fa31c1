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
 * Converts the bill ID inquiry screen to and from seven elements: the screen tag, four required
 * nullable fields, and the optional billId and paymentId. Decoding records a bit per element seen
 * and checks the bits for the required four before it builds the screen. Encoding writes the
 * required elements every time and the optional ones only when they are set or the format wants
 * defaults.
 */
object BillIdInquiryScreenSerializer : GeneratedSerializer<BillScreens.BillIdInquiryScreen> {
    /**
     * Filled once in init; each element's index comes from its position there, and every index
     * used below relies on that order.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 7 must match the seven addElement calls and the seven entries in
        // childSerializers.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.bill.navigation.BillScreens.BillIdInquiryScreen",
            this,
            7,
        )
        // screenTag is optional, so it is not part of the required mask 0x1e.
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        // Elements 1 to 4 are marked required; they may hold null but must be present in the
        // input.
        pluginGeneratedSerialDescriptor.addElement("paymentType", false)
        pluginGeneratedSerialDescriptor.addElement("sourceDepositNumber", false)
        pluginGeneratedSerialDescriptor.addElement("cardNumber", false)
        pluginGeneratedSerialDescriptor.addElement("showSourceButton", false)
        pluginGeneratedSerialDescriptor.addElement("billId", true)
        // paymentId, the last element at index 6, is optional, as is billId at index 5.
        pluginGeneratedSerialDescriptor.addElement("paymentId", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Serializers in element order, all nullable: String for the tag, Int for paymentType, String
     * for both numbers, Boolean for the button flag, and String for both ids.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    /**
     * No type parameters, so the empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): BillScreens.BillIdInquiryScreen {
        // These locals collect the decoded values. sentinel becomes a mask with bit n set for each
        // element n that was read.
        var screenTag: String?
        var paymentId: String?
        var billId: String?
        var showSourceButton: Boolean?
        var cardNumber: String?
        var sourceDepositNumber: String?
        var paymentType: Int?
        var sentinel: Int
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // When the format decodes sequentially, all seven elements come in index order, so the
        // mask is set straight to 127, which has bits 0 through 6 set.
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
            paymentType = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null) as Int?
            sourceDepositNumber = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null) as String?
            cardNumber = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null) as String?
            showSourceButton = beginStructure.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, null) as Boolean?
            billId = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null) as String?
            paymentId = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null) as String?
            sentinel = 127
        } else {
            // On the general path the loop reads whatever elements are present, in any order. Each
            // one read ORs its bit into i, and any element never seen stays null.
            var z = true
            screenTag = null
            var i = 0
            paymentId = null
            paymentType = null
            sourceDepositNumber = null
            cardNumber = null
            showSourceButton = null
            billId = null
            while (z) {
                // -1 signals that no elements remain; any index above 6 raises
                // UnknownFieldException.
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> z = false
                    0 -> {
                        // The tag is decoded but is never given to the constructor; its bit is 1.
                        screenTag = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            screenTag,
                        ) as String?
                        i = i or 1
                    }
                    1 -> {
                        // paymentType sets bit 2 even when the value read is null, so a present
                        // null satisfies the required check.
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
                        // showSourceButton sets bit 16, the highest bit in the required mask 0x1e.
                        showSourceButton = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            BooleanSerializer,
                            showSourceButton,
                        ) as Boolean?
                        i = i or 16
                    }
                    5 -> {
                        billId = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            billId,
                        ) as String?
                        i = i or 32
                    }
                    // paymentId sets bit 64. Along with billId's bit 32 it lies outside 0x1e, so
                    // leaving either one out is accepted.
                    6 -> {
                        paymentId = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            StringSerializer,
                            paymentId,
                        ) as String?
                        i = i or 64
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // Example: input with paymentType, sourceDepositNumber, cardNumber and
            // showSourceButton only gives 2+4+8+16 = 30, which passes the check; billId and
            // paymentId stay null.
            sentinel = i
        }
        // The structure is closed first, and the missing-field check runs only after the whole
        // object has been read.
        beginStructure.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // required element fails, as the generated constructor does.
        if (sentinel and 0x1e != 0x1e) throwMissingFieldException(sentinel, 0x1e, descriptor)
        // Six of the seven decoded values go to the constructor in element order, without the tag.
        return BillScreens.BillIdInquiryScreen(paymentType, sourceDepositNumber, cardNumber, showSourceButton, billId, paymentId)
    }

    /**
     * Writes the elements in index order; the optional ones at 0, 5 and 6 are each written only
     * under their own condition.
     */
    override fun serialize(encoder: Encoder, value: BillScreens.BillIdInquiryScreen) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.route)
        }
        // Required elements 1 to 4 are written even when null, so their presence bits are set when
        // this output is read back.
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
        // A null billId is omitted unless the format encodes defaults; deserialize then restores
        // it as null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.billId != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer,
                value.billId,
            )
        }
        // paymentId follows the same rule as billId, so a screen with neither id writes only
        // elements 0 to 4.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || value.paymentId != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                6,
                StringSerializer,
                value.paymentId,
            )
        }
        // Ends the structure after the last element has been written.
        beginStructure.endStructure(descriptor)
    }
}
