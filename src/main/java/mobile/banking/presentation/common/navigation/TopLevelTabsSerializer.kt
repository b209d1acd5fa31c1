/*
 * Encodes and decodes the TopLevelTabs screen as a structure with an optional, nullable screenTag
 * at index 0 and a required screen of type TopLevelTabsScreens at index 1. The serializer for
 * screen is not named here. childSerializers, deserialize and serialize all take entry 1 of
 * MobileScreens.TopLevelTabs.serializers, so changing that entry changes all three at once.
 * deserialize tracks the elements that arrive in a bit mask and throws when screen is missing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.common.navigation

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens

@OptIn(InternalSerializationApi::class)
object TopLevelTabsSerializer : GeneratedSerializer<MobileScreens.TopLevelTabs> {
    /**
     * Element count 2 has to equal the number of addElement calls below, and their order sets
     * indices 0 and 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.common.navigation.MobileScreens.TopLevelTabs", this, 2).apply {
        addElement("screenTag", true)
        // The false flag makes screen required, so input without it reaches the missing-field
        // check with mask 0 or 1.
        addElement("screen", false)
    }
    /**
     * Index 0 is a nullable string. Index 1 reuses the serializers entry, so the descriptor
     * describes exactly what serialize writes.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, MobileScreens.TopLevelTabs.serializers[1].value as KSerializer<*>)
    override fun deserialize(decoder: Decoder): MobileScreens.TopLevelTabs {
        val descriptor = descriptor
        val streamingDecoder = decoder.beginStructure(descriptor)
        // Read once, so both decoding branches use the same table.
        val local_serializers = MobileScreens.TopLevelTabs.serializers
        // Bit mask of the elements present in the input
        var local_seen: Int
        var local_screenTag: String? = null
        var local_screen: TopLevelTabsScreens? = null
        if (streamingDecoder.decodeSequentially()) {
            local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            // The table entry is cast to a strategy for TopLevelTabsScreens?, and the result is
            // cast back to that type. No previous value exists in sequential mode.
            local_screen = (streamingDecoder.decodeSerializableElement(descriptor, 1, local_serializers[1].value as DeserializationStrategy<TopLevelTabsScreens?>, null) as TopLevelTabsScreens?)
            local_seen = 3
        } else {
            local_seen = 0
            while (true) {
                val index = streamingDecoder.decodeElementIndex(descriptor)
                if (index == -1) break
                else if (index == 0) {
                    local_screenTag = streamingDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local_screenTag)
                    local_seen = local_seen or 1
                }
                else if (index == 1) {
                    // The screen decoded earlier, or null, is passed as the previous value when
                    // index 1 appears again.
                    local_screen = (streamingDecoder.decodeSerializableElement(descriptor, 1, local_serializers[1].value as DeserializationStrategy<TopLevelTabsScreens?>, local_screen) as TopLevelTabsScreens?)
                    local_seen = local_seen or 2
                }
                else throw UnknownFieldException(index)
            }
        }
        streamingDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: the screen class takes its own. A missing
        // screen fails, as the generated constructor does.
        if (local_seen and 2 != 2) throwMissingFieldException(local_seen, 2, descriptor)
        // This line runs only when bit 2 is set. The cast still throws if the decoder produced a
        // null screen.
        return MobileScreens.TopLevelTabs(local_screen as TopLevelTabsScreens)
    }
    override fun serialize(encoder: Encoder, value: MobileScreens.TopLevelTabs) {
        val streamingEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (streamingEncoder.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            streamingEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenKey)
        }
        // screen is written as element 1, through the same serializers entry used for decoding.
        streamingEncoder.encodeSerializableElement(descriptor, 1, MobileScreens.TopLevelTabs.serializers[1].value as SerializationStrategy<TopLevelTabsScreens>, value.screen)
        // Closes the structure after element 1, in the order the encoder expects.
        streamingEncoder.endStructure(descriptor)
    }
    /**
     * TopLevelTabs takes no type parameters, so the list is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
