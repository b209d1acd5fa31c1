/*
 * Converts OpenDepositNavigationModel to and from a kotlinx.serialization format as a structure of
 * five nullable strings: transactionDate, depositNumber, iban, depositTypeName and branchCode, in
 * that index order. The descriptor is built once in init and is shared by childSerializers,
 * deserialize and serialize, so the indices each one uses must match the order of the addElement
 * calls. Decoding gathers the elements into locals and a bit mask of seen elements, then rejects
 * input that lacks any of the first four. Encoding always writes the first four, and writes
 * branchCode only when it is needed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package serialization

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
import kotlinx.serialization.internal.throwMissingFieldException
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel

@OptIn(InternalSerializationApi::class)
object OpenDepositNavigationModelSerializer : GeneratedSerializer<OpenDepositNavigationModel> {
    override val descriptor: SerialDescriptor

    init {
        // The final 5 is the element count, so a new field needs both a higher count and one more
        // addElement call.
        val serialDescriptorImpl = PluginGeneratedSerialDescriptor("mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel", this, 5)
        serialDescriptorImpl.addElement("transactionDate", false)
        serialDescriptorImpl.addElement("depositNumber", false)
        serialDescriptorImpl.addElement("iban", false)
        serialDescriptorImpl.addElement("depositTypeName", false)
        // The value true marks branchCode as optional, so it may be absent when decoding and
        // skipped when encoding; the four elements marked false are required.
        serialDescriptorImpl.addElement("branchCode", true)
        descriptor = serialDescriptorImpl
    }

    /**
     * There is one serializer per element, in index order, and every one accepts null, including
     * the required elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): OpenDepositNavigationModel {
        val serialDesc = descriptor
        var compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc)
        var str: String? = null
        var str2: String?
        var str3: String?
        var str4: String?
        var str5: String?
        var i: Int

        // Only formats that supply every element in index order allow sequential decoding, so all
        // five elements are read directly. The mask is set to 31 (1+2+4+8+16), which passes the
        // required-field check.
        if (compositeDecoder.decodeSequentially()) {
            val stringSerializer = String.serializer()
            val str6 = compositeDecoder.decodeNullableSerializableElement<String>(serialDesc, 0, stringSerializer, null)
            val str7 = compositeDecoder.decodeNullableSerializableElement<String>(serialDesc, 1, stringSerializer, null)
            val str8 = compositeDecoder.decodeNullableSerializableElement<String>(serialDesc, 2, stringSerializer, null)
            val str9 = compositeDecoder.decodeNullableSerializableElement<String>(serialDesc, 3, stringSerializer, null)
            val str10 = compositeDecoder.decodeNullableSerializableElement<String>(serialDesc, 4, stringSerializer, null)
            str5 = str9
            str4 = str8
            str3 = str7
            i = 31
            str2 = str10
            str = str6
        } else {
            val stringSerializer2 = String.serializer()
            i = 0
            var z = true
            str2 = null
            str3 = null
            str4 = null
            str5 = null
            while (z) {
                // Otherwise elements may arrive in any order, and each one ORs in its own bit; for
                // example, index 3 adds 8. Input that holds only indices 0, 1 and 2 ends with i =
                // 7, and 7 and 15 gives 7, which fails the later comparison with 15.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc)
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    z = false
                } else if (decodeElementIndex == 0) {
                    str = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, stringSerializer2, str)
                    i = i or 1
                } else if (decodeElementIndex == 1) {
                    str3 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, stringSerializer2, str3)
                    i = i or 2
                } else if (decodeElementIndex == 2) {
                    str4 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, stringSerializer2, str4)
                    i = i or 4
                } else if (decodeElementIndex == 3) {
                    str5 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, stringSerializer2, str5)
                    i = i or 8
                } else {
                    // Any index above 4 is not in the descriptor, so decoding stops with
                    // UnknownFieldException.
                    if (decodeElementIndex != 4) {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    str2 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, stringSerializer2, str2)
                    i = i or 16
                }
            }
        }
        compositeDecoder.endStructure(serialDesc)
        // Elements 0..3 are required, as the descriptor marks them; str2 holds branchCode (index 4),
        // not depositNumber.
        if (i and 15 != 15) throwMissingFieldException(i, 15, serialDesc)
        // The arguments follow index order 0 to 4. A required element can still be null here if
        // the input sent an explicit null.
        return OpenDepositNavigationModel(str, str3, str4, str5, str2)
    }

    override fun serialize(encoder: Encoder, value: OpenDepositNavigationModel) {
        val serialDesc = descriptor
        val CompositeEncoder: CompositeEncoder = encoder.beginStructure(serialDesc)
        val stringSerializer = String.serializer()
        // The four required elements are written even when they are null, because decoding needs
        // to see their bits.
        CompositeEncoder.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.transactionDate)
        CompositeEncoder.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.depositNumber)
        CompositeEncoder.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.iban)
        CompositeEncoder.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.depositTypeName)
        // A null branchCode is left out unless the format asks for default values to be encoded,
        // and decoding accepts its absence because index 4 is optional.
        if (CompositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || value.branchCode != null) {
            CompositeEncoder.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.branchCode)
        }
        CompositeEncoder.endStructure(serialDesc)
    }

    /**
     * Keeps the inherited result; this serializer adds no serializers for type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
