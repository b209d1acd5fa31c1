/*
 * Encodes and decodes EvraBexRegisterScreens.ClientAddress through kotlinx.serialization by way of
 * the plugin's internal serializer types, with two optional elements: index 0 for a string and
 * index 1 for the navigation model. Setup in init and childSerializers must stay in step, because
 * both describe the same indices. deserialize handles sequential and index-driven formats with the
 * same two reads. serialize mirrors that layout, leaving out null elements unless the format
 * encodes defaults. Only the model reaches the ClientAddress constructor.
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
 * Reads and writes EvraBexRegisterScreens.ClientAddress as two optional elements: screenTag (index
 * 0) and neoNavigationModel (index 1).
 */
object ClientAddressSerializer : GeneratedSerializer<EvraBexRegisterScreens.ClientAddress> {
    /**
     * Assigned once in init; both deserialize and serialize read it into a local and pass that
     * local to every element call.
     */
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptorBuilder: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.ClientAddress",
            this, 2);
        // Optional elements may be missing from the input without failing decoding; both fall back
        // to null.
        serialDescriptorBuilder.addElement("screenTag", true)
        serialDescriptorBuilder.addElement("neoNavigationModel", true)
        descriptor = serialDescriptorBuilder;
    }

    /**
     * Serializers listed by element index. A third entry, or a changed order, would no longer
     * match the two elements added in init.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            EvrabexNavigationModel.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): EvraBexRegisterScreens.ClientAddress {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int;
        var str: String? = null;
        val evrabexNavigationModel: EvrabexNavigationModel?
        if (compositeDecoder.decodeSequentially()) {
            // Sequential decoding reads index 0 then index 1 with no index lookups, trusting the
            // format to hold both in that order.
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
            // Holds the model across loop passes; the val declared above is assigned from it once
            // the loop finishes.
            var evrabexNavigationModel2: EvrabexNavigationModel? = null
            while (z) {
                // Either 0 or 1 for an element present in the input, in any order, or -1 after the
                // last one.
                var decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // For example, an index of 2 means the input carries an element this
                            // two-element layout does not define, so decoding stops with this
                            // exception.
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        // If index 1 repeats, the earlier model goes in as previousValue and the
                        // newer result replaces it.
                        evrabexNavigationModel2 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            EvrabexNavigationModel.serializer(),
                            evrabexNavigationModel2 as Any?,
                        ) as EvrabexNavigationModel?;
                        i = i or 2;
                    } else {
                        // The string at index 0 is decoded only so the decoder moves past it; str
                        // is not passed to the constructor below.
                        str = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            str as Any?,
                        ) as String?;
                        i = i or 1;
                    }
                } else {
                    // -1 signals the end of the structure, so the loop stops.
                    z = false;
                }
            }
            evrabexNavigationModel = evrabexNavigationModel2
        }
        // Called only after the loop or the sequential reads have consumed every element present.
        compositeDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return EvraBexRegisterScreens.ClientAddress(evrabexNavigationModel)
    }

    override fun serialize(encoder: Encoder, value: EvraBexRegisterScreens.ClientAddress) {
        // A single read of the model feeds both the presence check and the encode call.
        val evrabexNavigationModel: EvrabexNavigationModel? = value.neoNavigationModel
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = EvraBexRegisterScreens.ClientAddress.Companion
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.route)
        }
        // The model is written if it is non-null, or if the format encodes defaults even when they
        // are null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || evrabexNavigationModel != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                EvrabexNavigationModel.serializer(),
                evrabexNavigationModel,
            )
        }
        // Matches the beginStructure call in this method; every write above sits between the two.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * ClientAddress has no type parameters, so this is always the shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY;
    }
}
