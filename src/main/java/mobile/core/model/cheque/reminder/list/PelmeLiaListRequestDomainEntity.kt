/*
 * Describes one page request for the reminder list along with its filters, and can be serialized
 * or passed as a Parcelable. Paging defaults to page 1 with 50 items and every filter defaults to
 * null, so a request built with no arguments asks for the first unfiltered page. Amounts and
 * collection dates come as from/to pairs held as strings. The secondary constructor takes the
 * filters in another order and passes them on by name.
 */
package mobile.core.model.cheque.reminder.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * Moving between pages needs named arguments; for example, pageNumber = 2 keeps pageSize at 50 and
 * leaves every filter null.
 */
@Serializable
@Parcelize
data class PelmeLiaListRequestDomainEntity(
    val pageNumber: Int = 1,
    val pageSize: Int = 50,
    val pelmeLiaType: PelmeLiaType? = null,
    val fromAmount: String? = null,
    val toAmount: String? = null,
    val belnotixId: String? = null,
    val bank: BankModelResponseDomainItem? = null,
    val fromCollectionDate: String? = null,
    val toCollectionDate: String? = null,
    val opponentName: String? = null,
) : Parcelable {
    /**
     * The filter form's order (ActionLambda2 kind 16): type, collection dates, cheque id, bank,
     * amounts and the opponent's name; [defaults] marks the paging fields left at their defaults.
     */
    constructor(
        pelmeLiaType: PelmeLiaType?,
        fromCollectionDate: String?,
        toCollectionDate: String?,
        belnotixId: String?,
        bank: BankModelResponseDomainItem?,
        fromAmount: String?,
        toAmount: String?,
        opponentName: String?,
        defaults: Int,
    ) : this(
        pelmeLiaType = pelmeLiaType,
        fromAmount = fromAmount,
        toAmount = toAmount,
        belnotixId = belnotixId,
        bank = bank,
        fromCollectionDate = fromCollectionDate,
        toCollectionDate = toCollectionDate,
        opponentName = opponentName,
    )

    /**
     * Indexes 0 and 1 hold plain Int serializers because the paging fields are non-null. Positions
     * follow the primary constructor, so any change to its properties must be mirrored here, and
     * each entry is created only when first accessed.
     */
    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * PelmeLiaListRequestSerializer (the enum element is read from here).
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { Int.serializer() },
            lazy { Int.serializer() },
            lazy { serializer<PelmeLiaType>() },
            lazy { String.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { BankModelResponseDomainItem.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { String.serializer().nullable },
        )
    }
}
