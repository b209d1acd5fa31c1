package mobile.banking.data.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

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
    val accountNumber: String? = null,
    val availableBalance: Long? = null,
    val accountTypeName: String? = null,
    val balanceState: BalanceState = BalanceState.Start
) : Parcelable
