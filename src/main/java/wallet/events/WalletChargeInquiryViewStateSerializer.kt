/*
 * Converts WalletChargeInquiryViewState to and from any kotlinx.serialization format as a
 * structure of five optional, nullable elements. The descriptor fixes the element names and
 * indexes 0 to 4. childSerializers, deserialize and serialize must all use the same order, or
 * values land in the wrong fields. Reading starts from all-null locals and fills whatever the
 * input holds, and writing skips null elements unless the format asks for defaults. The file-level
 * suppression lets it reach internal kotlinx.serialization members such as StringSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package wallet.events

import app.wallet.serialization.WalletChargeRequestSerializer
import app.wallet.serialization.WalletInfoResponseSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.entity.TinyDeposit
import mobile.banking.entity.TinyDepositSerializer

@OptIn(InternalSerializationApi::class)
object WalletChargeInquiryViewStateSerializer : GeneratedSerializer<WalletChargeInquiryViewState> {
    /**
     * The count 5 must match the five addElement calls. Each element is marked optional, so an
     * input may omit it and deserialize then leaves that field null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.banking.domain.wallet.state.WalletChargeInquiryViewState", this, 5).apply {
            addElement("amount", true)
            addElement("description", true)
            addElement("deposit", true)
            addElement("walletItem", true)
            addElement("walletChargeRequestDomainEntity", true)
        }

    /**
     * Every entry is nullable because every view-state field may be null, and the array order must
     * mirror the descriptor indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer

        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            TinyDepositSerializer.nullable,
            WalletInfoResponseSerializer.nullable,
            WalletChargeRequestSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): WalletChargeInquiryViewState {
        val dec = decoder.beginStructure(descriptor)

        // Each field starts null, and that null is the result for any element the input leaves
        // out.
        var amount: String? = null
        var description: String? = null
        var deposit: TinyDeposit? = null
        var walletItem: WalletInfoResponseDomainEntity? = null
        var walletChargeRequestDomainEntity: WalletChargeRequestDomainEntity? = null

        // When the format guarantees all elements in descriptor order, all five are read straight
        // by index, with no index loop.
        if (dec.decodeSequentially()) {
            amount = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            description = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            deposit = dec.decodeNullableSerializableElement(descriptor, 2, TinyDepositSerializer, null)
            walletItem = dec.decodeNullableSerializableElement(descriptor, 3, WalletInfoResponseSerializer, null)
            walletChargeRequestDomainEntity = dec.decodeNullableSerializableElement(descriptor, 4, WalletChargeRequestSerializer, null)
        } else {
            // Otherwise elements may come in any order or be missing. The loop asks for the next
            // index until -1 (DECODE_DONE), and a repeated element passes its previous value as
            // the old value, so the last one read wins.
            loop@ while (true) {
                // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> amount = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, amount)
                    1 -> description = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, description)
                    2 -> deposit = dec.decodeNullableSerializableElement(descriptor, 2, TinyDepositSerializer, deposit)
                    3 -> walletItem = dec.decodeNullableSerializableElement(descriptor, 3, WalletInfoResponseSerializer, walletItem)
                    4 -> walletChargeRequestDomainEntity = dec.decodeNullableSerializableElement(
                        descriptor, 4,
                        WalletChargeRequestSerializer, walletChargeRequestDomainEntity
                    )

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closes the structure opened by beginStructure, after every element has been read.
        dec.endStructure(descriptor)
        // Arguments go to the constructor by position, so their order must match its parameters.
        return WalletChargeInquiryViewState(
            amount,
            description,
            deposit,
            walletItem,
            walletChargeRequestDomainEntity
        )
    }

    override fun serialize(encoder: Encoder, value: WalletChargeInquiryViewState) {
        // Each nullable property is read once into a local, so its null check and its encode use
        // the same value.
        val walletChargeRequestDomainEntity = value.walletChargeRequestDomainEntity
        val walletItem = value.walletItem
        val deposit = value.deposit

        val dec = encoder.beginStructure(descriptor)

        // An element is written only if the format encodes defaults or the value is non-null. For
        // example, with amount null and defaults off, no amount is written, and deserialize
        // restores it as null.
        if (dec.shouldEncodeElementDefault(descriptor, 0) || value.amount != null) {
            dec.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.amount)
        }

        if (dec.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
            dec.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.description)
        }

        if (dec.shouldEncodeElementDefault(descriptor, 2) || deposit != null) {
            dec.encodeNullableSerializableElement(descriptor, 2, TinyDepositSerializer, deposit)

        }
        if (dec.shouldEncodeElementDefault(descriptor, 3) || walletItem != null) {
            dec.encodeNullableSerializableElement(descriptor, 3, WalletInfoResponseSerializer, walletItem)
        }
        if (dec.shouldEncodeElementDefault(descriptor, 4) || walletChargeRequestDomainEntity != null) {
            dec.encodeNullableSerializableElement(descriptor, 4, WalletChargeRequestSerializer, walletChargeRequestDomainEntity)
        }

        // Closes the structure, and must come after all element writes.
        dec.endStructure(descriptor)
    }

    /**
     * The view state has no type parameters, so there are no serializers to supply for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
