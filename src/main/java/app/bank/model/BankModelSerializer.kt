/*
 * Converts bank records to and from kotlinx.serialization structures, picking the record kind from
 * the constructor's type argument. Type 0 reads and writes a BankBinModel as five indexed
 * elements, and type 1 a BankModel as four. Both directions share one descriptor, so the element
 * indices used in deserialize and serialize must match the ones its builder action registers.
 */
package app.bank.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import app.elberio.ActionDispatcher
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import mobile.core.model.bank.BankBinModel
import mobile.core.model.bank.BankModel

/**
 * The type value is fixed for the serializer's lifetime and steers the descriptor, deserialize and
 * serialize alike.
 */
internal class BankModelSerializer(private val type: Int) : KSerializer<Any> {

    // Type 1 describes BankModel; every other type describes BankBinModel
    override val descriptor: SerialDescriptor = when (type) {
        1 -> kotlinx.serialization.descriptors.buildClassSerialDescriptor("BankModel", builderAction = { ActionDispatcher(19)(this) })

        else -> kotlinx.serialization.descriptors.buildClassSerialDescriptor(
            "BankBinModel",
            *arrayOf(),
            builderAction = { ActionDispatcher(18)(this) }
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them, storing each in a local by index,
     * then builds the model once the structure ends.
     */
    override fun deserialize(decoder: Decoder): Any = when (type) {
        0 -> decoder.beginStructure(descriptor).run {
            var bin = ""
            var bankId = 0
            var branchCode = 0
            var sequence = 0
            var checkDigit = 0

            // decodeElementIndex returns -1 (DECODE_DONE) once no elements remain, and
            // endStructure must run before the loop exits.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> {
                        endStructure(descriptor)
                        break
                    }

                    0 -> bin = decodeStringElement(descriptor, 0)
                    1 -> bankId = decodeIntElement(descriptor, 1)
                    2 -> branchCode = decodeIntElement(descriptor, 2)
                    3 -> sequence = decodeIntElement(descriptor, 3)
                    4 -> checkDigit = decodeIntElement(descriptor, 4)
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            // Elements missing from the input keep their starting values, so input holding only
            // bankId 7 yields bin "", bankId 7 and zeros elsewhere.
            BankBinModel().apply {
                this.bin = bin
                this.bankId = bankId
                this.branchCode = branchCode
                this.sequence = sequence
                this.checkDigit = checkDigit
            }
        }

        else -> decoder.beginStructure(descriptor).run {
            // Missing elements leave an empty name and number, id 0 and hasNumber false.
            var name = ""
            var id = 0
            var number = ""
            var hasNumber = false

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> {
                        endStructure(descriptor)
                        break
                    }

                    0 -> name = decodeStringElement(descriptor, 0)
                    1 -> id = decodeIntElement(descriptor, 1)
                    2 -> number = decodeStringElement(descriptor, 2)
                    3 -> hasNumber = decodeBooleanElement(descriptor, 3)
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            BankModel().apply {
                this.name = name
                this.id = id
                this.number = number
                this.hasNumber = hasNumber
            }
        }
    }

    /**
     * Every element is always written, so null strings are read back as "" after a round trip.
     */
    override fun serialize(encoder: Encoder, value: Any) = when (type) {
        0 -> encoder.beginStructure(descriptor).run {
            // Smart-casts value, so passing the other model kind throws ClassCastException.
            value as BankBinModel
            encodeStringElement(descriptor, 0, value.bin ?: "")
            encodeIntElement(descriptor, 1, value.bankId)
            encodeIntElement(descriptor, 2, value.branchCode)
            encodeIntElement(descriptor, 3, value.sequence)
            encodeIntElement(descriptor, 4, value.checkDigit)
            endStructure(descriptor)
        }

        else -> encoder.beginStructure(descriptor).run {
            value as BankModel
            encodeStringElement(descriptor, 0, value.name ?: "")
            encodeIntElement(descriptor, 1, value.id)
            encodeStringElement(descriptor, 2, value.number ?: "")
            encodeBooleanElement(descriptor, 3, value.hasNumber)
            endStructure(descriptor)
        }
    }
}
