/*
 * Converts BalanceState.Error to and from a one-field structure with a required string called
 * message, in any kotlinx.serialization format. serialize writes that string at index 0.
 * deserialize handles formats that give elements in fixed order and formats that report each
 * element's index. It throws SerializationException if message never arrives or if an unknown
 * index appears.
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
object BalanceStateErrorSerializer : GeneratedSerializer<BalanceState.Error> {
    /**
     * Formats read and write the serial name, the element name and index 0, so renaming any of
     * them makes data already written unreadable.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("mobile.banking.data.wallet.model.BalanceState.Error") {
            element<String>("message", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): BalanceState.Error {
        val desc = `descriptor`
        val composite = decoder.beginStructure(desc)
        val decodeSequentially = composite.decodeSequentially()
        // Bit mask of the fields that were read
        var index = 1
        var message: String? = null
        if (decodeSequentially) {
            message = composite.decodeStringElement(desc, 0)
        } else {
            // In indexed mode nothing has been read yet, so bit 0 starts clear. For example, an
            // empty JSON object {} leaves the loop at -1 with index 0 and is rejected below.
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
        // The non-null assertion holds because bit 0 is set only just after message is assigned,
        // or in sequential mode, where message is always read.
        return BalanceState.Error(message!!)
    }

    override fun serialize(encoder: Encoder, value: BalanceState.Error) {
        val desc = `descriptor`
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.message)
        output.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
