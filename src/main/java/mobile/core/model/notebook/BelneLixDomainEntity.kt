/*
 * Holds an IBAN number and name together with an optional order and a required bank model.
 * @Parcelize lets it travel in an Android Parcel. Its kotlinx serialization is handled by
 * BelneLixDomainEntitySerializer, which looks up the serializer for each property in the
 * companion's childSerializers.
 */
package mobile.core.model.notebook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.notebook.model.BelneLixDomainEntitySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import app.bank.model.BankModelSerializer
import mobile.core.model.bank.BankModel
import app.notebook.model.NumberProvider

@Parcelize
@Serializable(with = BelneLixDomainEntitySerializer::class)
data class BelneLixDomainEntity(
    val id: Long = 0,
    val mbsId: Long?,
    @JvmField
    val order: Float?,
    val ibanNumber: String? = null,
    val ibanName: String? = null,
    val bankModel: BankModel
) : Parcelable,NumberProvider {
    /**
     * Returns null when no IBAN number was given.
     */
    override fun getNumber(): String? =
        ibanNumber

    /**
     * Each entry is built only on first access, so the nested BankModelSerializer is not created
     * until it is needed.
     */
    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * BelneLixDomainEntitySerializer (the bankModel element is read from here).
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { Long.serializer() },
            lazy { Long.serializer() },
            lazy { Float.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy<KSerializer<*>> { BankModelSerializer(1) }
        )
    }

}
