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
 * Converts the TelreDex screen to and from five elements: the optional screen tag and four
 * required nullable fields. deserialize gathers a bit per element read and throws if any of bits 1
 * to 4 is missing, and only then builds the screen. serialize writes the tag under its own
 * condition and the four fields in index order.
 */
object TelreDexScreenSerializer : GeneratedSerializer<BillScreens.TelreDexScreen> {
    override val descriptor: SerialDescriptor

    init {
        // The element count 5 has to agree with the five addElement calls and the five entries in
        // childSerializers.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.bill.navigation.BillScreens.TelreDexScreen",
            this,
            5,
        )
        // Only the tag at index 0 is optional. Indices 1 to 4 are required, which is why the
        // required mask is 0x1e, that is 2+4+8+16.
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        pluginGeneratedSerialDescriptor.addElement("paymentType", false)
        pluginGeneratedSerialDescriptor.addElement("sourceDepositNumber", false)
        pluginGeneratedSerialDescriptor.addElement("cardNumber", false)
        pluginGeneratedSerialDescriptor.addElement("showSourceButton", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Serializers in element order, all nullable: String, Int, String, String, Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
    )

    /**
     * No type parameters, so the empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Decodes into locals and then calls the four-argument constructor; the tag is read but not
     * passed on.
     */
    override fun deserialize(decoder: Decoder): BillScreens.TelreDexScreen {
        var screenTag: String?
        var showSourceButton: Boolean?
        var cardNumber: String?
        var sourceDepositNumber: String?
        var paymentType: Int?
        var sentinel: Int
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // When the format decodes sequentially, all five elements arrive in order, and sentinel is
        // set to 31, which has bits 0 through 4 set.
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
            paymentType = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null) as Int?
            sourceDepositNumber = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null) as String?
            cardNumber = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null) as String?
            showSourceButton = beginStructure.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, null) as Boolean?
            sentinel = 31
        } else {
            // On the general path elements can come in any order. i collects their bits, and each
            // value starts as null in case its element never appears.
            var z = true
            screenTag = null
            var i = 0
            paymentType = null
            sourceDepositNumber = null
            cardNumber = null
            showSourceButton = null
            while (z) {
                // A return of -1 ends the loop; an index outside 0 to 4 raises
                // UnknownFieldException.
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> z = false
                    0 -> {
                        // The tag's bit is 1, which the required check ignores.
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
                        // null passes the check.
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
                        // showSourceButton sets bit 16, the last of the required bits.
                        showSourceButton = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            BooleanSerializer,
                            showSourceButton,
                        ) as Boolean?
                        i = i or 16
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // Example: input with paymentType, cardNumber and showSourceButton gives 2+8+16 = 26.
            // Then 26 and 0x1e is 26, not 30, so the check below throws for sourceDepositNumber at
            // index 2.
            sentinel = i
        }
        // The structure is closed before the presence check runs.
        beginStructure.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own. A missing
        // required element fails, as the generated constructor does.
        if (sentinel and 0x1e != 0x1e) throwMissingFieldException(sentinel, 0x1e, descriptor)
        // The four fields go to the constructor in element order and may be null when their
        // elements were read as null.
        return BillScreens.TelreDexScreen(paymentType, sourceDepositNumber, cardNumber, showSourceButton)
    }

    /**
     * Writes elements 0 to 4 in index order, matching the indices deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: BillScreens.TelreDexScreen) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.route)
        }
        // paymentType through showSourceButton are always written, even when null.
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
        // Closes the structure after the last required element has been written.
        beginStructure.endStructure(descriptor)
    }
}
