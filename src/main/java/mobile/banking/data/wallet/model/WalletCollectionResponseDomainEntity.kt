/*
 * Holds a wallet holder's collection answer: identity, deposit and token numbers, dates, and a
 * list of wallet accounts.
 */
package mobile.banking.data.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only parcelled, not serializable, and no field has a default, so each must be passed, even if
 * null.
 */
@Parcelize
data class WalletCollectionResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val fullName: String?,
    val nationalCode: String?,
    val depositNumber: String?,
    val tokenNumber: String?,
    val createDate: String?,
    val accounts: List<WalletInfoResponseDomainEntity>?
) : Parcelable
