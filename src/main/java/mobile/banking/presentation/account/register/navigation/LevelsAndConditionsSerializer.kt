/*
 * Handles EvraBexRegisterScreens.LevelsAndConditions for kotlinx.serialization through the
 * plugin's internal serializer types, with a single optional element, the screen tag at index 0.
 * Decoding consumes that element and then builds the screen with its no-argument constructor, so
 * nothing read from the input reaches the result. Encoding writes value.route as element 0 only
 * when it is non-null or the format encodes defaults. The descriptor, childSerializers and both
 * methods agree on that one index.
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
 * Reads and writes EvraBexRegisterScreens.LevelsAndConditions as a single optional element,
 * screenTag, at index 0.
 */
object LevelsAndConditionsSerializer : GeneratedSerializer<EvraBexRegisterScreens.LevelsAndConditions> {
    /**
     * Built once in init with exactly one element; both methods address it only at index 0.
     */
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptorBuilder: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.LevelsAndConditions",
            this, 1);
        // Optional, so an empty structure decodes without error.
        serialDescriptorBuilder.addElement("screenTag", true)
        descriptor = serialDescriptorBuilder;
    }

    /**
     * A single entry, the nullable string serializer for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): EvraBexRegisterScreens.LevelsAndConditions {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int;
        var str: String? = null;
        // With a sequential format, the one element is read directly, starting from a null
        // previous value.
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                str,
            ) as String?;
            i = 1;
        } else {
            var z: Boolean = true;
            i = 0;
            while (z) {
                // Returns 0 while the element is present and -1 once the structure ends.
                var decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // Any index other than 0 raises this exception; for example, input still
                        // carrying a navigation model at index 1 fails here.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    // Reading into str moves the decoder past the tag, even though the constructor
                    // below takes no arguments.
                    str = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        str as Any?,
                    ) as String?;
                    i = i or 1;
                } else {
                    // On -1 the loop exits, whether or not element 0 appeared.
                    z = false;
                }
            }
        }
        // Closes the structure after the tag has been consumed, or after finding it empty.
        compositeDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return EvraBexRegisterScreens.LevelsAndConditions()
    }

    override fun serialize(encoder: Encoder, value: EvraBexRegisterScreens.LevelsAndConditions) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = EvraBexRegisterScreens.LevelsAndConditions.Companion
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.route)
        }
        // Closes the structure; with a null route and defaults off, nothing was written inside it.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * LevelsAndConditions is not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY;
    }
}
