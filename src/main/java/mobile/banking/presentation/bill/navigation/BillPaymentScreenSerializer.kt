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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import app.bill.inquiry2.BillPaymentNavigationModelSerializer

/**
 * Converts the bill payment screen to and from two optional elements, the screen tag and a
 * nullable navigation model. Decoding reads either element in any order and builds the screen from
 * the model alone. Encoding writes each element only when it is set or the format asks for
 * defaults.
 */
object BillPaymentScreenSerializer : GeneratedSerializer<BillScreens.BillPaymentScreen> {
    /**
     * Built once in init; index 0 is the tag and index 1 the model, and both methods use these
     * indices.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count is 2, matching the two addElement calls and the two child serializers.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.bill.navigation.BillScreens.BillPaymentScreen",
            this,
            2,
        )
        // Both elements are optional, so input may omit either one, or both.
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        pluginGeneratedSerialDescriptor.addElement("navigationModel", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * The model uses its own serializer wrapped in nullable, so a null model is written and read
     * as a null element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        BillPaymentNavigationModelSerializer.nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Returns a screen whose model is the decoded value, or null when the input had no model
     * element.
     */
    override fun deserialize(decoder: Decoder): BillScreens.BillPaymentScreen {
        var screenTag: String?
        var navigationModel: BillPaymentNavigationModel?
        var i: Int
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // With sequential decoding both elements are present in order, and i becomes 3, which has
        // bits 0 and 1 set.
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
            navigationModel = beginStructure.decodeNullableSerializableElement(
                descriptor,
                1,
                BillPaymentNavigationModelSerializer,
                null,
            ) as BillPaymentNavigationModel?
            i = 3
        } else {
            // The general path reads whatever elements appear until the decoder returns -1.
            var z = true
            screenTag = null
            var i2 = 0
            navigationModel = null
            while (z) {
                // Only indices 0 and 1 exist here; any other index raises UnknownFieldException.
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> z = false
                    0 -> {
                        screenTag = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            screenTag,
                        ) as String?
                        i2 = i2 or 1
                    }
                    1 -> {
                        // The model decoded so far is passed back in as the previous value, and
                        // bit 2 marks the model as seen.
                        navigationModel = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            BillPaymentNavigationModelSerializer,
                            navigationModel,
                        ) as BillPaymentNavigationModel?
                        i2 = i2 or 2
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // Because both elements are optional, no presence check follows, and a stream with
            // neither element yields a screen with a null model.
            i = i2
        }
        // Closes the structure before the screen is built.
        beginStructure.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return BillScreens.BillPaymentScreen(navigationModel)
    }

    /**
     * Writes the tag, then the model, each one only under its own condition.
     */
    override fun serialize(encoder: Encoder, value: BillScreens.BillPaymentScreen) {
        // Reads the model once so that the null test and the write below use the same value.
        val navigationModel = value.navigationModel
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.route)
        }
        // A null model is left out unless the format encodes defaults; on reading, an absent model
        // becomes null again.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || navigationModel != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                1,
                BillPaymentNavigationModelSerializer,
                navigationModel,
            )
        }
        // Ends the structure after both optional writes.
        beginStructure.endStructure(descriptor)
    }
}
