/*
 * Converts BillGeneratorKeyValuesDomainEntity to and from any kotlinx.serialization format as a
 * structure of two nullable strings, with key at index 0 and value at index 1. The descriptor
 * fixes these names and indices, and childSerializers, deserialize and serialize all follow the
 * same order. Decoding handles both formats that read elements in declared order and formats that
 * report an index per element. Both paths close the structure before the entity is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bill.payment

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
import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BillGeneratorKeyValuesDomainEntitySerializer :
    GeneratedSerializer<BillGeneratorKeyValuesDomainEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity",
            this, 2
        ).apply {
            // Both elements are marked non-optional here, but deserialize does not track which
            // elements it has seen. An absent element simply leaves its variable null.
            addElement("key", false)
            addElement("value", false)
        }

    /**
     * The order must match the descriptor indices. Both serializers are nullable, so a null key or
     * value is accepted on either side.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): BillGeneratorKeyValuesDomainEntity {
        val descriptor: SerialDescriptor =
            this.descriptor
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        var input0: String? = null
        var input1: String? = null
        // A true result means the format promises every element in declared order. Index 0 and
        // then index 1 are read directly, without asking the decoder for indices.
        if (compositeDecoder.decodeSequentially()) {
            input0 =
                compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    null
                )
            input1 =
                compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    null
                )
        } else {
            // The loop runs until DECODE_DONE and accepts elements in any order. The current value
            // is passed as the previous one, so a repeated element overwrites it. Any index other
            // than 0 or 1 throws UnknownFieldException.
            var readAll: Boolean = true
            while (readAll) {
                val index: Int =
                    compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> readAll = false
                    0 -> {
                        input0 =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                input0
                            )
                    }
                    1 -> {
                        input1 =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                input1
                            )
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This is called only after every element has been consumed, so the decoder can finish the
        // structure before the entity is returned.
        compositeDecoder.endStructure(descriptor)
        // For example, input holding only key "a" yields key = "a" and value = null.
        return BillGeneratorKeyValuesDomainEntity(
            key = input0,
            value = input1
        )
    }

    override fun serialize(
        encoder: Encoder,
        obj: BillGeneratorKeyValuesDomainEntity
    ) {
        val descriptor: SerialDescriptor =
            this.descriptor
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        // The key is written even when null. The nullable element call lets the format emit its
        // own null marker instead of skipping the slot.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            0,
            String.serializer(),
            obj.key
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(),
            obj.value
        )
        // This closes the structure opened above. It must come after both elements are written, or
        // the format may produce an incomplete object.
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
