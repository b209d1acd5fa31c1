/*
 * Serializes EvraBexRegisterScreens.IdentifyInformation for kotlinx.serialization by hand, through
 * the plugin's internal serializer machinery, with two optional elements: the screen tag at index
 * 0 and the navigation model at index 1. The init block differs from its neighbours only in naming
 * its local builder descriptor, which shadows the property. childSerializers lists the element
 * serializers in index order. deserialize reads both elements in either decoding mode and builds
 * the result from the model. serialize writes each element when non-null or when defaults are
 * encoded.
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
 * Reads and writes EvraBexRegisterScreens.IdentifyInformation as two optional elements: screenTag
 * at index 0 and neoNavigationModel at index 1.
 */
object IdentifyInformationSerializer : GeneratedSerializer<EvraBexRegisterScreens.IdentifyInformation> {
    /**
     * Set from the local builder at the end of init; from then on it is shared by both directions.
     */
    override val descriptor: SerialDescriptor
    init {
        val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.IdentifyInformation",
            this, 2);
        // The receiver here is the local builder, not the property, because the local name shadows
        // it inside init.
        descriptor.addElement("screenTag", true)
        descriptor.addElement("neoNavigationModel", true)
        // this. is required to reach the property, since a bare descriptor would refer to the
        // local builder.
        this.descriptor = descriptor;
    }

    /**
     * Serializers in index order, nullable string first and nullable model second, matching the
     * two elements added in init.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            EvrabexNavigationModel.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): EvraBexRegisterScreens.IdentifyInformation {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int;
        var str: String? = null;
        val evrabexNavigationModel: EvrabexNavigationModel?
        if (compositeDecoder.decodeSequentially()) {
            // When the format decodes sequentially, index 0 and index 1 are read in a fixed order
            // with no index queries.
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
            // Holds the model while the loop runs; the val declared above is assigned from it
            // afterwards.
            var evrabexNavigationModel2: EvrabexNavigationModel? = null
            while (z) {
                // Next element index, 0 or 1, as stored in the input, or -1 when all elements have
                // been consumed.
                var decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index beyond 1 raises this exception, for instance 2 when the
                            // input holds an element not in this layout.
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        // A repeated index 1 is decoded with the earlier model as previousValue,
                        // and the loop keeps the newer result.
                        evrabexNavigationModel2 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            EvrabexNavigationModel.serializer(),
                            evrabexNavigationModel2 as Any?,
                        ) as EvrabexNavigationModel?;
                        i = i or 2;
                    } else {
                        // The tag is read only to consume element 0; str does not reach the
                        // constructor.
                        str = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            str as Any?,
                        ) as String?;
                        i = i or 1;
                    }
                } else {
                    // Ends the loop once the decoder reports -1.
                    z = false;
                }
            }
            evrabexNavigationModel = evrabexNavigationModel2
        }
        // Follows the reads so that the format can close the structure.
        compositeDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return EvraBexRegisterScreens.IdentifyInformation(evrabexNavigationModel)
    }

    override fun serialize(encoder: Encoder, value: EvraBexRegisterScreens.IdentifyInformation) {
        // One read of the model, used by both the condition and the write.
        val evrabexNavigationModel: EvrabexNavigationModel? = value.neoNavigationModel
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = EvraBexRegisterScreens.IdentifyInformation.Companion
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.route)
        }
        // When the model is null, the element is written only if the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || evrabexNavigationModel != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                EvrabexNavigationModel.serializer(),
                evrabexNavigationModel,
            )
        }
        // Closes the structure opened at the top of serialize.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * IdentifyInformation takes no type arguments, so this returns the shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY;
    }
}
