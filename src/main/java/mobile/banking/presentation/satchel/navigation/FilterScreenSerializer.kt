@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package mobile.banking.presentation.satchel.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for SatchelScreens.FilterScreen (SatchelRouteB hands it out), written as the sibling screens' generated
 * serializers: one optional element, the base screen's routeName at index 0.
 */
object FilterScreenSerializer : GeneratedSerializer<SatchelScreens.FilterScreen> {

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.satchel.navigation.SatchelScreens.FilterScreen", this, 1
        )
        pluginGeneratedSerialDescriptor.addElement("routeName", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): SatchelScreens.FilterScreen {
        val pluginGeneratedSerialDescriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        var bitMask0 = 0
        var routeName: String? = null
        // In sequential mode the one element is always read, so the mask becomes 1.
        if (beginStructure.decodeSequentially()) {
            routeName = beginStructure.decodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 0,
                StringSerializer, routeName
            ) as String?
            bitMask0 = 1
        } else {
            var decoding = true
            while (decoding) {
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(
                    pluginGeneratedSerialDescriptor
                )
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    // FilterScreen has only index 0; any other index is rejected.
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    routeName = beginStructure.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        0,
                        StringSerializer,
                        routeName
                    ) as String?
                    bitMask0 = bitMask0 or 1
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        // The mask lets the constructor drop a tag that never appeared in the input.
        return SatchelScreens.FilterScreen(bitMask0, routeName)
    }

    override fun serialize(encoder: Encoder, value: SatchelScreens.FilterScreen) {
        val routeName = value.routeName
        val pluginGeneratedSerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor)
        // A null tag equals the default, so it is written only when the format asks for defaults;
        // a decoder then sees it absent and bit 0 stays clear.
        if (beginStructure.shouldEncodeElementDefault(
                pluginGeneratedSerialDescriptor, 0
            ) || routeName != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                0,
                StringSerializer,
                routeName
            )
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }
}
