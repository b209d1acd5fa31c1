// The plugin-generated serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.notebook.alsavio.navigation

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
import mobile.core.model.notebook.CydeRexDomainEntity
import app.notebook.model.CydeRexDomainEntitySerializer

/**
 * Serializer for the notebook deposit upsert screen: a screenTag and the default deposit, both optional.
 */
object UpsertAlsaVioScreenSerializer : GeneratedSerializer<CydeRexScreens.UpsertAlsaVioScreen> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens.UpsertAlsaVioScreen",
            this,
            2,
        )
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        pluginGeneratedSerialDescriptor.addElement("defaultDeposit", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * The deposit is encoded through its own serializer, wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        CydeRexDomainEntitySerializer.nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): CydeRexScreens.UpsertAlsaVioScreen {
        var screenTag: String?
        var defaultDeposit: CydeRexDomainEntity?
        var i: Int
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Both elements are present in a sequential read, so the mask is 0b11, which is 3.
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
            defaultDeposit = beginStructure.decodeNullableSerializableElement(
                descriptor,
                1,
                CydeRexDomainEntitySerializer,
                null,
            ) as CydeRexDomainEntity?
            i = 3
        } else {
            // If defaultDeposit is missing from keyed input it stays null; the mask bit 2 stays
            // clear, so the constructor may supply its default.
            var z = true
            screenTag = null
            var i2 = 0
            defaultDeposit = null
            while (z) {
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> z = false
                    0 -> {
                        screenTag = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            screenTag,
                        ) as String?
                        i2 = i2 or 1
                    }
                    1 -> {
                        // The previous value is passed so that a repeated key is decoded over the
                        // earlier deposit.
                        defaultDeposit = beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            CydeRexDomainEntitySerializer,
                            defaultDeposit,
                        ) as CydeRexDomainEntity?
                        i2 = i2 or 2
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            i = i2
        }
        beginStructure.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return CydeRexScreens.UpsertAlsaVioScreen(defaultDeposit)
    }

    override fun serialize(encoder: Encoder, value: CydeRexScreens.UpsertAlsaVioScreen) {
        // Read once so the null check and the write see the same value.
        val defaultDeposit = value.defaultDeposit
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is the screen tag, written when set or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.screenTag != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenTag)
        }
        // A null deposit is omitted unless the format requests defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || defaultDeposit != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                1,
                CydeRexDomainEntitySerializer,
                defaultDeposit,
            )
        }
        beginStructure.endStructure(descriptor)
    }
}
