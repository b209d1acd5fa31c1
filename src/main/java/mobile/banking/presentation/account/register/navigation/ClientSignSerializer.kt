/*
 * Serializes and deserializes EvraBexRegisterScreens.ClientSign through kotlinx.serialization,
 * relying on the plugin's internal descriptor and GeneratedSerializer types, with two optional
 * elements at indices 0 and 1. The init block names the elements, and childSerializers gives their
 * serializers in the same order. deserialize either reads both elements straight through or loops
 * over the indices the format reports. serialize writes index 0 from value.route and index 1 from
 * the model, each only when non-null or when defaults are encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package mobile.banking.presentation.account.register.navigation

import kotlinx.serialization.builtins.serializer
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
 * Reads and writes EvraBexRegisterScreens.ClientSign as two optional elements: screenTag and
 * neoNavigationModel, at indices 0 and 1.
 */
object ClientSignSerializer : GeneratedSerializer<EvraBexRegisterScreens.ClientSign> {
    /**
     * Assigned once in init, before any serialize or deserialize call can run on the object.
     */
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptorBuilder: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.ClientSign",
            this, 2);
        // The true flag allows the element to be absent on input; a missing element is treated as
        // null.
        serialDescriptorBuilder.addElement("screenTag", true)
        serialDescriptorBuilder.addElement("neoNavigationModel", true)
        descriptor = serialDescriptorBuilder;
    }

    /**
     * Entry 0 describes screenTag and entry 1 describes neoNavigationModel; the plugin descriptor
     * resolves element descriptors from this array by index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            EvrabexNavigationModel.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): EvraBexRegisterScreens.ClientSign {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int;
        var str: String? = null;
        val evrabexNavigationModel: EvrabexNavigationModel?
        if (compositeDecoder.decodeSequentially()) {
            // With a sequential format both indices are read in order, so no decodeElementIndex
            // calls are made.
            str = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                str,
            ) as String?;
            evrabexNavigationModel = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                EvrabexNavigationModel.serializer(),
                null,
            ) as EvrabexNavigationModel?;
            i = 3;
        } else {
            var z: Boolean = true;
            i = 0;
            // Collects the model within the loop; it is moved into the val declared above once
            // decoding ends.
            var evrabexNavigationModel2: EvrabexNavigationModel? = null
            while (z) {
                // Gives the index of the next stored element, or -1 once none remain, so elements
                // may arrive as 1 then 0.
                var decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Indices other than 0 and 1 are rejected; decoding does not silently
                            // drop unknown elements.
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        // The earlier model is handed in as previousValue, so a duplicate index 1
                        // is decoded with it available, and the last read wins.
                        evrabexNavigationModel2 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            EvrabexNavigationModel.serializer(),
                            evrabexNavigationModel2 as Any?,
                        ) as EvrabexNavigationModel?;
                        i = i or 2;
                    } else {
                        // The tag string is read into str to move past element 0, and str is not
                        // used after the loop.
                        str = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            str as Any?,
                        ) as String?;
                        i = i or 1;
                    }
                } else {
                    // The loop exits on -1 only, and decoding also ends early through the
                    // exception above.
                    z = false;
                }
            }
            evrabexNavigationModel = evrabexNavigationModel2
        }
        // Closes the structure opened by beginStructure once all elements have been consumed.
        compositeDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return EvraBexRegisterScreens.ClientSign(evrabexNavigationModel)
    }

    override fun serialize(encoder: Encoder, value: EvraBexRegisterScreens.ClientSign) {
        // Read once, so the check and the write below use the same reference.
        val evrabexNavigationModel: EvrabexNavigationModel? = value.neoNavigationModel
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = EvraBexRegisterScreens.ClientSign.Companion
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.route)
        }
        // A ClientSign whose model is null writes nothing at index 1 unless defaults are being
        // encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || evrabexNavigationModel != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                EvrabexNavigationModel.serializer(),
                evrabexNavigationModel,
            )
        }
        // Ends the structure after the optional writes; with both values null and defaults off,
        // the structure is empty.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * ClientSign is not generic, so there are no type-argument serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY;
    }
}
