/*
 * Holds a reply's data as a Parcelable data class whose fields are all nullable and read-only once
 * built.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so every one of the fourteen arguments must be supplied, even as null.
 */
@Parcelize
data class SatnaConfirmResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val date: String?,
    val itemNumber: Long?,
    val userAccessId: Long?,

    val uiReferenceNumber: String?,
    val srcDeposit: String?,
    val belneLix: String?,
    val beneficiaryName: String?,
    val destinationBankName: String?,
    val amount: Long?,
    val comment: String?,
    val note: String?,
    val centralBankTransferDetailType: String?
) : Parcelable
