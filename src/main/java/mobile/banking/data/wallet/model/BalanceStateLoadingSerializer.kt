/*
 * Maps BalanceState.Loading to and from a structure whose only element is a required string named
 * message, for any kotlinx.serialization format. Encoding writes that string as element 0.
 * Decoding takes either the ordered path or the index-reporting path, and both must end with
 * message present. Otherwise it throws SerializationException, which it also throws on any index
 * other than 0 or -1.
 */
package mobile.banking.data.wallet.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object BalanceStateLoadingSerializer : GeneratedSerializer<BalanceState.Loading> {
    /**
     * The serial name plus element name and position form the wire contract, so changing them
     * stops older encoded data from decoding.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("mobile.banking.data.wallet.model.BalanceState.Loading") {
            element<String>("message", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): BalanceState.Loading {
        val desc = `descriptor`
        val composite = decoder.beginStructure(desc)
        // This is true only when the format promises every element in declaration order, so the
        // decoder can read element 0 directly without asking for indices.
        val decodeSequentially = composite.decodeSequentially()
        // Bit mask of the fields that were read
        var index = 1
        var message: String? = null
        if (decodeSequentially) {
            message = composite.decodeStringElement(desc, 0)
        } else {
            // Bit 0 is cleared because the index-reporting path may end at -1 without ever
            // returning 0. Input with no message key then reaches the check below with index 0 and
            // fails.
            index = 0
            loop@ while (true) {
                val decodeElementIndex = composite.decodeElementIndex(desc)
                when (decodeElementIndex) {
                    -1 -> break@loop
                    0 -> {
                        message = composite.decodeStringElement(desc, 0)
                        index = 1
                    }

                    else -> throw SerializationException("An unknown field for index $decodeElementIndex")
                }
            }
        }
        composite.endStructure(desc)
        // A missing message fails the same way the generated constructor does.
        if ((index and 1) == 0) {
            throw SerializationException(
                "Field 'message' is required for type with serial name '${desc.serialName}', but it was missing"
            )
        }
        // message cannot be null here: either the sequential read assigned it, or bit 0 was set
        // only after assigning it in the loop.
        return BalanceState.Loading(message!!)
    }

    override fun serialize(encoder: Encoder, value: BalanceState.Loading) {
        val desc = `descriptor`
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.message)
        output.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
