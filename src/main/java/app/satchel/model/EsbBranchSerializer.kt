/*
 * Turns EsbBranchDomainEntity into a two-element structure and back through kotlinx.serialization,
 * written in the form the serialization plugin generates. Index 0 is branchCode and index 1 is
 * branchName, and every method follows that order. Decoding reads both elements in sequence when
 * the format allows it, and otherwise loops over indices until the end marker. Encoding skips a
 * null element unless the format asks for defaults.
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
import mobile.core.model.general.EsbBranchDomainEntity

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EsbBranchSerializer : GeneratedSerializer<EsbBranchDomainEntity> {

    /**
     * The count 2 must match the two addElement calls. Both elements are optional and default to
     * null when absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.general.EsbBranchDomainEntity", this, 2).apply {
        addElement("branchCode", true)
        addElement("branchName", true)
    }

    /**
     * Both positions use the nullable String serializer, matching indices 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable, stringSerializer.nullable
        )
    }

    /**
     * Decodes into two locals that start as null, closes the structure, and builds the entity from
     * them.
     */
    override fun deserialize(decoder: Decoder): EsbBranchDomainEntity {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var branchCode: String? = null
        var branchName: String? = null
        // one bit per element that was read
        var presentMask: Int = 0

        // This branch runs when the format promises elements in descriptor order, so index 0 is
        // read and then index 1.
        if (composite.decodeSequentially()) {
            val stringSerializer = String.serializer()
            branchCode = composite.decodeNullableSerializableElement<String>(desc, 0, stringSerializer, null)
            branchName = composite.decodeNullableSerializableElement<String>(desc, 1, stringSerializer, null)
            // 1+2 = 3, so both bits are set.
            presentMask = 3
        } else {
            var reading: Boolean = true
            while (reading) {
                // Gives the next element's index in input order and -1 at the end. Any other index
                // throws UnknownFieldException.
                val index = composite.decodeElementIndex(desc)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        branchCode = composite.decodeNullableSerializableElement<String>(
                            desc,
                            0,
                            String.serializer(),
                            branchCode
                        )
                        presentMask = presentMask or 1
                    }
                    1 -> {
                        branchName = composite.decodeNullableSerializableElement<String>(
                            desc,
                            1,
                            String.serializer(),
                            branchName
                        )
                        presentMask = presentMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure after the last element is read and before the entity is built.
        composite.endStructure(desc)
        // A key that was not present stays null, the constructor's default.
        return EsbBranchDomainEntity(
            branchCode = branchCode,
            branchName = branchName
        )
    }

    /**
     * Reads both properties, then writes index 0 and then index 1 inside one structure.
     */
    override fun serialize(encoder: Encoder, value: EsbBranchDomainEntity) {
        val branchName = value.branchName
        val branchCode = value.branchCode

        val desc = descriptor
        val composite = encoder.beginStructure(desc)

        // For example, with branchCode null and defaults not requested, no branchCode key is
        // written, and decoding that input gives null again.
        if (composite.shouldEncodeElementDefault(desc, 0).or(branchCode != null)) {
            composite.encodeNullableSerializableElement<String>(desc, 0, String.serializer(), branchCode)
        }
        if (composite.shouldEncodeElementDefault(desc, 1).or(branchName != null)) {
            composite.encodeNullableSerializableElement<String>(desc, 1, String.serializer(), branchName)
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
