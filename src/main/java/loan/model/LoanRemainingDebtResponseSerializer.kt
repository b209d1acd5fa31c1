/*
 * Converts LoanRemainingDebtResponseDomainEntity to and from any kotlinx.serialization format as a
 * structure of five nullable Long amounts. The descriptor fixes each field's index, and
 * childSerializers, serialize and deserialize all use those same indices, so the order must stay
 * in step everywhere. Writing can leave out null fields, and reading fills in whatever fields
 * arrive, in any order, before building the entity. The suppression lets the file use the
 * library's internal serializer types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package loan.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity

@OptIn(InternalSerializationApi::class)
object LoanRemainingDebtResponseSerializer : GeneratedSerializer<LoanRemainingDebtResponseDomainEntity> {
    /**
     * Element indices 0 to 4 follow the addElement order below; the serial name and the element
     * names are what formats such as JSON use as keys.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity", this, 5).apply {
                    // The true flag marks each element optional, so input that lacks it decodes
                    // without error and the field stays null.
                    addElement("remainingPenalty", true)
                    addElement("discount", true)
                    addElement("totalDebtAmount", true)
                    addElement("remainingSettleAmount", true)
                    addElement("remainingAmountToCurrentDate", true)
    }

            /**
             * One serializer per element in descriptor order; all are nullable Long, matching the
             * Long.serializer() calls used when encoding and decoding.
             */
            override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
                Long.serializer().nullable,Long.serializer().nullable,Long.serializer().nullable,Long.serializer().nullable,Long.serializer().nullable
            )

            override fun serialize(encoder: Encoder, value: LoanRemainingDebtResponseDomainEntity) {
                val remainingPenalty = value.remainingPenalty
    val discount = value.discount
    val totalDebtAmount = value.totalDebtAmount
    val remainingSettleAmount = value.remainingSettleAmount
    val remainingAmountToCurrentDate = value.remainingAmountToCurrentDate
    // Elements must be written between beginStructure and endStructure on the same composite
    // encoder.
    val compositeOutput = encoder.beginStructure(descriptor)
                // A non-null value is always written; a null one is written only if the encoder
                // asks for default elements, e.g. JSON with encodeDefaults off gives
                // {"discount":5} for penalty null and discount 5.
                if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || remainingPenalty != null) compositeOutput.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), remainingPenalty)
                if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || discount != null) compositeOutput.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), discount)
                if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || totalDebtAmount != null) compositeOutput.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), totalDebtAmount)
                if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || remainingSettleAmount != null) compositeOutput.encodeNullableSerializableElement(descriptor, 3, Long.serializer(), remainingSettleAmount)
                if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || remainingAmountToCurrentDate != null) compositeOutput.encodeNullableSerializableElement(descriptor, 4, Long.serializer(), remainingAmountToCurrentDate)
                compositeOutput.endStructure(descriptor)
            }

            /**
             * Fields start as null and are overwritten only by elements present in the input, so
             * missing keys end up null.
             */
            override fun deserialize(decoder: Decoder): LoanRemainingDebtResponseDomainEntity {
                val compositeInput = decoder.beginStructure(descriptor)
                var remainingPenaltyValue : Long? = null
    var discountValue : Long? = null
    var totalDebtAmountValue : Long? = null
    var remainingSettleAmountValue : Long? = null
    var remainingAmountToCurrentDateValue : Long? = null
                // When the format promises every element in index order, the five fields are read
                // straight through without asking for indices.
                if (compositeInput.decodeSequentially()){
                    remainingPenaltyValue = compositeInput.decodeNullableSerializableElement(descriptor, 0, Long.serializer(),remainingPenaltyValue)
    discountValue = compositeInput.decodeNullableSerializableElement(descriptor, 1, Long.serializer(),discountValue)
    totalDebtAmountValue = compositeInput.decodeNullableSerializableElement(descriptor, 2, Long.serializer(),totalDebtAmountValue)
    remainingSettleAmountValue = compositeInput.decodeNullableSerializableElement(descriptor, 3, Long.serializer(),remainingSettleAmountValue)
    remainingAmountToCurrentDateValue = compositeInput.decodeNullableSerializableElement(descriptor, 4, Long.serializer(),remainingAmountToCurrentDateValue)
                } else {
                    // Otherwise the decoder reports each element's index until DECODE_DONE; the
                    // previous value is passed in, so a repeated key replaces the earlier value.
                    decodeLoop@ while (true) {
                        // Any index outside 0 to 4 raises UnknownFieldException rather than being
                        // skipped.
                        when (val i = compositeInput.decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break@decodeLoop
                            0 -> remainingPenaltyValue = compositeInput.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), remainingPenaltyValue)
    1 -> discountValue = compositeInput.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), discountValue)
    2 -> totalDebtAmountValue = compositeInput.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), totalDebtAmountValue)
    3 -> remainingSettleAmountValue = compositeInput.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), remainingSettleAmountValue)
    4 -> remainingAmountToCurrentDateValue = compositeInput.decodeNullableSerializableElement(descriptor, 4, Long.serializer(), remainingAmountToCurrentDateValue)

                            else -> throw UnknownFieldException(i)
                        }
                    }
                }
                // The structure is closed before the entity is built, whichever branch ran.
                compositeInput.endStructure(descriptor)
                return LoanRemainingDebtResponseDomainEntity(remainingPenalty = remainingPenaltyValue,
    discount = discountValue,
    totalDebtAmount = totalDebtAmountValue,
    remainingSettleAmount = remainingSettleAmountValue,
    remainingAmountToCurrentDate = remainingAmountToCurrentDateValue
    )
            }

            /**
             * The entity has no type parameters, so no serializers are needed for them.
             */
            override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
        }
