/*
 * Holds the filter for a paged wallet invoice query: account, page, date range and optional hour
 * and minute bounds.
 */
package mobile.banking.data.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WalletInvoiceRequestDomainEntity(
    var pageNumber: Int? = null,
    var accountNumber: String? = null,
    @JvmField
    var startDate: String? = null,
    @JvmField
    var endDate: String? = null,
    @JvmField
    var startHour: String? = null,
    @JvmField
    var endHour: String? = null,
    @JvmField
    var startMinute: String? = null,
    @JvmField
    var endMinute: String? = null,
    var isHourOptionEnabled: Boolean? = null
) : Parcelable
