/*
 * Converts EvraBexRegisterScreens.Birthday to and from kotlinx.serialization formats using the
 * plugin's internal serializer classes, over a layout of two optional elements. The descriptor
 * built in init and the array from childSerializers must agree index by index. deserialize accepts
 * both sequential formats and formats that report element indices one at a time. serialize writes
 * each element only when it is non-null or the format wants defaults. Decoding builds Birthday
 * from the navigation model alone, although element 0 is still consumed from the input.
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
 * Reads and writes EvraBexRegisterScreens.Birthday as two optional elements: screenTag at index 0
 * and neoNavigationModel at index 1.
 */
object BirthdaySerializer : GeneratedSerializer<EvraBexRegisterScreens.Birthday> {
    /**
     * Set once in init and shared by both directions; every read and write below addresses
     * elements through this descriptor by index.
     */
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptorBuilder: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.Birthday",
            this, 2);
        // Both elements are flagged optional, so an input holding neither decodes to a Birthday
        // with a null model.
        serialDescriptorBuilder.addElement("screenTag", true)
        serialDescriptorBuilder.addElement("neoNavigationModel", true)
        descriptor = serialDescriptorBuilder;
    }

    /**
     * Index 0 pairs with the nullable string and index 1 with the nullable model, in the same
     * order as the addElement calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            EvrabexNavigationModel.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): EvraBexRegisterScreens.Birthday {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int;
        var str: String? = null;
        val evrabexNavigationModel: EvrabexNavigationModel?
        if (compositeDecoder.decodeSequentially()) {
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
            // A separate var is needed because the loop may assign the model more than once, while
            // the val declared above may be set only once, after the loop.
            var evrabexNavigationModel2: EvrabexNavigationModel? = null
            while (z) {
                // Returns 0 or 1 for the next element present, in input order, or -1 when no
                // elements remain.
                var decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index beyond 1 ends decoding with this exception, rather than
                            // ignoring the extra element.
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        // Passing the value so far as previousValue means a second index-1 entry
                        // is decoded with the first one available; the latest read is what the
                        // loop keeps.
                        evrabexNavigationModel2 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            EvrabexNavigationModel.serializer(),
                            evrabexNavigationModel2 as Any?,
                        ) as EvrabexNavigationModel?;
                        i = i or 2;
                    } else {
                        // Element 0 is still decoded and stored in str, which consumes its value
                        // from the input so that the next decodeElementIndex call starts after it.
                        str = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            str as Any?,
                        ) as String?;
                        i = i or 1;
                    }
                } else {
                    // Reached on -1; clearing z ends the loop after the current pass.
                    z = false;
                }
            }
            evrabexNavigationModel = evrabexNavigationModel2
        }
        // Pairs with beginStructure above and runs only after every element has been consumed.
        compositeDecoder.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return EvraBexRegisterScreens.Birthday(evrabexNavigationModel)
    }

    override fun serialize(encoder: Encoder, value: EvraBexRegisterScreens.Birthday) {
        // Taken once, so the null check and the encode call use the same value.
        val evrabexNavigationModel: EvrabexNavigationModel? = value.neoNavigationModel
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = EvraBexRegisterScreens.Birthday.Companion
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.route != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.route)
        }
        // With defaults off, a null model writes nothing for index 1; for example, Birthday(null)
        // with a null route encodes as an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || evrabexNavigationModel != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                EvrabexNavigationModel.serializer(),
                evrabexNavigationModel,
            )
        }
        // Closes the structure after zero, one or two elements, depending on the checks above.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Birthday is not generic, so the array of type-argument serializers is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY;
    }
}
