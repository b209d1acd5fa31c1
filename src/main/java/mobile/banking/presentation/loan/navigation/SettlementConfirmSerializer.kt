// The serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.loan.navigation

import kotlinx.serialization.ExperimentalSerializationApi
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
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel

/**
 * Converts the SettlementConfirm route to and from a structure of two optional elements: a screen
 * tag and a nested settlement model, which its own serializer handles.
 */
internal object SettlementConfirmSerializer : GeneratedSerializer<LoanScreens.SettlementConfirm> {
    /**
     * Both elements are optional, so any subset of them, even none, is valid input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.presentation.loan.navigation.LoanScreens.SettlementConfirm", this, 2).apply {
        addElement("screenTag", true)
        addElement("pridaVikUiModel", true)
    }

    /**
     * Gives the serializers in index order, each wrapped as nullable to match its nullable slot.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, PridaVikUiModel.serializer().nullable)

    /**
     * There is no required element, so no missing-field check is made. An empty structure yields
     * SettlementConfirm(null).
     */
    override fun deserialize(decoder: Decoder): LoanScreens.SettlementConfirm {
        val descriptor = descriptor
        var screenTag: String? = null
        var pridaVikUiModel: PridaVikUiModel? = null
        val seenMask: Int
        var reading = true
        var readMask = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Each bit of the mask marks an element that was read
        if (input.decodeSequentially()) {
            screenTag = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, screenTag)
            // Hands the nested model to PridaVikUiModel's serializer, passing the value held so
            // far (still null) as the previous value.
            pridaVikUiModel = input.decodeNullableSerializableElement(descriptor, 1, PridaVikUiModel.serializer(), pridaVikUiModel)
            // 3 (0b11) records both elements, since a sequential format supplies them all in
            // order.
            seenMask = 3
        } else {
            while (reading) {
                // Stops at -1; index 0 or 1 sets its bit, and any other index throws
                // UnknownFieldException.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        screenTag = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, screenTag)
                        readMask = readMask or 0x00000001
                    }

                    1 -> {
                        // Bit 1 (value 2) records the model.
                        pridaVikUiModel = input.decodeNullableSerializableElement(descriptor, 1, PridaVikUiModel.serializer(), pridaVikUiModel)
                        readMask = readMask or 0x00000002
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            seenMask = readMask
        }
        // Closes the structure before the route is built.
        input.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return LoanScreens.SettlementConfirm(pridaVikUiModel)
    }

    /**
     * Writes each element only when it is non-null or the format encodes defaults.
     */
    override fun serialize(encoder: Encoder, value: LoanScreens.SettlementConfirm) {
        val descriptor = descriptor
        // The model is read into a local once, before the structure is opened.
        val pridaVikUiModel: PridaVikUiModel? = value.pridaVikUiModel
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenKey)
        }
        // A null model is usually left out, which decodes back to null, so the route round-trips
        // unchanged.
        if (output.shouldEncodeElementDefault(descriptor, 1) || pridaVikUiModel != null) {
            output.encodeNullableSerializableElement(descriptor, 1, PridaVikUiModel.serializer(), pridaVikUiModel)
        }
        output.endStructure(descriptor)
    }

    /**
     * SettlementConfirm has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
