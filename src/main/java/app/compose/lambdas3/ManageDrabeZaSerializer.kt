/*
 * Converts ManageDrabeZa to and from any kotlinx.serialization format as a structure of two
 * nullable elements: sourceCard at index 0 and successMessage at index 1. The descriptor is built
 * once in init and shared by childSerializers, serialize and deserialize, so names and indices
 * must stay in the same order in all three. Serialize writes an element only when it is non-null
 * or the format asks for defaults. Deserialize reads either the sequential layout or an
 * index-driven loop. The file-level Suppress is what allows the library-internal descriptor,
 * StringSerializer and EMPTY_SERIALIZER_ARRAY to be used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lambdas3

import card.domain.SourceCardResponseDomainModelSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.ManageEvdeViaDepositScreens
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Serializer for the ManageDrabeZa destination, so its two optional fields can travel as
 * a navigation argument and be rebuilt on the other side.
 */
object ManageDrabeZaSerializer : GeneratedSerializer<ManageEvdeViaDepositScreens.ManageDrabeZa> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the fully qualified class name, and 2 is the element count.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.ManageEvdeViaDepositScreens.ManageDrabeZa", this, 2)
        // Passing true marks each element optional, so a decoder does not fail when that element
        // is absent.
        pluginGeneratedSerialDescriptor.addElement("sourceCard", true)
        pluginGeneratedSerialDescriptor.addElement("successMessage", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array order follows the descriptor indices. Each serializer is wrapped in nullable so
        // that null values can be written and read.
        return arrayOf(SourceCardResponseDomainModelSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ManageEvdeViaDepositScreens.ManageDrabeZa {
        var i: Int
        var model: SourceCardResponseDomainModel? = null
        val str: String?
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // A format answers true here only when it guarantees every element in index order. Both
        // values are then read directly, with no index loop.
        if (compositeDecoder.decodeSequentially()) {
            i = 3
            model = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, SourceCardResponseDomainModelSerializer, null) as SourceCardResponseDomainModel?
            str = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null) as String?
        } else {
            i = 0
            var decoding = true
            var successMessage: String? = null
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Index 0 reads sourceCard,
                // index 1 reads successMessage, and any other index throws.
                val index: Int = compositeDecoder.decodeElementIndex(descriptor)
                if (index == -1) {
                    decoding = false
                } else if (index == 0) {
                    model = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, SourceCardResponseDomainModelSerializer, model) as SourceCardResponseDomainModel?
                    i = i or 1
                } else if (index != 1) {
                    throw UnknownFieldException(index)
                } else {
                    successMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, successMessage) as String?
                    i = i or 2
                }
            }
            str = successMessage
        }
        compositeDecoder.endStructure(descriptor)
        // An absent field stays null, which is also both fields' default.
        return ManageEvdeViaDepositScreens.ManageDrabeZa(model, str)
    }

    override fun serialize(encoder: Encoder, value: ManageEvdeViaDepositScreens.ManageDrabeZa) {
        val str: String? = value.successMessage
        val model: SourceCardResponseDomainModel? = value.sourceCard
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = ManageEvdeViaDepositScreens.ManageDrabeZa.Companion
        // Each element is written when it is non-null or when the format wants defaults encoded,
        // as Json does with encodeDefaults. With default Json settings, ManageDrabeZa(null,
        // "Done") comes out as {"successMessage":"Done"}.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || model != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, SourceCardResponseDomainModelSerializer, model)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, str)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // The destination has no type parameters, so the array is empty.
        return EMPTY_SERIALIZER_ARRAY
    }
}
