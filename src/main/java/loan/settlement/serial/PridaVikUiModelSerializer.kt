/*
 * Turns a PridaVikUiModel into a four-element structure and back with kotlinx.serialization, with
 * contentState, loan, selectedDeposit and debt at indices 0 to 3. The descriptor names the
 * elements, childSerializers gives their serializers in the same order, and deserialize and
 * serialize read and write them by index. The ContentState and Deposit serializers come from
 * positions 0 and 2 of PridaVikUiModel.serializers, and the loan and debt serializers come from
 * their named objects. Writing leaves out an element that holds its default unless the format asks
 * for defaults, and reading puts the default back for an absent element, so such values survive a
 * round trip.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package loan.settlement.serial

import app.ui.components.ContentState
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import loan.model.LoanRemainingDebtResponseSerializer
import loan.model.LoanResponseDomainItemSerializer
import mobile.banking.entity.Deposit
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem

/**
 * Hand-written form of a plugin serializer for PridaVikUiModel; element indices 0 to 3 must
 * stay in step across descriptor, childSerializers, deserialize and serialize.
 */
object PridaVikUiModelSerializer : GeneratedSerializer<PridaVikUiModel> {
    /**
     * The serial name is the model's fully qualified class name, and the count 4 must equal the
     * number of addElement calls below.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel", this,
        4
    ).apply {
        // The true flag marks each element optional, so input may leave it out, and deserialize
        // then falls back to Loading or null.
        addElement("contentState", true)
        addElement("loan", true)
        addElement("selectedDeposit", true)
        addElement("debt", true)
    }

    /**
     * Only element 0 is non-nullable, matching its read through decodeSerializableElement;
     * elements 1 to 3 wrap their serializers in nullable because the model accepts null there.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val typeArgs = PridaVikUiModel.serializers
        return arrayOf(
            (typeArgs[0].value as KSerializer<ContentState>),
            LoanResponseDomainItemSerializer.nullable,
            (typeArgs[2].value as KSerializer<Deposit>).nullable,
            LoanRemainingDebtResponseSerializer.nullable
        )
    }

    public override fun deserialize(decoder: Decoder): PridaVikUiModel {
        // beginStructure opens the structure before any element is read and is paired with
        // endStructure after all elements are consumed.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val typeArgs = PridaVikUiModel.serializers
        // Each local starts null, so an element missing from the input stays null until the
        // constructor call below.
        var contentState: ContentState? = null
        var loan: LoanResponseDomainItem? = null
        var selectedDeposit: Deposit? = null
        var debt: LoanRemainingDebtResponseDomainEntity? = null
        // Each bit marks an element that was read from the input.
        val presentMask: Int
        // A format that returns true here supplies every element in declaration order, so all four
        // are read straight through with no index lookup and no previous value.
        if (compositeDecoder.decodeSequentially()) {
            contentState =
                (compositeDecoder.decodeSerializableElement(
                    descriptor,
                    0,
                    (typeArgs[0].value as DeserializationStrategy<ContentState>),
                    null
                ))
            loan =
                (compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    LoanResponseDomainItemSerializer,
                    null
                ))
            selectedDeposit =
                (compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    (typeArgs[2].value as DeserializationStrategy<Deposit>),
                    null
                ))
            debt =
                (compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    LoanRemainingDebtResponseSerializer,
                    null
                ))
            // Every element was read, so all four bits are set: 1 + 2 + 4 + 8 = 15.
            presentMask = 15
        } else {
            var reading = true
            var mask = 0
            while (reading) {
                // decodeElementIndex returns -1 once the structure is exhausted and otherwise the
                // index of the next element present, in whatever order the input holds them; any
                // other index goes to the else branch and stops decoding with
                // UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // The value read so far is handed to the decoder as the previous value, so
                        // when the input repeats a key, the later occurrence is decoded with it
                        // and then replaces it.
                        contentState =
                            (compositeDecoder.decodeSerializableElement(
                                descriptor,
                                0,
                                (typeArgs[0].value as DeserializationStrategy<ContentState>),
                                contentState
                            ))
                        mask = mask or 1
                    }
                    1 -> {
                        loan =
                            (compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                LoanResponseDomainItemSerializer,
                                loan
                            ))
                        mask = mask or 2
                    }
                    2 -> {
                        selectedDeposit =
                            (compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                (typeArgs[2].value as DeserializationStrategy<Deposit>),
                                selectedDeposit
                            ))
                        mask = mask or 4
                    }
                    3 -> {
                        debt =
                            (compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                LoanRemainingDebtResponseSerializer,
                                debt
                            ))
                        mask = mask or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            presentMask = mask
        }
        // Reached only after the sequential reads or after the loop has seen -1, so the structure
        // is closed once every element it held has been consumed.
        compositeDecoder.endStructure(descriptor)
        // A clear bit keeps the constructor's default: Loading for contentState, null for the rest.
        return PridaVikUiModel(contentState ?: ContentState.Loading, loan, selectedDeposit, debt)
    }

    public override fun serialize(encoder: Encoder, value: PridaVikUiModel) {
        // deposit holds value.debt and is written at index 3, and remaining holds
        // value.selectedDeposit and is written at index 2.
        val deposit = value.debt
        val remaining = value.selectedDeposit
        val loan = value.loan
        val result = value.contentState
        val compositeEncoder = encoder.beginStructure(descriptor)
        val typeArgs = PridaVikUiModel.serializers
        // An element is written when the format asks for defaults or its value differs from the
        // default; with defaults off, a model in Loading with no loan, deposit or debt writes an
        // empty structure, and deserialize rebuilds that same model from it.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            result != ContentState.Loading
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                0,
                (typeArgs[0].value as SerializationStrategy<ContentState>),
                result
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            loan != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                LoanResponseDomainItemSerializer,
                loan
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            remaining != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                (typeArgs[2].value as SerializationStrategy<Deposit>),
                remaining
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) ||
            deposit != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                LoanRemainingDebtResponseSerializer,
                deposit
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Delegates to the GeneratedSerializer default.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
