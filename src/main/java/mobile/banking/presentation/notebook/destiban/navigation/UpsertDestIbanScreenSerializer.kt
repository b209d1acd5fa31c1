/*
 * Converts an UpsertDestIbanScreen to and from kotlinx.serialization formats through the library's
 * internal serializer types, which the file-level suppression makes reachable. The descriptor
 * holds two optional elements: a nullable screen tag at index 0 and a nullable default IBAN entity
 * at index 1. childSerializers lists them in that same order. Decoding reads both elements but
 * builds the screen from the entity alone, and encoding skips null elements unless defaults are
 * requested.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.notebook.destiban.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import mobile.core.model.notebook.BelneLixDomainEntity
import app.notebook.model.BelneLixDomainEntitySerializer

@OptIn(InternalSerializationApi::class)
object UpsertDestIbanScreenSerializer :
    GeneratedSerializer<BelneLixScreens.UpsertDestIbanScreen> {
    /**
     * Both elements are added with isOptional set to true, so input that lacks either one still
     * decodes and leaves it null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens.UpsertDestIbanScreen", // serial name of original class
            this, 2
        ).apply {
            addElement("screenTag", true)
            addElement("defaultIban", true)
        }

    /**
     * Positions here must match the element indices 0 and 1 given to addElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            BelneLixDomainEntitySerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BelneLixScreens.UpsertDestIbanScreen {
        val descriptor = descriptor
        var screenTag: String? = null
        var defaultIban: BelneLixDomainEntity? = null
        val composite = decoder.beginStructure(descriptor)
        var bitMask = 0
        // Formats that decode sequentially supply every element in declared order, so both are
        // read directly without the index loop.
        if (composite.decodeSequentially()) {
            screenTag = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            defaultIban = composite.decodeNullableSerializableElement(descriptor, 1, BelneLixDomainEntitySerializer, null)
            // Bit 1 marks the screen tag and bit 2 the entity, so 3 records that both were read.
            bitMask = 3
        } else {
            var any = true
            while (any) {
                // The value -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the input
                // has no more elements.
                val index = composite.decodeElementIndex(descriptor)
                if (index == -1) {
                    any = false
                    continue
                }
                when {
                    index == 0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // starts from it.
                        screenTag = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenTag)
                        bitMask = bitMask or 1
                    }
                    index == 1 -> {
                        defaultIban = composite.decodeNullableSerializableElement(descriptor, 1, BelneLixDomainEntitySerializer, defaultIban)
                        bitMask = bitMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the last element read so that the decoder can close the
        // structure.
        composite.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return BelneLixScreens.UpsertDestIbanScreen(defaultIban)
    }

    override fun serialize(encoder: Encoder, value: BelneLixScreens.UpsertDestIbanScreen) {
        val self = value
        val output = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.screenTag != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), self.screenTag)
        }
        // A null entity is left out of the output unless defaults are encoded, and decoding then
        // leaves it null as well.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.defaultIban != null) {
            output.encodeNullableSerializableElement(descriptor, 1, BelneLixDomainEntitySerializer, self.defaultIban)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
