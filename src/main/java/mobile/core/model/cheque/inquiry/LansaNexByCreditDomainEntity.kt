/*
 * Parcelable IBAN, bank code and name, branch code and owner inquiry statuses; the list and its
 * items may be null.
 */
package mobile.core.model.cheque.inquiry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LansaNexByCreditDomainEntity(
    val iban: String?,
    val bankCode: String?,
    val bankName: String?,
    val branchCode: String?,
    val accountOwnerInquiryStatus: List<AccountOwnerInquiryStatusDomainEntity?>?,
) : Parcelable
