// The plugin-generated serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation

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

/**
 * Serializer for a screen whose only element is the optional screenTag.
 */
object InquiryChequeOwnerStatusSerializer : GeneratedSerializer<InquiryChequeOwnerStatusScreens.Inquiry> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens.Inquiry",
            this,
            1,
        )
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): InquiryChequeOwnerStatusScreens.Inquiry {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var screenTag: String? = null
        val i: Int
        // A sequential read always holds the one element, so the mask is 1.
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
            i = 1
        } else {
            // Keyed input may leave screenTag out; then the mask stays 0 and screenTag stays null.
            var z = true
            var i2 = 0
            var screenTag2: String? = null
            while (z) {
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> z = false
                    0 -> {
                        screenTag2 = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            screenTag2,
                        ) as String?
                        i2 = i2 or 1
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // The loop result is copied out after decoding ends, so the outer variable is set only
            // once the loop finishes.
            screenTag = screenTag2
            i = i2
        }
        beginStructure.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return InquiryChequeOwnerStatusScreens.Inquiry()
    }

    override fun serialize(encoder: Encoder, value: InquiryChequeOwnerStatusScreens.Inquiry) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.screenTag != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenTag)
        }
        beginStructure.endStructure(descriptor)
    }
}
