/*
 * Reads and writes OpenDepositScreens.Result as two optional nullable elements: the screen tag at
 * index 0 and the OpenDepositNavigationModel at index 1, the latter through the model's own
 * serializer. Decoding sets bit 0 or bit 1 of a mask for each element seen. It hands mask and
 * values to the Result constructor, which keeps each value only when its bit is set. Because both
 * elements are optional there is no missing-field check, and encoding omits each null value unless
 * the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package mobile.banking.presentation.deposit.open.navigation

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
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel

object ResultSerializer : GeneratedSerializer<OpenDepositScreens.Result> {

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.deposit.open.navigation.OpenDepositScreens.Result", this, 2
        )
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        // Both elements are flagged optional, so any subset of them, empty included, decodes
        // without error.
        pluginGeneratedSerialDescriptor.addElement("openDepositNavigationModel", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * The model's serializer is taken from OpenDepositNavigationModel.serializer() and made
     * nullable, matching index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable,
            OpenDepositNavigationModel.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): OpenDepositScreens.Result {
        val pluginGeneratedSerialDescriptor: SerialDescriptor =
            this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        var bitMask0 = 0
        var screenTag: String? = null
        var openDepositNavigationModel: OpenDepositNavigationModel? = null
        // Sequential formats deliver both elements in index order, so both are read and the mask
        // is 3.
        if (beginStructure.decodeSequentially()) {
            screenTag =
                beginStructure.decodeNullableSerializableElement(
                    pluginGeneratedSerialDescriptor,
                    0,
                    StringSerializer,
                    null
                ) as String?
            openDepositNavigationModel = beginStructure.decodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                1,
                OpenDepositNavigationModel.serializer(),
                null
            ) as OpenDepositNavigationModel?
            bitMask0 = 3
        } else {
            var decoding = true
            while (decoding) {
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(
                    pluginGeneratedSerialDescriptor
                )
                // -1 ends the loop; an index other than 0 or 1 throws UnknownFieldException.
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw UnknownFieldException(decodeElementIndex)
                    } else {
                        // The model decoded so far is passed as the previous value, so a repeated
                        // element is decoded against it.
                        openDepositNavigationModel =
                            beginStructure.decodeNullableSerializableElement(
                                pluginGeneratedSerialDescriptor,
                                1,
                                OpenDepositNavigationModel.serializer(),
                                openDepositNavigationModel
                            ) as OpenDepositNavigationModel?
                        bitMask0 = bitMask0 or 2
                    }
                } else {
                    screenTag = beginStructure.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        0,
                        StringSerializer,
                        screenTag
                    ) as String?
                    bitMask0 = bitMask0 or 1
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        // Input holding only the model gives mask 2, so the constructor drops the tag and keeps
        // the model; input holding only the tag gives mask 1 and a null model.
        return OpenDepositScreens.Result(bitMask0, screenTag, openDepositNavigationModel)
    }

    override fun serialize(encoder: Encoder, value: OpenDepositScreens.Result) {
        // Both values are read up front, and each is written only when non-null or when the format
        // encodes defaults.
        val screenTag = value.screenTag
        val openDepositNavigationModel = value.openDepositNavigationModel
        val pluginGeneratedSerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor)
        if (beginStructure.shouldEncodeElementDefault(
                pluginGeneratedSerialDescriptor,
                0
            ) || screenTag != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                0,
                StringSerializer,
                screenTag
            )
        }
        // Result(null) therefore writes nothing by default. Decoding it back yields mask 0, a null
        // model and a null tag, which equals the original because Result compares only the model.
        if (beginStructure.shouldEncodeElementDefault(
                pluginGeneratedSerialDescriptor,
                1
            ) || openDepositNavigationModel != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                1,
                OpenDepositNavigationModel.serializer(),
                openDepositNavigationModel
            )
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }
}
