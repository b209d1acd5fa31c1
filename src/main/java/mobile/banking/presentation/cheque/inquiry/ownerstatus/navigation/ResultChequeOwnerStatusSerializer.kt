// The plugin-generated serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation

import app.cheque.ChequeOwnerStatusResponseSerializer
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
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity

/**
 * Serializer for the owner-status result screen: a screenTag, the inquiry result and the
 * belnotix id, all optional.
 */
object ResultChequeOwnerStatusSerializer : GeneratedSerializer<InquiryChequeOwnerStatusScreens.Result> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens.Result",
            this,
            3,
        )
        pluginGeneratedSerialDescriptor.addElement("screenTag", true)
        pluginGeneratedSerialDescriptor.addElement("result", true)
        pluginGeneratedSerialDescriptor.addElement("belnotixId", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        ChequeOwnerStatusResponseSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): InquiryChequeOwnerStatusScreens.Result {
        var screenTag: String? = null
        var result: ChequeOwnerStatusResponseDomainEntity? = null
        var belnotixId: String? = null
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        if (beginStructure.decodeSequentially()) {
            screenTag = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
            result = beginStructure.decodeNullableSerializableElement(
                descriptor,
                1,
                ChequeOwnerStatusResponseSerializer,
                null,
            ) as ChequeOwnerStatusResponseDomainEntity?
            belnotixId = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null) as String?
        } else {
            // Elements missing from keyed input stay null, as the constructor's defaults are.
            var z = true
            while (z) {
                val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> z = false
                    0 -> screenTag = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        screenTag,
                    ) as String?
                    1 -> result = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        ChequeOwnerStatusResponseSerializer,
                        result,
                    ) as ChequeOwnerStatusResponseDomainEntity?
                    2 -> belnotixId = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        belnotixId,
                    ) as String?
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // The screen tag read above is not handed on: each screen class takes its own.
        return InquiryChequeOwnerStatusScreens.Result(result, belnotixId)
    }

    override fun serialize(encoder: Encoder, value: InquiryChequeOwnerStatusScreens.Result) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written when set or when the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.screenTag != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenTag)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.result != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                1,
                ChequeOwnerStatusResponseSerializer,
                value.result,
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.belnotixId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.belnotixId)
        }
        beginStructure.endStructure(descriptor)
    }
}
