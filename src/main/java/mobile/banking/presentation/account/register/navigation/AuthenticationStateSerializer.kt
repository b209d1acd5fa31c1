/*
 * Converts EvraBexRegisterScreens.AuthenticationState to and from any kotlinx.serialization format
 * by hand, built on the plugin's internal descriptor and serializer classes, which is why
 * visibility checks are suppressed and the internal API is opted into. The init block fixes a
 * three-element layout once. childSerializers supplies the per-index serializers that layout
 * depends on. deserialize and serialize each walk the same indices inside one
 * beginStructure/endStructure pair. Decoding builds the state from the navigation model and the
 * boolean alone, while encoding also writes value.route as element 0.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes EvraBexRegisterScreens.AuthenticationState as three elements: screenTag,
 * neoNavigationModel and fetchVideoCompare, in that index order.
 */
object AuthenticationStateSerializer : GeneratedSerializer<EvraBexRegisterScreens.AuthenticationState> {
    /**
     * Assigned exactly once in init. Input laid out in a different index order would be read into
     * the wrong slots, since both directions address elements only by index.
     */
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptorBuilder: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.AuthenticationState",
            this, 3);
        // The true flag marks the element optional, so input without it still decodes; for
        // elements 0 and 1 the value when absent is null.
        serialDescriptorBuilder.addElement("screenTag", true)
        serialDescriptorBuilder.addElement("neoNavigationModel", true)
        // False marks this element required, which matches serialize: it writes the boolean on
        // every call, with no default check.
        serialDescriptorBuilder.addElement("fetchVideoCompare", false)
        descriptor = serialDescriptorBuilder;
    }

    /**
     * Entry order must match the addElement calls. The plugin descriptor takes element i's
     * descriptor from entry i, so swapping the first two would describe element 1 as a string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            EvrabexNavigationModel.serializer().nullable, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): EvraBexRegisterScreens.AuthenticationState {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int;
        val str: String?
        var evrabexNavigationModel: EvrabexNavigationModel? = null
        val z: Boolean
        // True only when the format promises every element in index order, so the three reads run
        // straight through without asking which index comes next.
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                null,
            ) as String?;
            evrabexNavigationModel = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                EvrabexNavigationModel.serializer(),
                null,
            ) as EvrabexNavigationModel?;
            // Reads a plain Boolean at index 2; unlike the two elements before it, there is no
            // nullable form here.
            z = compositeDecoder.decodeBooleanElement(descriptor, 2)
            i = 7;
        } else {
            // z2 keeps the loop alive. z3 and str2 collect what has been read so far and start at
            // false and null, values that stand if their element never appears.
            var z2: Boolean = true;
            i = 0;
            var z3: Boolean = false;
            var str2: String? = null;
            while (z2) {
                // Yields the next element index present in the input, in whatever order the format
                // stores them, or -1 (CompositeDecoder.DECODE_DONE) once the structure is
                // exhausted.
                var decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // Any index other than 0, 1 or 2 stops decoding here. For example,
                                // index 3 from a four-element layout throws rather than being
                                // skipped.
                                throw UnknownFieldException(decodeElementIndex)
                            }
                            z3 = compositeDecoder.decodeBooleanElement(descriptor, 2)
                            i = i or 4;
                        } else {
                            // The model read so far is passed as previousValue. If index 1 appears
                            // twice, the decoder is handed the earlier model, and the later result
                            // is the one kept.
                            evrabexNavigationModel = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                EvrabexNavigationModel.serializer(),
                                evrabexNavigationModel as Any?,
                            ) as EvrabexNavigationModel?;
                            i = i or 2;
                        }
                    } else {
                        str2 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            str2 as Any?,
                        ) as String?;
                        i = i or 1;
                    }
                } else {
                    z2 = false;
                }
            }
            str = str2;
            z = z3
        }
        // Must come after the last element read, so that the format closes the structure it opened
        // in beginStructure.
        compositeDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return EvraBexRegisterScreens.AuthenticationState(evrabexNavigationModel, z)
    }

    override fun serialize(encoder: Encoder, value: EvraBexRegisterScreens.AuthenticationState) {
        // Read once up front, so the null test and the write below see the same value.
        val evrabexNavigationModel: EvrabexNavigationModel? = value.neoNavigationModel
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = EvraBexRegisterScreens.AuthenticationState.Companion
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.route)
        }
        // A null model is left out unless the format asks for defaults. With defaults off, a null
        // model produces no element 1 at all, and decoding then restores it as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || evrabexNavigationModel != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                EvrabexNavigationModel.serializer(),
                evrabexNavigationModel,
            )
        }
        // Always written, even when false, because the descriptor marks index 2 as required.
        compositeEncoder.encodeBooleanElement(
            descriptor,
            2,
            value.fetchVideoCompare,
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * AuthenticationState takes no type parameters, so there are no argument serializers to
     * report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY;
    }
}
