/*
 * Parcelable record of a card transfer report: only reportId is required, and every other field is
 * a mutable var defaulting to null, apart from selected, which defaults to false. Amounts, dates
 * and balance are kept as strings.
 */
package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardTransferReportDomainEntity(
    @JvmField
    val reportId: String,
    var sourceCardNumber: String? = null,
    var destIban: String? = null,
    var cydeRexNumber: String? = null,
    var destinationCardNumber: String? = null,
    var amount: String? = null,
    var transferFromDesc: String? = null,
    var transferToDesc: String? = null,
    var transactionId: String? = null,
    var transactionDate: String? = null,
    var referenceNumber: String? = null,
    var cydeRexName: String? = null,
    var symeNexName: String? = null,
    var destIbanName: String? = null,
    var sequenceNumber: String? = null,
    var transferType: Int? = null,
    var state: Int? = null,
    var description: String? = null,
    var customerNumber: String? = null,
    var balance: String? = null,
    var encryptedSMS: String? = null,
    var selected: Boolean = false,
    var registrationDate: String? = null,
    var zaltanoTID: String? = null,
    var persianDate: String? = null
) : Parcelable
