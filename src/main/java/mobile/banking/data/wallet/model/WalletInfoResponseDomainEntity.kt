package mobile.banking.data.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Every field defaults to null except balanceState, which starts at BalanceState.Start, so a
 * freshly decoded or constructed entry always begins in that state.
 */
@Serializable
@Parcelize
data class WalletInfoResponseDomainEntity(
    val date: String? = null,
    val clientRequestId: String? = null,
    val actualBalance: Long? = null,
    val holdBalance: Long? = null,
    val quarterBalance: Long? = null,
    val totalAmount: Long? = null,
    val accountType: Int? = null,
    val accountTitle: String? = null,
    @JvmField
    val accountNumber: String? = null,
    val availableBalance: Long? = null,
    val accountTypeName: String? = null,
    val balanceState: BalanceState = BalanceState.Start
) : Parcelable {
    /**
     * The wallet's title, limits and credit fields the detail screen shows (WalletDetailRoute). Its
     * title and balance are the wallet's own (accountTitle, actualBalance); the answer's names for the
     * limits and credit fields are told nowhere, so nothing fills them yet: they stay null and the
     * screen shows a dash. They are not parcelled or serialized.
     */
    val discardDescription: String? get() = accountTitle
    @IgnoredOnParcel
    var fullLimit: Long? = null
    @IgnoredOnParcel
    var semiAnnualLimit: Long? = null
    @IgnoredOnParcel
    var monthlyLimit: Long? = null
    @IgnoredOnParcel
    var remainWalletLimit: Long? = null
    val walletBalance: Long? get() = actualBalance
    @IgnoredOnParcel
    var icd: String? = null
    @IgnoredOnParcel
    var grantCreditDate: String? = null

    /** The wallet's number (the account number the wallet list shows) without surrounding blanks. */
    fun getTrimmedWalletId(): String? = accountNumber?.trim()

    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * WalletInfoResponseSerializer (the balanceState element is read from here).
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { String.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Int.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { BalanceState.serializer() },
        )
    }
}
