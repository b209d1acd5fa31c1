// The plugin's internal descriptor and helpers are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.satchel.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

@OptIn(InternalSerializationApi::class)
object GeneralCategoryItemResponseDomainEntitySerializer : GeneratedSerializer<GeneralCategoryItemResponseDomainEntity> {
    /**
     * The serial name plus two elements, in index order 0 then 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "mobile.core.model.general.GeneralCategoryItemResponseDomainEntity", GeneralCategoryItemResponseDomainEntitySerializer, 2
    ).apply {
        // The true flag marks the element optional, so input may omit it without a missing-field
        // error.
        addElement("id", true)
        addElement("name", true)
    }

    /**
     * The order matches element indices 0 and 1, and both accept null strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: GeneralCategoryItemResponseDomainEntity) {
        encoder.beginStructure(
            descriptor
        ).apply {
            // By default a null id is left out entirely; it is written only when non-null or when
            // the format requests default values.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.id
            )

            if (shouldEncodeElementDefault(descriptor, 1) || value.name != null) encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                value.name
            )

        }.endStructure(descriptor)
    }

    /**
     * Each decoded field sets one bit in iv (id is 1, name is 2); the constructor takes the fields by
     * name, a missing one staying null.
     */
    override fun deserialize(decoder: Decoder): GeneralCategoryItemResponseDomainEntity {
        var s0: String? = null
        var s1: String? = null
        var iv: Int = 0
        var flag: Boolean = true

        decoder.beginStructure(descriptor).apply {
            // Formats that guarantee every element arrives in declared order skip the index loop.
            // Both fields are read directly and both bits are set.
            if (decodeSequentially()) {
                s0 = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
                s1 = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null) as String?
                iv = 3
            } else {
                // The loop reads keys in whatever order the input gives until DECODE_DONE. Any
                // index outside 0 and 1 throws UnknownFieldException.
                while (flag) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> flag = false
                        0 -> {
                            // The earlier s0 is passed as the old value, so a repeated id key is
                            // decoded with the prior value available to the serializer.
                            s0 = decodeNullableSerializableElement(descriptor, 0, StringSerializer, s0) as String?
                            iv = iv or 1
                        }
                        1 -> {
                            s1 = decodeNullableSerializableElement(descriptor, 1, StringSerializer, s1) as String?
                            iv = iv or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }.endStructure(descriptor)

        return GeneralCategoryItemResponseDomainEntity(id = s0, name = s1)
    }

    /**
     * The entity has no type parameters, so there are no parameter serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
