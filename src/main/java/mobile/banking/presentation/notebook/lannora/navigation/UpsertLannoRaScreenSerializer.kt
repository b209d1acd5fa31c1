/*
 * Converts an upsert screen to and from a two-element structure: a nullable screen tag and a
 * nullable loan id, under the descriptor's serial name. Serializing writes each element only when
 * it is non-null or when the format asks for defaults. Deserializing takes either a sequential
 * read of both elements or indexed reads in any order. It then builds the screen from the loan id
 * alone. Both directions open the structure and close it with the same descriptor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.notebook.lannora.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object UpsertLannoRaScreenSerializer : GeneratedSerializer<LannoRaScreens.UpsertLannoRaScreen> {
    /**
     * Both elements are marked optional by the true flag, so input may leave out either one and it
     * stays null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens.UpsertLannoRaScreen", this, 2).apply {
        addElement("screenTag", true)
        addElement("loanId", true)
    }

    /**
     * The order matches the element indices: 0 is the nullable string tag and 1 is the nullable
     * long id.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): LannoRaScreens.UpsertLannoRaScreen {
        var screenTag: String? = null
        var loanId: Long? = null
        // Bit mask of the elements that were actually read
        var seen = 0

        val descriptor = this.descriptor

        val compositeInput = decoder.beginStructure(descriptor)

        // Formats that promise every element in declaration order skip the index lookup, so both
        // elements are read once with null as their previous value.
        if (compositeInput.decodeSequentially()) {
            screenTag =
                compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            loanId = compositeInput.decodeNullableSerializableElement(
                descriptor, 1, Long.serializer(), null
            )
            seen = 3
        } else while (true) {
            // Elements may arrive in any order or be missing, and an index past 1 throws
            // UnknownFieldException.
            val elementIndex = compositeInput.decodeElementIndex(descriptor)
            if (elementIndex == CompositeDecoder.DECODE_DONE) break
            when (elementIndex) {
                0 -> {
                    screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenTag)
                    seen = seen or 1
                }
                1 -> {
                    loanId = compositeInput.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), loanId)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return LannoRaScreens.UpsertLannoRaScreen(loanId)
    }

    override fun serialize(
        encoder: Encoder, value: LannoRaScreens.UpsertLannoRaScreen
    ) {
        val loanId = value.loanId
        val descriptor = this.descriptor

        val compositeOutput = encoder.beginStructure(descriptor)

        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.screenTag != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenTag)
        }


        // An omitted loan id decodes back to null, since the reader starts it at null.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || loanId != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), loanId)
        }
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The screen type has no type parameters, so no serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
