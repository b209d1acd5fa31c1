/*
 * Holds one cheque reminder and can be used both as a kotlinx.serialization type and as an Android
 * Parcelable. Every constructor property is nullable and defaults to null, so an absent field
 * becomes null instead of failing. The companion's serializer array has one entry per constructor
 * property, in declaration order.
 */
package mobile.core.model.cheque.reminder

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * Parcelize writes only the primary constructor properties; title has no backing field and is
 * recomputed from opponentName after unparceling.
 */
@Serializable
@Parcelize
data class PelmeLiaResponseDomainItem(
    @JvmField
    val id: Long? = null,
    @JvmField
    val nationalId: String? = null,
    @JvmField
    val scheduleId: Long? = null,
    @JvmField
    val pelmeLiaType: PelmeLiaType? = null,
    @JvmField
    val amount: String? = null,
    @JvmField
    val belnotixId: String? = null,
    @JvmField
    val bank: BankModelResponseDomainItem? = null,
    @JvmField
    val collectionDate: String? = null,
    @JvmField
    val opponentName: String? = null,
    @JvmField
    val description: String? = null,
) : Parcelable {
    /** The reminder's heading in the reminder list: the other party's name (judged; nothing else names a title). */
    val title: String?
        get() = opponentName

    /**
     * Each entry is built on first read and then reused. Positions must match the constructor's
     * property order, so adding or reordering a property means changing this array the same way.
     */
    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * PelmeLiaResponseSerializer (the enum element is read from here).
         */
        val cachedChildSerializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { Long.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { kotlinx.serialization.serializer<PelmeLiaType>() },
            lazy { String.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { BankModelResponseDomainItem.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { String.serializer().nullable },
        )
    }
}
