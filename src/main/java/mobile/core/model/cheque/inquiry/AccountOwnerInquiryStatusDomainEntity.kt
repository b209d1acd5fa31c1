/*
 * Parcelable account-owner inquiry status with a name, last update, status, and background and
 * foreground color codes, all nullable.
 */
package mobile.core.model.cheque.inquiry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountOwnerInquiryStatusDomainEntity(
    val name: String?,
    val lastUpdate: String?,
    val status: String?,
    val colorCodeStatusBackground: String?,
    val colorCodeStatusForeground: String?,
) : Parcelable
