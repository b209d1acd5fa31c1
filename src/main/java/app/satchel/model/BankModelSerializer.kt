/*
 * Turns BankModelResponseDomainItem into a six-element structure and back through
 * kotlinx.serialization, written in the form the serialization plugin generates. The descriptor
 * fixes each element's name and index from 0 to 5. childSerializers, deserialize and serialize all
 * rely on that same index order, so changing the order in one of them means changing all of them.
 * Decoding reads the elements in fixed order when the format allows it; otherwise it reads them by
 * index until the decoder reports the end. Encoding writes an element only when it is non-null or
 * when the format asks for defaults.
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
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are marked
 * as experimental or internal library API.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BankModelSerializer : GeneratedSerializer<BankModelResponseDomainItem> {

    /**
     * The 6 is the element count and must equal the number of addElement calls. Each true marks
     * the element optional, so input may leave it out and deserialize then keeps it null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.general.BankModelResponseDomainItem", this, 6).apply {
        addElement("code", true)
        addElement("name", true)
        addElement("type", true)
        addElement("isDefault", true)
        addElement("cardBin", true)
        addElement("swiftCode", true)
    }

    /**
     * Array position equals element index: 0 code, 1 name, 2 type (Int), 3 isDefault (Boolean), 4
     * cardBin, 5 swiftCode. All six are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable, stringSerializer.nullable, Int.serializer().nullable, Boolean.serializer().nullable, stringSerializer.nullable, stringSerializer.nullable
        )
    }

    /**
     * Fills six locals that start as null, reads the structure into them, closes the structure,
     * and then builds the item from the locals.
     */
    override fun deserialize(decoder: Decoder): BankModelResponseDomainItem {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var code: String? = null
        var name: String? = null
        var type: Int? = null
        var isDefault: Boolean? = null
        var cardBin: String? = null
        var swiftCode: String? = null
        // one bit per element that was read
        var presentMask: Int = 0

        // This branch runs when the format promises every element in descriptor order. Indices 0
        // to 5 are then read directly, without asking for each index.
        if (composite.decodeSequentially()) {
            val stringSerializer = String.serializer()
            // The previous value is null because nothing has been read before this element on this
            // path.
            code = composite.decodeNullableSerializableElement<String>(desc, 0, stringSerializer, null)
            name = composite.decodeNullableSerializableElement<String>(desc, 1, stringSerializer, null)
            type = composite.decodeNullableSerializableElement<Int>(desc, 2, Int.serializer(), null)
            isDefault = composite.decodeNullableSerializableElement<Boolean>(desc, 3, Boolean.serializer(), null)
            cardBin = composite.decodeNullableSerializableElement<String>(desc, 4, stringSerializer, null)
            swiftCode = composite.decodeNullableSerializableElement<String>(desc, 5, stringSerializer, null)
            // All six bits are set: 1+2+4+8+16+32 = 63, because this path reads every element.
            presentMask = 63
        } else {
            var reading: Boolean = true
            while (reading) {
                // Returns the next element's index in the order the input holds them. At the end
                // of the structure it returns -1, which stops the loop. Any index outside -1 to 5
                // throws UnknownFieldException.
                val index = composite.decodeElementIndex(desc)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        // The value read so far is passed in as the previous value, so a key that
                        // appears twice is decoded again. For these scalar types, the last
                        // occurrence is the one kept.
                        code = composite.decodeNullableSerializableElement<String>(
                            desc,
                            0,
                            String.serializer(),
                            code
                        )
                        presentMask = presentMask or 1
                    }
                    1 -> {
                        name = composite.decodeNullableSerializableElement<String>(
                            desc,
                            1,
                            String.serializer(),
                            name
                        )
                        presentMask = presentMask or 2
                    }
                    2 -> {
                        type = composite.decodeNullableSerializableElement<Int>(
                            desc,
                            2,
                            Int.serializer(),
                            type
                        )
                        presentMask = presentMask or 4
                    }
                    3 -> {
                        isDefault = composite.decodeNullableSerializableElement<Boolean>(
                            desc,
                            3,
                            Boolean.serializer(),
                            isDefault
                        )
                        presentMask = presentMask or 8
                    }
                    4 -> {
                        cardBin = composite.decodeNullableSerializableElement<String>(
                            desc,
                            4,
                            String.serializer(),
                            cardBin
                        )
                        // 0x10 is 16, which is 1 shl 4, the bit for index 4. Likewise 0x20 (32)
                        // below marks index 5.
                        presentMask = presentMask or 0x10
                    }
                    5 -> {
                        swiftCode = composite.decodeNullableSerializableElement<String>(
                            desc,
                            5,
                            String.serializer(),
                            swiftCode
                        )
                        presentMask = presentMask or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure before the item is built. The decoder expects this call after the
        // last element it gives out.
        composite.endStructure(desc)
        // Arguments are named, so the descriptor's order does not matter; an element that was not
        // present stays null, the constructor's default.
        return BankModelResponseDomainItem(
            isDefault = isDefault,
            type = type,
            code = code,
            name = name,
            cardBin = cardBin,
            swiftCode = swiftCode
        )
    }

    /**
     * Copies each property into a local first, then writes the elements in index order 0 to 5
     * inside one structure.
     */
    override fun serialize(encoder: Encoder, value: BankModelResponseDomainItem){
        
        val swiftCode = value.swiftCode
        val cardBin = value.cardBin
        val isDefault = value.isDefault
        val type = value.type
        val name = value.name
        val code = value.code

        val desc = descriptor
        val composite = encoder.beginStructure(desc)

        // An element is written when the format asks for defaults or when its value is non-null.
        // For example, with code null and defaults not requested, the key is left out; decoding
        // then leaves code null, so the round trip gives the same value.
        if (composite.shouldEncodeElementDefault(desc, 0).or(code != null)) {
            composite.encodeNullableSerializableElement<String>(desc, 0, String.serializer(), code)
        }
        if (composite.shouldEncodeElementDefault(desc, 1).or(name != null)) {
            composite.encodeNullableSerializableElement<String>(desc, 1, String.serializer(), name)
        }
        if (composite.shouldEncodeElementDefault(desc, 2).or(type != null)) {
            composite.encodeNullableSerializableElement<Int>(desc, 2, Int.serializer(), type)
        }
        if (composite.shouldEncodeElementDefault(desc, 3).or(isDefault != null)) {
            composite.encodeNullableSerializableElement<Boolean>(desc, 3, Boolean.serializer(), isDefault)
        }
        if (composite.shouldEncodeElementDefault(desc, 4).or(cardBin != null)) {
            composite.encodeNullableSerializableElement<String>(desc, 4, String.serializer(), cardBin)
        }
        if (composite.shouldEncodeElementDefault(desc, 5).or(swiftCode != null)) {
            composite.encodeNullableSerializableElement<String>(desc, 5, String.serializer(), swiftCode)
        }
        composite.endStructure(desc)
    }

    /**
     * The item has no type parameters, so there are no serializers to supply for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

}
