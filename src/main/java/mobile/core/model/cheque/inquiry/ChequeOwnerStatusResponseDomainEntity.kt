/*
 * Cheque owner status response with an ongoing total, a list of owner infos in which both the list
 * and its items may be null, and a blocked value, all defaulting to null. It is parcelable and
 * serializable, and its companion holds per-element serializers.
 */
package mobile.core.model.cheque.inquiry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Parcelize
@Serializable
data class ChequeOwnerStatusResponseDomainEntity(
    val onGoingTotal: Long? = null,
    val ownersInfo: List<ChequeOwnerInfoDomainEntity?>? = null,
    val blocked: Long? = null,
) : Parcelable {
    /**
     * Each serializer is wrapped in lazy, so it is built only on first use.
     */
    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * ChequeOwnerStatusResponseSerializer (the ownersInfo list is read from here).
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { Long.serializer().nullable },
            lazy { ListSerializer(ChequeOwnerInfoDomainEntity.serializer().nullable) },
            lazy { Long.serializer().nullable },
        )
    }
}
