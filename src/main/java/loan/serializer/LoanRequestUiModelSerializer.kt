/*
 * Encodes and decodes LoanRequestUiModel for kotlinx.serialization formats. The descriptor built
 * in init lists seven optional elements in index order: amount, duration, lifeInsurance,
 * lifeInsuranceAmount, depositToOther, depositNumber and note. That order is shared by
 * childSerializers, deserialize and serialize, which each use the same index and element
 * serializer for the same field. deserialize fills whichever elements are present and leaves the
 * rest null, while serialize writes a field only when it is non-null or the format asks for
 * defaults. The file-level Suppress lets this code use internal kotlinx.serialization classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package loan.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel

object LoanRequestUiModelSerializer : GeneratedSerializer<LoanRequestUiModel> {

    /**
     * Assigned once in init, and every method reads this one instance, so element indices must
     * stay fixed.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the model's fully qualified class name. The count 7 must equal the
        // number of addElement calls below.
        val serialClassDesc = PluginGeneratedSerialDescriptor("mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel", this, 7)
        // The true flag marks the element optional, so input that leaves it out still decodes.
        serialClassDesc.addElement("amount", true)
        serialClassDesc.addElement("duration", true)
        serialClassDesc.addElement("lifeInsurance", true)
        serialClassDesc.addElement("lifeInsuranceAmount", true)
        serialClassDesc.addElement("depositToOther", true)
        serialClassDesc.addElement("depositNumber", true)
        serialClassDesc.addElement("note", true)
        descriptor = serialClassDesc
    }

    /**
     * Each position in this array must match its element index: amount is Long, duration is Int,
     * the two flags are Boolean and the other three are String, all nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer.nullable, IntSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): LoanRequestUiModel {
        val descriptor = this.descriptor
        // beginStructure and endStructure must pair on the same descriptor, and both return paths
        // call endStructure before building the model.
        val input = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read
        var bitMask1 = 0
        // decodeDone works as a loop flag despite its name: it stays true while elements remain
        // and turns false when decodeElementIndex returns -1.
        var decodeDone = true
        // Each slot starts null and is assigned on every read, so a duplicated element in the
        // input overwrites the earlier value.
        var obj0: Long? = null
        var obj1: Int? = null
        var obj2: Boolean? = null
        var obj3: String? = null
        var obj4: Boolean? = null
        var obj5: String? = null
        var obj6: String? = null
        // In sequential mode all seven elements are read in index order with no index lookups,
        // since the decoder then supplies every element in order.
        if (input.decodeSequentially()) {
            obj0 = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer, obj0) as Long?
            bitMask1 = bitMask1 or 1
            obj1 = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, obj1) as Int?
            bitMask1 = bitMask1 or 2
            obj2 = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, obj2) as Boolean?
            bitMask1 = bitMask1 or 4
            obj3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, obj3) as String?
            bitMask1 = bitMask1 or 8
            obj4 = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, obj4) as Boolean?
            bitMask1 = bitMask1 or 16
            obj5 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, obj5) as String?
            bitMask1 = bitMask1 or 32
            obj6 = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, obj6) as String?
            bitMask1 = bitMask1 or 64
        } else {
            while (decodeDone) {
                val i = input.decodeElementIndex(descriptor)
                // Otherwise elements may arrive in any order. Each index routes to its slot, and
                // any index other than -1 to 6 raises UnknownFieldException. For example, input
                // holding only duration and note reads indices 1 and 6, then -1, giving a model
                // whose other five fields are null.
                when (i) {
                    -1 -> decodeDone = false
                    0 -> {
                        obj0 = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer, obj0) as Long?
                        bitMask1 = bitMask1 or 1
                    }
                    1 -> {
                        obj1 = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, obj1) as Int?
                        bitMask1 = bitMask1 or 2
                    }
                    2 -> {
                        obj2 = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, obj2) as Boolean?
                        bitMask1 = bitMask1 or 4
                    }
                    3 -> {
                        obj3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, obj3) as String?
                        bitMask1 = bitMask1 or 8
                    }
                    4 -> {
                        obj4 = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, obj4) as Boolean?
                        bitMask1 = bitMask1 or 16
                    }
                    5 -> {
                        obj5 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, obj5) as String?
                        bitMask1 = bitMask1 or 32
                    }
                    6 -> {
                        obj6 = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, obj6) as String?
                        bitMask1 = bitMask1 or 64
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            input.endStructure(descriptor)
            // Fields that were not read keep their null values, as the constructor's defaults.
            return LoanRequestUiModel(obj0, obj1, obj2, obj3, obj4, obj5, obj6)
        }
        input.endStructure(descriptor)
        return LoanRequestUiModel(obj0, obj1, obj2, obj3, obj4, obj5, obj6)
    }

    /**
     * Reads every field before opening the structure, then writes the elements in index order.
     */
    override fun serialize(encoder: Encoder, value: LoanRequestUiModel) {
        val note2 = value.note
        val depositNumber2 = value.depositNumber
        val depositToOther2 = value.depositToOther
        val lifeInsuranceAmount2 = value.lifeInsuranceAmount
        val lifeInsurance2 = value.lifeInsurance
        val duration2 = value.duration
        val amount2 = value.amount
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val note = note2
        val depositNumber = depositNumber2
        val depositToOther = depositToOther2
        val lifeInsuranceAmount = lifeInsuranceAmount2
        val lifeInsurance = lifeInsurance2
        val duration = duration2
        val amount = amount2
        // An element is written when the format wants defaults or the value is non-null; otherwise
        // it is left out, and decoding later restores it as null. With amount 5000, duration null
        // and defaults off, element 0 is written and element 1 is omitted.
        if (output.shouldEncodeElementDefault(descriptor, 0) || amount != null) output.encodeNullableSerializableElement(
            descriptor,
            0,
            LongSerializer,
            amount
        )
        if (output.shouldEncodeElementDefault(descriptor, 1) || duration != null) output.encodeNullableSerializableElement(
            descriptor,
            1,
            IntSerializer,
            duration
        )
        if (output.shouldEncodeElementDefault(descriptor,
                2) || lifeInsurance != null) output.encodeNullableSerializableElement(
            descriptor, 2, BooleanSerializer, lifeInsurance)
        if (output.shouldEncodeElementDefault(descriptor,
                3) || lifeInsuranceAmount != null) output.encodeNullableSerializableElement(
            descriptor, 3, StringSerializer, lifeInsuranceAmount)
        if (output.shouldEncodeElementDefault(descriptor,
                4) || depositToOther != null) output.encodeNullableSerializableElement(
            descriptor, 4, BooleanSerializer, depositToOther)
        if (output.shouldEncodeElementDefault(descriptor,
                5) || depositNumber != null) output.encodeNullableSerializableElement(
            descriptor, 5, StringSerializer, depositNumber)
        if (output.shouldEncodeElementDefault(descriptor,
                6) || note != null) output.encodeNullableSerializableElement(descriptor,
            6,
            StringSerializer,
            note)
        output.endStructure(descriptor)
    }

    /**
     * The model has no type parameters, so there are no argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
