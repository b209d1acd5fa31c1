/*
 * Serializes TinyDeposit as a structure of five nullable string elements through
 * kotlinx.serialization's internal GeneratedSerializer API, which is why this file suppresses
 * visibility errors and opts into internal APIs. The descriptor fixes element names and indices
 * 0–4, and childSerializers, deserialize and serialize all depend on that same order. Decoding
 * handles both formats that deliver elements in order and formats that report an index per
 * element. Encoding skips null elements unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.entity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TinyDepositSerializer : GeneratedSerializer<TinyDeposit> {
    /**
     * Every element is marked optional, so an input that lacks a key decodes that property as null
     * instead of failing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.entity.TinyDeposit", this, 5).apply {
        addElement("depositName", true)
        addElement("number", true)
        addElement("currency", true)
        addElement("kind", true)
        addElement("alias", true)
    }

    /**
     * The entries line up by index with the descriptor elements; reordering either side without
     * the other mismatches the elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): TinyDeposit {
        val descriptor: SerialDescriptor = this.descriptor
        val struct: CompositeDecoder = decoder.beginStructure(descriptor)
        var depositName: String? = null
        var number: String? = null
        var currency: String? = null
        var kind: String? = null
        var alias: String? = null
        // Formats that guarantee every element in declared order take this path, and each index is
        // read exactly once with no previous value.
        if (struct.decodeSequentially()) {
            depositName = struct.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            number = struct.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            currency = struct.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            kind = struct.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            alias = struct.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
        } else {
            var decoding = true
            // Elements may arrive in any order or not at all, and absent ones stay null. A
            // repeated key passes the earlier value as the old one, and an index outside 0–4
            // throws UnknownFieldException.
            while (decoding) {
                when (val index = struct.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false

                    0 -> depositName = struct.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        depositName
                    )

                    1 -> number = struct.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        number
                    )

                    2 -> currency = struct.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        currency
                    )

                    3 -> kind = struct.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        kind
                    )

                    4 -> alias = struct.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        alias
                    )

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Has to follow the reads so the decoder can close the structure and check what remains.
        struct.endStructure(descriptor)
        return TinyDeposit(depositName, number, currency, kind, alias)
    }

    override fun serialize(
        encoder: Encoder,
        value: TinyDeposit
    ) {
        val descriptor: SerialDescriptor = this.descriptor
        val struct: CompositeEncoder = encoder.beginStructure(descriptor)
        with(struct) {
            /**
             * Null matches each property's default, so it is written only when
             * shouldEncodeElementDefault says so. Example: TinyDeposit(number = "12") under
             * default settings encodes only number.
             */
            if (shouldEncodeElementDefault(descriptor, 0) || value.depositName != null)
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.depositName)
            if (shouldEncodeElementDefault(descriptor, 1) || value.number != null)
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.number)
            if (shouldEncodeElementDefault(descriptor, 2) || value.currency != null)
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.currency)
            if (shouldEncodeElementDefault(descriptor, 3) || value.kind != null)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.kind)
            if (shouldEncodeElementDefault(descriptor, 4) || value.alias != null)
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.alias)
            endStructure(descriptor)
        }
    }

    /**
     * TinyDeposit has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
