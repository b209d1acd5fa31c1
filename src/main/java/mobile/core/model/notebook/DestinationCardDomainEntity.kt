/*
 * Holds a card number and name, a non-null isSourceCard flag and a BankBinModel. The class is
 * parcelable and is serialized through DestinationCardDomainEntitySerializer, which reads the
 * serializer for each property from childSerializers. getNumber exposes the card number.
 */
package mobile.core.model.notebook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.notebook.model.DestinationCardDomainEntitySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import app.bank.model.BankModelSerializer
import mobile.core.model.bank.BankBinModel
import app.notebook.model.NumberProvider

/**
 * isSourceCard and bankBinModel have no defaults and are non-null, so every instance must be given
 * both.
 */
@Parcelize
@Serializable(with = DestinationCardDomainEntitySerializer::class)
data class DestinationCardDomainEntity(
    val id: Long = 0,
    val mbsId: Long?,
    @JvmField
    val order: Float?,
    val cardNumber: String?= null,
    val cardName: String? = null,
    val isSourceCard: Boolean,
    val bankBinModel: BankBinModel
) : Parcelable,NumberProvider {
    /**
     * Yields null when cardNumber kept its default.
     */
    override fun getNumber(): String? =
        cardNumber

    /**
     * The last entry builds BankModelSerializer with 0, whereas BelneLixDomainEntity passes 1.
     */
    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * DestinationCardDomainEntitySerializer (the bankBinModel element is read from here).
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { Long.serializer() },
            lazy { Long.serializer() },
            lazy { Float.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { Boolean.serializer() },
            lazy<KSerializer<*>> { BankModelSerializer(0) }
        )
    }

}
