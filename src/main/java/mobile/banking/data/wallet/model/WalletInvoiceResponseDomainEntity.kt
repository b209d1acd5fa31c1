/*
 * Parcelable carrier for a wallet invoice response: date, client request id, record count and
 * statement items, each nullable.
 */
package mobile.banking.data.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletInvoiceResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val recordCount: Long?,
    val items: List<ClientStatementResponseDomainEntity>?,
) : Parcelable
