/*
 * Turns CustomerTypeResponseDomainEntity into a four-element structure and back through
 * kotlinx.serialization, written in the form the serialization plugin generates. The descriptor
 * sets the element indices: 0 typeCode, 1 customerTitle, 2 typeCodeName, 3 codeLength.
 * childSerializers, deserialize and serialize all follow that index order. Decoding reads in fixed
 * order when the format allows it and otherwise by index. Encoding leaves out null elements unless
 * the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.satchel.model

import kotlinx.serialization.ExperimentalSerializationApi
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
import mobile.core.model.general.CustomerTypeResponseDomainEntity

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CustomerTypeResponseSerializer : GeneratedSerializer<CustomerTypeResponseDomainEntity> {

    /**
     * The count 4 must match the addElement calls. Each element is optional, so one that is
     * missing from the input stays null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.general.CustomerTypeResponseDomainEntity", this, 4).apply {
        addElement("typeCode", true)
        addElement("customerTitle", true)
        addElement("typeCodeName", true)
        addElement("codeLength", true)
    }

    /**
     * Position equals index. Elements 0 and 3 use the Int serializer and elements 1 and 2 the
     * String serializer, all nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {

        return arrayOf(
            Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable
        )
    }

    /**
     * Reads the four elements into locals that start as null, closes the structure, and builds the
     * entity from those locals.
     */
    override fun deserialize(decoder: Decoder): CustomerTypeResponseDomainEntity {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var typeCode: Int? = null
        var customerTitle: String? = null
        var typeCodeName: String? = null
        var codeLength: Int? = null
        // one bit per element that was read
        var presentMask: Int = 0

        // This branch runs when the format promises all elements in descriptor order, so indices 0
        // to 3 are read directly.
        if (composite.decodeSequentially()) {
            val intSerializer = Int.serializer()
            typeCode = composite.decodeNullableSerializableElement<Int>(desc, 0, intSerializer, null)
            val stringSerializer = String.serializer()
            customerTitle = composite.decodeNullableSerializableElement<String>(desc, 1, stringSerializer, null)
            typeCodeName = composite.decodeNullableSerializableElement<String>(desc, 2, stringSerializer, null)
            codeLength = composite.decodeNullableSerializableElement<Int>(desc, 3, intSerializer, null)
            // 1+2+4+8 = 15, so all four bits are set, because every element was read.
            presentMask = 15
        } else {
            var reading: Boolean = true
            while (reading) {
                // Gives element indices in input order and -1 at the end. Any other index throws
                // UnknownFieldException.
                val index = composite.decodeElementIndex(desc)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        // The current value is passed in as the previous one, so a repeated key is
                        // decoded again and its last occurrence is kept.
                        typeCode = composite.decodeNullableSerializableElement<Int>(
                            desc,
                            0,
                            Int.serializer(),
                            typeCode
                        )
                        presentMask = presentMask or 1
                    }
                    1 -> {
                        customerTitle = composite.decodeNullableSerializableElement<String>(
                            desc,
                            1,
                            String.serializer(),
                            customerTitle
                        )
                        presentMask = presentMask or 2
                    }
                    2 -> {
                        typeCodeName = composite.decodeNullableSerializableElement<String>(
                            desc,
                            2,
                            String.serializer(),
                            typeCodeName
                        )
                        presentMask = presentMask or 4
                    }
                    3 -> {
                        codeLength = composite.decodeNullableSerializableElement<Int>(
                            desc,
                            3,
                            Int.serializer(),
                            codeLength
                        )
                        presentMask = presentMask or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed after the last element is read and before the entity is
        // returned.
        composite.endStructure(desc)
        // Each field by its name; one that was not present keeps the constructor's null default.
        return CustomerTypeResponseDomainEntity(
            typeCode = typeCode,
            customerTitle = customerTitle,
            typeCodeName = typeCodeName,
            codeLength = codeLength
        )
    }

    /**
     * Reads the four properties into locals, then writes them in index order inside one structure.
     */
    override fun serialize(encoder: Encoder, value: CustomerTypeResponseDomainEntity) {
        val codeLength = value.codeLength
        val typeCodeName = value.typeCodeName
        val customerTitle = value.customerTitle
        val typeCode = value.typeCode

        val desc = descriptor
        val composite = encoder.beginStructure(desc)

        // A null element is skipped unless the format asks for defaults. For example, typeCode =
        // null with defaults off gives no typeCode key, and decoding that input gives null again.
        if (composite.shouldEncodeElementDefault(desc, 0).or(typeCode != null)) {
            composite.encodeNullableSerializableElement<Int>(desc, 0, Int.serializer(), typeCode)
        }
        if (composite.shouldEncodeElementDefault(desc, 1).or(customerTitle != null)) {
            composite.encodeNullableSerializableElement<String>(desc, 1, String.serializer(), customerTitle)
        }
        if (composite.shouldEncodeElementDefault(desc, 2).or(typeCodeName != null)) {
            composite.encodeNullableSerializableElement<String>(desc, 2, String.serializer(), typeCodeName)
        }
        if (composite.shouldEncodeElementDefault(desc, 3).or(codeLength != null)) {
            composite.encodeNullableSerializableElement<Int>(desc, 3, Int.serializer(), codeLength)
        }
        composite.endStructure(desc)
    }

    /**
     * There are no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

}
